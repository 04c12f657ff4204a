// Stands in for an unidentified library type under the minified name app.download.MultiRoleHolder's hide
// and resumeSession hand on to: D hides, V resumes.
package N4;

public interface A0_2 {
    void D();

    void V();
}
