// Stands in for Glide's Options (final in the served Glide) under the minified name
// app.download.MultiRoleHolder's transcoder takes; the transcoding reads none of them.
package D2;

public final class j_2 {
}
