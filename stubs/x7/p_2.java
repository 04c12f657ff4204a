// Stands in for an unidentified library type under the minified name app.download.MultiRoleHolder (kind 22)
// holds; nothing of it is used there.
package x7;

public interface p_2 {
}
