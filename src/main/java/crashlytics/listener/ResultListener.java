/*
 * Callback pair that receives a DataResult when an operation succeeds or fails.
 */
package crashlytics.listener;

import ui.DataResult;

public interface ResultListener {
    public void onSuccess(DataResult result);

    public void onFailure(DataResult result);
}
