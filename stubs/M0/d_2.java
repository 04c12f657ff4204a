// Stands in for an unidentified library value type under the minified name app.download.MultiRoleHolder's
// accept and discard take (both ignore it).
package M0;

public interface d_2 {
}
