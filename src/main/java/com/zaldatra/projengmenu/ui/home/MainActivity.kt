package com.zaldatra.projengmenu.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackRunnable
import app.config.ConfigLoadTask
import app.config.LauncherSupplier
import app.config.MainRunnable
import app.config.PackageEntry
import app.config.requestRole
import app.config.showHelpSnackbar
import app.config.showPermissionPrompt
import app.home.AppPreferences
import app.home.CategoryRepository
import app.home.WallpaperController
import app.launcher.async.showLauncherFromBoot
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.onboarding.OnboardingActivity
import com.zaldatra.projengmenu.ui.home.view.MainTitleView
import kotlinx.coroutines.launch
import startup.BootHelper

/**
 * The launcher's home activity (HOME and LEANBACK_LAUNCHER): the title view above the rows
 * fragment in [R.id.main_content_fragment]. The statics carry state between the settings screens,
 * the remote config and the home screen.
 */
class MainActivity : FragmentActivity() {
    lateinit var mainLayout: View
    @JvmField var isInitialized = false
    lateinit var roleRequestLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainLayout = findViewById(R.id.main_layout)
        roleRequestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        lifecycle.addObserver(WallpaperController.INSTANCE)
        lifecycle.addObserver(findViewById<MainTitleView>(R.id.main_title_view))
        if (savedInstanceState == null) {
            n().beginTransaction().replace(R.id.main_content_fragment, MainFragment()).commitNow()
        }
        // Until the onboarding is completed, each start shows it over the home screen.
        if (!AppPreferences.onboardingCompleted.get()) startActivity(Intent(this, OnboardingActivity::class.java))
        // Become the default home, or explain how to turn the accessibility service on.
        if (!(LauncherSupplier(this, 1).invoke() as Boolean)) lifecycleScope.launch { requestRole() }
        lifecycleScope.launch { showHelpSnackbar() }
        lifecycleScope.launch { showPermissionPrompt() }
        // The device config: install list, clean-up list, property overrides, blocked plugins.
        ConfigLoadTask(this).launch()
        if (savedInstanceState == null) startFromBoot(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startFromBoot(intent)
    }

    /** A start from boot ([BootHelper.launchHome]) also starts what "App to start at boot" names. */
    private fun startFromBoot(intent: Intent) {
        if (intent.getBooleanExtra(BootHelper.EXTRA_FROM_BOOT, false)) showLauncherFromBoot(this, true)
    }

    override fun onResume() {
        super.onResume()
        wake()
        // The first time the rows start from the default wallpaper and row 0; afterwards the
        // current rows are submitted again and pending setting changes applied (E()).
        mainLayout.post {
            CallbackRunnable(this, 6, LauncherSupplier(this, 0).invoke()).run()
            isInitialized = true
        }
    }

    override fun onPause() {
        mainLayout.removeCallbacks(goIdle)
        super.onPause()
    }

    /** Whether the home screen shows its idle look (the "Timing" settings). */
    @JvmField var idle = false

    /** The idle detection's timeout passed without a key: the home screen takes its idle look. */
    private val goIdle = Runnable {
        idle = true
        (LauncherSupplier(this, 0).invoke() as MainFragment?)?.applyFragmentSettings(AppPreferences.launcherIdleOpacity.get(), AppPreferences.launcherIdleNoClockFade.get())
    }

    /** A key: the full look comes back and the idle timeout starts over. */
    override fun onUserInteraction() {
        super.onUserInteraction()
        wake()
    }

    private fun wake() {
        mainLayout.removeCallbacks(goIdle)
        if (idle) (LauncherSupplier(this, 0).invoke() as MainFragment?)?.applyFragmentSettings(1f, true)
        idle = false
        if (AppPreferences.internalIdleDetection.get()) mainLayout.postDelayed(goIdle, AppPreferences.internalIdleTimeout.get().toLong())
    }

    override fun reportFullyDrawn() {
        super.reportFullyDrawn()
        (LauncherSupplier(this, 0).invoke() as MainFragment?)?.runFullyDrawnTrigger()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            MainRunnable(this, 1).run()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun n(): FragmentManager = supportFragmentManager

    /**
     * Applies what the settings screens changed while the home screen was hidden: layout and
     * language changes rebuild the activity, the others reload the rows.
     */
    fun E() {
        if (settingsChanged || reloadOnNextActivityResume || localeChanged) {
            settingsChanged = false
            reloadOnNextActivityResume = false
            localeChanged = false
            preferencesChanged = false
            needsRefresh = false
            recreate()
        } else if (preferencesChanged || needsRefresh) {
            preferencesChanged = false
            needsRefresh = false
            CategoryRepository.refresh()
        }
    }

    companion object {
        @JvmField var settingsChanged = false
        @JvmField var preferencesChanged = false
        @JvmField var reloadOnNextActivityResume = false
        @JvmField var needsRefresh = false
        @JvmField var localeChanged = false
        @JvmField var latestVersion = ""
        @JvmField var toolsUrl = ""
        @JvmField var toolsFileName = ""
        @JvmField var localConfigPath = ""

        /** Filled by the remote config. */
        @JvmField val installPackages = ArrayList<PackageEntry>()
        @JvmField val uninstallPackages = ArrayList<String>()
        /** The packages the clean-up screen works on: the config's uninstall list. */
        @JvmField val packageList = uninstallPackages
        @JvmField val customPropsOverrides = ArrayList<Array<String>>()
        @JvmField val pluginsBlacklist = ArrayList<String>()

        /** The activity a shortcut target opens when it names no other. */
        @JvmField val defaultActivityClass: Class<*> = MainActivity::class.java

        /** Names of the TvInputManager input states, by state number. */
        @JvmField val inputStateNames = arrayOf("connected", "connected_standby", "disconnected")
    }
}
