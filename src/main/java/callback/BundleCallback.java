/*
 * Callback that receives a result string together with its extras bundle.
 */
package callback;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(String resultData, Bundle resultExtras);
}
