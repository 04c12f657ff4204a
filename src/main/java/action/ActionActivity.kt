package action

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.core.util.StringUtils

/**
 * Base of the app's own activities. A subclass gives its theme ([getThemeRes]), builds its
 * views in [onCreateContent] and reads its intent in [onInitialize]; a one-shot shortcut instead
 * launches something in [performAction] and returns true, and the activity finishes at once.
 */
abstract class ActionActivity : AppCompatActivity() {
    /** The theme applied last, so that a theme change is applied only once. */
    @JvmField var currentTheme = -1

    /** Runs when the activity started through [resultLauncher] answers RESULT_OK. */
    @JvmField var resultCallback: Runnable? = null

    @JvmField val resultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) resultCallback?.run()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = resolveTheme()
        if (theme != -1) {
            setTheme(theme)
            currentTheme = theme
        }
        if (isFullscreen()) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Watching an input must not let the screen time out.
        if (useTvLayout()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        if (performAction()) {
            finish()
            return
        }
        onCreateContent(savedInstanceState)
        onInitialize()
    }

    /** The activity's theme, or -1 to keep the application's. */
    open fun getThemeRes(): Int = -1

    /** The theme to apply now: the activity's own. */
    open fun resolveTheme(): Int = getThemeRes()

    /** Whether the system is in night mode. */
    fun isNightMode(): Boolean = StringUtils.isDarkTheme(this)

    /** Dialogs take their dark variant in night mode. */
    fun useAlternateTheme(): Boolean = isNightMode()

    /** Launches what a one-shot activity stands for; true when it is done and should finish. */
    open fun performAction(): Boolean = false

    /** Builds the views. */
    open fun onCreateContent(savedInstanceState: Bundle?) {}

    /** Reads the intent once the views exist. */
    open fun onInitialize() {}

    open fun isFullscreen(): Boolean = false

    open fun useTvLayout(): Boolean = false

    companion object {
        /** Read when the shortcut actions are listed, which loads this class first. */
        @JvmField var actionId = 0
    }
}
