// Stands in for the unidentified minified SDK result type that the decompiled
// crashlytics.listener.ResultListener hands to both its outcomes; it holds the one value.
package ui;

public final class DataResult {
    public final Object value;

    public DataResult(Object value) {
        this.value = value;
    }
}
