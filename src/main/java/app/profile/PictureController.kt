package app.profile

/**
 * The picture values a [DisplayProfile] holds. [key] names the value in a stored profile. The
 * order is the order [DisplayProfile.applySettings] writes them: the modes first, since a device
 * may reset single values when its picture or power mode changes.
 */
enum class PictureSetting(val key: String) {
    POWER_MODE("powerMode"),
    PICTURE_MODE("pictureMode"),
    BRIGHTNESS("brightness"),
    CONTRAST("contrast"),
    SATURATION("saturation"),
    HUE("hue"),
    SHARPNESS("sharpness"),
    BLUR_REDUCE_INTENSITY("blurReduceIntensity"),
    BLUR_REDUCE_BIAS("blurReduceBias"),
    JUDDER_REDUCE_INTENSITY("judderReduceIntensity"),
    JUDDER_REDUCE_BIAS("judderReduceBias"),
    DEBLUR_INTENSITY("deblurIntensity"),
    DEBLUR_BIAS("deblurBias"),
    NIGHT_MODE("nightMode"),
    DELAY_COLOR_TEMP("delayColorTemp"),
    EXTRA_TOGGLE("extraToggle"),
    BLACK_TO_100("blackTo100"),
    COLOR_TEMP_LIMIT("colorTempLimit"),
    BACKLIGHT("backlight"),
    POWER_SAVING("powerSaving"),
}

/**
 * The screen's picture backend: reads and writes the device's picture values. Backends are device
 * code (the TV or projector vendor's picture service); none ships in this checkout, so a backend is
 * added by registering its finder in [finders].
 */
interface PictureController {
    /** The device's current value of [setting], or Int.MIN_VALUE when the device does not offer it. */
    fun read(setting: PictureSetting): Int

    /** Sets [setting] to [value] on the device; false when the device refused it. */
    fun write(setting: PictureSetting, value: Int): Boolean

    companion object {
        /**
         * Finders of device backends, asked in order when [pictureController] is first read: each
         * returns its backend when the device has it, or null.
         */
        @JvmField
        val finders: MutableList<() -> PictureController?> = mutableListOf()
    }
}

/**
 * This device's picture backend, looked up once: the first backend one of
 * [PictureController.finders] returns (a finder that throws counts as not found), or null when the
 * device has none. Without one, profiles hold no picture values and nothing is applied.
 */
val pictureController: PictureController? by lazy {
    PictureController.finders.firstNotNullOfOrNull { finder -> runCatching(finder).getOrNull() }
}
