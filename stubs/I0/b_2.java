// Stands in for an unidentified library type under the minified name app.download.MultiRoleHolder's
// appSettings is typed with (it is always null there).
package I0;

public interface b_2 {
}
