// Stands in for a library interface that app.download.MultiRoleHolder (an R8 merge of library roles)
// declares under its minified name; none of its members is carried in that file, so it has none.
package S3;

public interface a_2 {
}
