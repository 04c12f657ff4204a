package appsteps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.GuidedAction
import app.guided.QrCodeBitmaps
import app.preferences.ui.PreferenceGuidedFragment
import com.zaldatra.projengmenu.R
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * "Web remote" (Xiaomi devices): Xiaomi TVs take remote-control requests over HTTP on port 6095.
 * The step shows that address on this device (its first IPv4 address outside loopback), with a QR
 * code of it, for a remote app on a phone or computer on the same network; without a network it
 * says so.
 */
class WebRemoteFragment : PreferenceGuidedFragment(
    R.style.GuidedStepTheme_Tools,
    R.string.web_remote_title,
    0,
    R.string.breadcrumb_tools,
    0,
) {
    /** The remote's address, or null while the device has no IPv4 address. */
    val remoteUrl: String? by lazy { localAddress()?.let { "http://$it:$PORT/" } }

    override val descriptionText: String
        get() = remoteUrl?.let { getString(R.string.web_remote_description, it) }
            ?: getString(R.string.web_remote_no_network)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val url = remoteUrl
        if (view != null && url != null) {
            view.findViewById<ImageView>(R.id.qr_image_view)?.let { imageView ->
                try {
                    val color = imageView.context.getColor(R.color.bg_preference_icon)
                    imageView.setImageBitmap(QrCodeBitmaps.render(url, color, Color.TRANSPARENT, 25))
                } catch (e: Exception) {
                    // The address stays readable in the description without the code.
                }
            }
        }
        return view
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(buildAction(createActionWithText(ACTION_DONE, R.string.label_ok, null, false)))
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        if (action.id == ACTION_DONE) activity?.finish()
    }

    companion object {
        const val PORT = 6095
        const val ACTION_DONE = 1L

        /** The first IPv4 address of an interface that is up and not loopback. */
        @JvmStatic
        fun localAddress(): String? = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }
                ?.hostAddress
        } catch (e: Exception) {
            null
        }
    }
}
