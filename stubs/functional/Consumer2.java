// Stands in for an unidentified minified library consumer type that the decompiled
// identity.SecondIdentityFunction takes beside its function: told of each value.
package functional;

public interface Consumer2 {
    void accept(Object value);
}
