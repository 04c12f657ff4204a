// Stands in for the companion of kotlinx-serialization-json's JsonPrimitive under the minified name the
// decompiled e8.JsonPrimitive holds; nothing calls it.
package e8;

public final class A_2 {
}
