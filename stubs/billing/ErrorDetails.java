// Stands in for Play Billing's exception describer under the name the decompiled
// app.core.util.BillingBundleTask calls: the exception's class and message, or null for none.
package billing;

public final class ErrorDetails {
    private ErrorDetails() {
    }

    public static String describe(Throwable exception) {
        return exception == null ? null : exception.toString();
    }
}
