package com.zaldatra.projengmenu.displayProfiles

import app.home.AppPreferences
import app.profile.DisplayProfile
import app.profile.PictureController
import app.profile.pictureController
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The stored display profiles. They live in the "display_profiles" preference, one JSON object per
 * profile ([DisplayProfile.toJson]). A preference set keeps no order, so the list is read back
 * sorted by name; profiles added while the app runs go to the end until the next start.
 */
object DisplayProfileManager {
    /** The manager itself, for Java callers. */
    @JvmField
    val instance: DisplayProfileManager = this

    /**
     * One digit per picture backend probe, in probe order: "1" when the probe found its backend,
     * "0" when not. The device information screen shows it.
     */
    @JvmField
    var analyticsInfo: String = ""

    private val storedProfiles: MutableList<DisplayProfile> by lazy { readProfiles() }

    /**
     * The profile the accessibility service applies to the screen: the first stored profile, or
     * null when there is none. Read again on every access, so it follows the list.
     */
    @JvmField
    val bestProfile: Lazy<DisplayProfile?> = object : Lazy<DisplayProfile?> {
        override val value: DisplayProfile?
            get() = storedProfiles.firstOrNull()

        override fun isInitialized(): Boolean = true
    }

    /** The stored profiles; changes to the list are kept once [writeProfiles] runs. */
    @JvmStatic
    fun getProfiles(): MutableList<DisplayProfile> = storedProfiles

    /** The profile at [index] of [getProfiles], or null when there is none at that index. */
    @JvmStatic
    fun getProfileAt(index: Int): DisplayProfile? = storedProfiles.getOrNull(index)

    /** The screen's picture backend, or null when the device has none. */
    @JvmStatic
    fun default(): PictureController? = pictureController

    /**
     * Stores the profile list. With [force] the preference is written even when nothing changed
     * (its save listeners run again); otherwise an unchanged list is not written.
     */
    @JvmStatic
    fun writeProfiles(force: Boolean) {
        val stored = storedProfiles.map { it.toJson().toString() }.toSet()
        if (force || stored != AppPreferences.displayProfiles.get()) {
            AppPreferences.displayProfiles.set(stored)
        }
    }

    private fun readProfiles(): MutableList<DisplayProfile> {
        val list = ArrayList<DisplayProfile>()
        for (entry in AppPreferences.displayProfiles.get()) {
            try {
                list.add(DisplayProfile.fromJson(JSONObject(entry)))
            } catch (e: JSONException) {
                // A damaged entry is left out; the next write drops it from the preference.
                Timber.w(e, "Skipping an unreadable display profile")
            }
        }
        list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        return list
    }
}
