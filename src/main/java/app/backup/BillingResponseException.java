/*
 * Wraps a failed billing response code in an exception whose message turns the code into a
 * readable name. This constructor always sets debugMessage to "", so code 7 gives the message "
 * unsuccessful - responseCode = ITEM_ALREADY_OWNED", with a leading space.
 */
package app.backup;

public final class BillingResponseException extends Exception {
    public final String debugMessage;
    public final int responseCode;

    public BillingResponseException(int i) {
        this.responseCode = i;
        this.debugMessage = "";
    }

    /**
     * Maps codes -3 to 8 to names one by one; 12 is handled in the default branch as
     * NETWORK_ERROR, and any other value gives UNKNOWN.
     */
    public static String describeResponseCode(int i) {
        switch (i) {
            case -3:
                return "SERVICE_TIMEOUT";
            case -2:
                return "FEATURE_NOT_SUPPORTED";
            case -1:
                return "SERVICE_DISCONNECTED";
            case 0:
                return "OK";
            case 1:
                return "USER_CANCELED";
            case 2:
                return "SERVICE_UNAVAILABLE";
            case 3:
                return "BILLING_UNAVAILABLE";
            case 4:
                return "ITEM_UNAVAILABLE";
            case 5:
                return "DEVELOPER_ERROR";
            case 6:
                return "ERROR";
            case 7:
                return "ITEM_ALREADY_OWNED";
            case 8:
                return "ITEM_NOT_OWNED";
            default:
                return i != 12 ? "UNKNOWN" : "NETWORK_ERROR";
        }
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.debugMessage + " unsuccessful - responseCode = " + describeResponseCode(this.responseCode);
    }
}
