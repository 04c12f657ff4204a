package app.guided

import android.os.Bundle
import androidx.leanback.widget.GuidedAction
import app.preferences.ui.PreferenceGuidedFragment
import com.zaldatra.projengmenu.R

/**
 * The changelog that ships with the app (res/raw/changelog.txt): one read-only row per version,
 * its first line as the title and the lines under it as the description; blank lines part the
 * versions.
 */
class ChangelogFragment : PreferenceGuidedFragment(
    R.style.GuidedStepTheme_About,
    R.string.action_changelog,
    0,
    R.string.breadcrumb_about,
    R.drawable.ic_about,
) {
    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        val text = resources.openRawResource(R.raw.changelog).bufferedReader().use { it.readText() }
        text.trim().split(Regex("\\n\\s*\\n")).forEachIndexed { i, version ->
            val lines = version.trim().lines()
            actions.add(buildAction(createAction(i + 1L, lines.first()).description(lines.drop(1).joinToString("\n"))))
        }
    }
}
