/*
 * Signals that the analytics SDK cannot be used; the no-argument form carries a fixed message,
 * while the others take a custom message and an optional cause.
 */
package analytics;

/** Thrown when analytics SDK is not available. */
public final class AnalyticsSdkException extends Exception {
  public AnalyticsSdkException() {
    super(
        "The Analytics SDK is not available. "
            + "Please check that the Analytics SDK is included in your app dependencies.");
  }

  public AnalyticsSdkException(String message) {
    super(message);
  }

  public AnalyticsSdkException(String message, Throwable cause) {
    super(message, cause);
  }
}
