// Stands in for media3's TrackGroup under the minified name app.download.MultiRoleHolder gathers into a
// merged track group array (the served TrackGroup is final, so it can't be this type); the merge reads
// nothing of a group.
package C0;

public final class Z_2 {
}
