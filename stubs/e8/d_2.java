// Stands in for the companion of kotlinx-serialization-json's JsonArray under the minified name the decompiled
// e8.JsonArray holds; nothing calls it.
package e8;

public final class d_2 {
}
