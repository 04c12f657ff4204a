// Stands in for the core-library desugaring runtime's j$.util.List (added to a build by D8, not a served
// package), which the decompiled e8.JsonArray implements beside java.util.List; none of its methods is called.
package j$.util;

public interface List {
}
