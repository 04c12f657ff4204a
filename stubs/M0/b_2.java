// Stands in for an unidentified library configuration type under the minified name
// app.download.MultiRoleHolder's config casts its target to; nothing of it is read there.
package M0;

public interface b_2 {
}
