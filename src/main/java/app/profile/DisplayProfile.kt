package app.profile

import org.json.JSONObject
import java.util.EnumMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A named set of picture values for the screen: picture and power mode, brightness and colour,
 * motion engine, backlight and a few switches. Int.MIN_VALUE stands for a value the device does not
 * offer; such a value is shown as unavailable and never applied.
 *
 * A new profile starts from the device's current values. With an [owner] (the editor that shows
 * it) the profile is live: each value set goes to the screen at once. Without one the profile only
 * holds its values until [applySettings].
 */
class DisplayProfile private constructor(
    name: String,
    private val owner: ProfileActions?,
    stored: Map<PictureSetting, Int>?,
) {
    constructor(name: String, owner: ProfileActions?) : this(name, owner, null)

    var name: String = name

    private val values = EnumMap<PictureSetting, Int>(PictureSetting::class.java).apply {
        val controller = pictureController
        for (setting in PictureSetting.entries) {
            put(
                setting,
                if (stored != null) stored[setting] ?: Int.MIN_VALUE
                else controller?.read(setting) ?: Int.MIN_VALUE,
            )
        }
    }

    var powerMode by IntSetting(PictureSetting.POWER_MODE)
    var pictureMode by IntSetting(PictureSetting.PICTURE_MODE)
    var brightness by IntSetting(PictureSetting.BRIGHTNESS)
    var contrast by IntSetting(PictureSetting.CONTRAST)
    var saturation by IntSetting(PictureSetting.SATURATION)
    var hue by IntSetting(PictureSetting.HUE)
    var sharpness by IntSetting(PictureSetting.SHARPNESS)
    var blurReduceIntensity by IntSetting(PictureSetting.BLUR_REDUCE_INTENSITY)
    var blurReduceBias by IntSetting(PictureSetting.BLUR_REDUCE_BIAS)
    var judderReduceIntensity by IntSetting(PictureSetting.JUDDER_REDUCE_INTENSITY)
    var judderReduceBias by IntSetting(PictureSetting.JUDDER_REDUCE_BIAS)
    var deblurIntensity by IntSetting(PictureSetting.DEBLUR_INTENSITY)
    var deblurBias by IntSetting(PictureSetting.DEBLUR_BIAS)
    var backlight by IntSetting(PictureSetting.BACKLIGHT)
    var powerSaving by IntSetting(PictureSetting.POWER_SAVING)
    var nightMode by SwitchSetting(PictureSetting.NIGHT_MODE)
    var delayColorTemp by SwitchSetting(PictureSetting.DELAY_COLOR_TEMP)
    var extraToggle by SwitchSetting(PictureSetting.EXTRA_TOGGLE)
    var blackTo100 by SwitchSetting(PictureSetting.BLACK_TO_100)
    var colorTempLimit by SwitchSetting(PictureSetting.COLOR_TEMP_LIMIT)

    /** The value of [setting]; Int.MIN_VALUE when the device does not offer it. */
    fun get(setting: PictureSetting): Int = values[setting] ?: Int.MIN_VALUE

    /** Stores [value] for [setting]; a live profile also writes it to the screen. */
    fun set(setting: PictureSetting, value: Int) {
        values[setting] = value
        if (owner != null && value != Int.MIN_VALUE) pictureController?.write(setting, value)
    }

    /**
     * Writes every value the profile holds to the screen, modes first. Does nothing on a device
     * without a picture backend.
     */
    fun applySettings() {
        val controller = pictureController ?: return
        for ((setting, value) in values) {
            if (value != Int.MIN_VALUE) controller.write(setting, value)
        }
    }

    /** The stored form: the name and every value the device offers, under [PictureSetting.key]. */
    fun toJson(): JSONObject {
        val json = JSONObject().put(KEY_NAME, name)
        for ((setting, value) in values) {
            if (value != Int.MIN_VALUE) json.put(setting.key, value)
        }
        return json
    }

    override fun toString(): String = name

    private class IntSetting(private val setting: PictureSetting) : ReadWriteProperty<DisplayProfile, Int> {
        override fun getValue(thisRef: DisplayProfile, property: KProperty<*>): Int = thisRef.get(setting)

        override fun setValue(thisRef: DisplayProfile, property: KProperty<*>, value: Int) =
            thisRef.set(setting, value)
    }

    /** A switch is stored as 1 (on) or 0 (off); an unavailable switch reads as off. */
    private class SwitchSetting(private val setting: PictureSetting) : ReadWriteProperty<DisplayProfile, Boolean> {
        override fun getValue(thisRef: DisplayProfile, property: KProperty<*>): Boolean = thisRef.get(setting) == 1

        override fun setValue(thisRef: DisplayProfile, property: KProperty<*>, value: Boolean) =
            thisRef.set(setting, if (value) 1 else 0)
    }

    companion object {
        private const val KEY_NAME = "name"

        /** The screen's picture backend, or null when the device has none. */
        @JvmStatic
        val pictureController: PictureController?
            get() = app.profile.pictureController

        /**
         * A stored profile read back from [toJson]'s form; values missing there are unavailable.
         * Throws JSONException when [json] has no name.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): DisplayProfile {
            val stored = EnumMap<PictureSetting, Int>(PictureSetting::class.java)
            for (setting in PictureSetting.entries) {
                if (json.has(setting.key)) stored[setting] = json.getInt(setting.key)
            }
            return DisplayProfile(json.getString(KEY_NAME), null, stored)
        }
    }
}
