// Stands in for media3's SequenceableLoader.Callback under the minified name app.download.MultiRoleHolder
// implements: c is called when the loader asks to continue loading.
package V0;

public interface b0_2 {
    void c(c0_2 source);
}
