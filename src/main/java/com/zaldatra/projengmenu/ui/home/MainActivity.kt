package com.zaldatra.projengmenu.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaldatra.projengmenu.R

/**
 * The launcher's home activity (HOME and LEANBACK_LAUNCHER): the title view above the rows
 * fragment in [R.id.main_content_fragment]. The statics carry state between the settings screens,
 * the remote config and the home screen.
 */
class MainActivity : FragmentActivity() {
    lateinit var mainLayout: View
    @JvmField var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainLayout = findViewById(R.id.main_layout)
        isInitialized = true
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
    }
}
