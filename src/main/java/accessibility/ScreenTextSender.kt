package accessibility

import android.widget.Toast
import app.home.ToastHelper

/**
 * Shows the text read from the screen (already translated by the accessibility service) to the
 * user. Must be invoked on the main thread.
 */
internal class ScreenTextSender(private val text: String) {
    operator fun invoke() {
        ToastHelper.show(text, Toast.LENGTH_LONG)
    }
}
