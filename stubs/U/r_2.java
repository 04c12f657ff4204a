// Stands in for androidx's DifferentialMotionFlingTarget (not in the served core 1.12) under the minified
// name app.download.MultiRoleHolder implements for a RecyclerView: h starts a fling at a velocity (true:
// started), t is the scaled scroll factor and u stops the fling.
package U;

public interface r_2 {
    boolean h(float velocity);

    float t();

    void u();
}
