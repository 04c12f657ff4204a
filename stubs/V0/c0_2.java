// Stands in for media3's SequenceableLoader under the minified name app.download.MultiRoleHolder is told
// about (a merging media period is one).
package V0;

public interface c0_2 {
}
