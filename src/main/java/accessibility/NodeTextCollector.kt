/*
 * Gathers text from an accessibility node through the service into a list, joins the pieces with
 * newlines and hands the result to ScreenTextSender on the main dispatcher.
 */
package accessibility

import android.text.TextUtils
import android.view.accessibility.AccessibilityNodeInfo
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NodeTextCollector(private val service: ProjectivyAccessibilityService,
                                 private val nodeInfo: AccessibilityNodeInfo
) {
    suspend operator fun invoke() {
        val textBuilder = ArrayList<String?>()
        service.collectText(nodeInfo, textBuilder)

        // Pass the concatenated text on the main thread
        if (!textBuilder.isEmpty()) {
            // For pieces "a" and "b" the joined text is "a\nb", sent as one string.
            val textSections = TextUtils.join("\n", textBuilder)
            withContext(Dispatchers.Main) { ScreenTextSender(textSections)() }
        }
    }
}
