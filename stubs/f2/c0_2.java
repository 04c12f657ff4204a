// Stands in for an unidentified minified library callback (app.startup.TaskDispatcher kinds 6 to 10
// implement it) under its minified name (f2.c0_2): told of a stage for a target.
package f2;

public interface c0_2 {
    void b(b0_2 target, d0 stage, boolean isStateLoss);
}
