// Stands in for a fetch2 type (the download library, not served here) that R8 merged into
// app.core.util.MediaUtilsAdapter, whose companion holds the fetch2 code-to-enum mappings.
// The merged class overrides none of its members, so none are written here.
package policy;

public interface PolicyProvider {
}
