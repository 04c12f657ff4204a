// Stands in for an unidentified minified library function type (R8-merged Google measurement code)
// that the decompiled identity.*IdentityFunction chain steps take: one value in, one out.
package functional;

public interface Function {
    Object apply(Object value);
}
