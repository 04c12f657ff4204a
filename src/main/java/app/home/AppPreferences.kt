/*
 * Holds the launcher's settings in one object made of typed PreferenceItem entries. Each entry
 * pairs a SharedPreferences key with a default value. Entries shown in settings screens also carry
 * a title, summary, flags and numeric range. getPreference and setPreference dispatch on the
 * item's declared type, or on the value's runtime type, to the matching SharedPreferences getter
 * or editor call, and they store ChoiceOption values as ints. Some items attach onSave or onChange
 * hooks that clear caches or swap the wallpaper provider. Properties initialize in declaration
 * order, and the init block at the end runs the action-category migration once everything it reads
 * exists.
 */
package app.home

import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import app.language.InternalIdleAction
import app.language.PoweroffMode
import app.provider.ServiceProvider
import app.settings.guidedsteps.AspectRatio
import app.settings.guidedsteps.FocusEffect
import app.settings.guidedsteps.IndicatorAnimation
import app.settings.guidedsteps.ScaleEffect
import com.zaldatra.projengmenu.R
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.GappsUninstallActivity
import app.card.CardVisibility as PlayPreviewMode
import media.DisplayMode as WallpaperSource
import media.ImageItem
import sources.WallpaperProvider
import kotlinx.serialization.builtins.nullable
import java.util.ArrayList
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Several defaults are computed while this object initializes: the lazy colors and the
 * availability checks. They are fixed for the process once the object exists, and a stored value
 * always takes precedence over them.
 */
object AppPreferences {

    /**
     * getPreferences casts this lazy's value to SharedPreferences on each call; the instance is
     * built on the first access of value.
     */
    @JvmField
    val sharedPreferences = lazy(ServiceProvider(27))
    /**
     * These color lazies are read with .value while the color items below are constructed, so they
     * resolve during object initialization rather than on first use of those items.
     */
    val defaultGeneralTintColor = lazy(ServiceProvider(29))
    val defaultCardCustomTintColor = lazy(SettingsValueSupplier(0))
    val defaultCardCustomBgTintColor = lazy(SettingsValueSupplier(1))
    val defaultStatusbarColor = lazy(SettingsValueSupplier(2))

    // App state
    val onboardingCompleted = PreferenceItem("onboarding_completed_1", true)
    /**
     * migrateActionCategories compares this value against 72. It defaults to 0, which is also the
     * version whose category JSON gets rewritten, so a store that never wrote this key is treated
     * as version 0.
     */
    val appVersion = PreferenceItem("key_app_version", 0)
    @JvmField
    val defaultLauncherAsked = PreferenceItem("key_default_launcher_asked", true)
    @JvmField
    val nexpLastStartDate = PreferenceItem("key_nexp_last_start_date", 0L)
    /**
     * The apply block runs once, at initialization, and only registers the hook; clearDialogCache
     * itself runs when the value changes.
     */
    @JvmField
    val nexpUniqueKey = PreferenceItem(
        "key_nexp_unique_key",
        "",
        titleId = R.string.unique_device_code,
        flags = PreferenceFlag.EDITABLE_TEXT_PREFERENCE.a()
    ).apply { onChange { clearDialogCache() } }
    /**
     * Stored as JSON text, which migrateActionCategories rewrites in place when the stored version
     * is 0.
     */
    @JvmField
    val actionCategories = PreferenceItem("key_action_categories", "")
    @JvmField
    val actionCustomizer = PreferenceItem("key_action_customizer", emptySet<String>())
    val hdrProfile = PreferenceItem("key_hdr_profile", "")
    @JvmField
    val sdrProfile = PreferenceItem("key_sdr_profile", "")
    /**
     * The Set branches in setPreference and getPreference store and read this through putStringSet
     * and getStringSet.
     */
    val displayProfiles = PreferenceItem("display_profiles", emptySet<String>())

    // App features
    @JvmField
    val launcherOverrideHome = PreferenceItem(
        "key_launcher_override_home",
        true,
        titleId = R.string.launcher_override_home,
        summaryId = R.string.launcher_override_home_summary,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    /**
     * defaultIconTint returns this same Lazy instance through a cast, so both names share one
     * value that is built once.
     */
    val lazySettingsValue = lazy(SettingsValueSupplier(3))
    /** The TV channel integration switch ([lazySettingsValue]) as the general settings step reads it. */
    @Suppress("UNCHECKED_CAST")
    val defaultIconTint: Lazy<PreferenceItem<*>>
        get() = lazySettingsValue as Lazy<PreferenceItem<*>>
    val launcherAnalytics = PreferenceItem(
        "key_launcher_analytics",
        true,
        titleId = R.string.Analytics,
        summaryId = R.string.need_reboot
    )
    val launcherCrashlytics = PreferenceItem(
        "key_launcher_crashlytics",
        true,
        titleId = R.string.Crashlytics,
        summaryId = R.string.need_reboot
    )
    @JvmField
    val checkUpdates = PreferenceItem(
        "key_check_updates",
        true,
        titleId = R.string.CheckForUpdate
    )
    /**
     * The default comes from GappsUninstallActivity's availability check, evaluated once when this
     * object initializes; a later change in availability doesn't alter it.
     */
    @JvmField
    val autoFixGplay = PreferenceItem(
        "key_auto_fix_gplay",
        GappsUninstallActivity.activityType.isAvailable(),
        titleId = R.string.key_AutoFixGplay,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )

    // System settings
    @JvmField
    val useInternalTv = PreferenceItem(
        "key_use_internal_tv",
        "release" == "benchmark",
        titleId = R.string.key_UseInternalTv
    )
    @JvmField
    val nameInput = PreferenceItem("key_name_input_", "")
    val lastUsedInput = PreferenceItem("key_last_used_input", InputSourceType.SOURCE_ANDROID)
    @JvmField
    val shortcutVisible = PreferenceItem("key_shortcut_visible_", true)
    @JvmField
    val parentalControlApps = PreferenceItem("key_parental_control_apps", "")
    @JvmField
    val parentalControlCodeLongDuration = PreferenceItem(
        "key_parental_control_code_long_duration",
        true,
        titleId = R.string.SetActionForLongPressDuration
    )
    val parentalControlProtectSettings = PreferenceItem(
        "key_parental_control_protect_settings",
        true,
        titleId = R.string.ProtectSettingsApps
    )
    @JvmField
    val parentalControlPartial = PreferenceItem(
        "key_parental_control_partial",
        false,
        titleId = R.string.ParentalControlPartialCode
    )
    @JvmField
    val parentalControlPartialStart = PreferenceItem(
        "key_parental_control_partial_start",
        0,
        titleId = R.string.ParentalControlPartialStart,
        flags = PreferenceFlag.TIME_PREFERENCE.a()
    )
    val parentalControlPartialEnd = PreferenceItem(
        "key_parental_control_partial_end",
        0,
        titleId = R.string.ParentalControlPartialEnd,
        flags = PreferenceFlag.TIME_PREFERENCE.a()
    )
    @JvmField
    val parentalControlCode = PreferenceItem(
        "key_parental_control_code",
        "",
        titleId = R.string.ParentalControlCode
    )
    @JvmField
    val parentalEmrControlCode = PreferenceItem("key_parental_emr_control_code", "")
    @JvmField
    val parentalEncEmrControlCode = PreferenceItem("key_parental_enc_emr_control_code", "")
    /**
     * Unlike lastUsedInput, this default is the String form of SOURCE_ANDROID's value, so the item
     * is read and written as a String and readers must turn it back into a number.
     */
    val autostart = PreferenceItem(
        "key_autostart",
        InputSourceType.SOURCE_ANDROID.value.toString(),
        titleId = R.string.AutoStartApp,
        flags = PreferenceFlag.ACCESSIBILITY_RECOMMENDED.a()
    )
    val autostartLeavingStandby = PreferenceItem(
        "key_autostart_leaving_standby",
        true,
        titleId = R.string.AutoStartAppLeavingStandby
    )
    @JvmField
    val hdmiInputExitDetection = PreferenceItem(
        "key_hdmi_input_exit_detection",
        true,
        titleId = R.string.HdmiInputExitDetection,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    @JvmField
    val simulateUserActivity = PreferenceItem(
        "key_simulate_user_activity",
        true,
        titleId = R.string.SimulateUserActivity,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    @JvmField
    val internalIdleDetection = PreferenceItem(
        "key_internal_idle_detection",
        true,
        titleId = R.string.IdleDetection,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    /**
     * The default of 3600000 equals 60 × 60000, the same figure that backgroundUpdateDelay uses as
     * its maximum.
     */
    @JvmField
    val internalIdleTimeout = PreferenceItem(
        "key_internal_idle_timeout",
        3600000,
        titleId = R.string.IdleDetectionTimeout,
        flags = PreferenceFlag.TIME_PREFERENCE.a()
    )
    @JvmField
    val internalIdleAction = PreferenceItem(
        "key_internal_idle_action",
        InternalIdleAction.POWER_OFF,
        titleId = R.string.IdleDetectionAction
    )
    @JvmField
    val poweroffMode = PreferenceItem(
        "key_poweroff_mode",
        PoweroffMode.POWER_DIALOG,
        titleId = 2132082941
    )
    @JvmField
    val showMenu = PreferenceItem(
        "key_show_menu",
        true,
        titleId = R.string.ShowMenu,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    val launcherDoubleBackAmbientMode = PreferenceItem(
        "key_launcher_double_back_ambient_mode",
        true,
        titleId = R.string.launcher_double_back_ambient_mode,
        summaryId = R.string.launcher_double_back_ambient_mode_summary,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    /**
     * The default is DeviceCapabilities.isAvailable(), evaluated once at object initialization,
     * the same way as autoFixGplay.
     */
    @JvmField
    val decreaseInputLag = PreferenceItem(
        "key_decrease_input_lag",
        DeviceCapabilities.isAvailable(),
        titleId = R.string.DecreaseInputLag,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )

    // BT controller
    @JvmField
    val bindMicBtnToAssistant = PreferenceItem(
        "key_bind_mic_btn_to_assistant",
        GappsUninstallActivity.activityType.isAvailable(),
        titleId = R.string.BindMicButtonToAssitant,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )

    // Remapping / accessibility service
    @JvmField
    val accessibilityServiceReminder = PreferenceItem(
        "key_enable_accessibility_service_reminder",
        true,
        titleId = R.string.enable_accessibility_service_reminder,
        summaryId = R.string.enable_accessibility_service_reminder_summary
    )
    @JvmField
    val accessibilityAlternateConfig = PreferenceItem(
        "key_accessibility_alternate_config",
        true,
        titleId = R.string.AccessibilityAlternateConfig,
        summaryId = R.string.AccessibilityAlternateConfigSummary,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    @JvmField
    val accessibilityButtonRemapping = PreferenceItem(
        "key_accessibility_button_remapping",
        true,
        titleId = R.string.accessibility_button_remapping,
        summaryId = R.string.accessibility_button_remapping_summary,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )
    @JvmField
    val accessibilityVolumeFix = PreferenceItem(
        "key_accessibility_volume_fix",
        true,
        titleId = R.string.accessibility_volume_fix,
        summaryId = R.string.accessibility_volume_fix_summary,
        flags = PreferenceFlag.ACCESSIBILITY_REQUIRED.a()
    )

    @JvmField
    val launcherLoadCardsWhileScrolling = PreferenceItem(
        "key_launcher_load_cards_while_scrolling",
        true,
        titleId = R.string.launcher_load_cards_while_scrolling,
        summaryId = R.string.launcher_load_cards_while_scrolling_summary
    )

    // ---- General Appearance ----
    @JvmField
    val launcherAppearanceGeneralTintColor = PreferenceItem(
        "key_launcher_appearance_general_tint_color",
        defaultGeneralTintColor.value as Int,
        titleId = R.string.GeneralSettings,
        flags = PreferenceFlag.COLOR.a()
    )
    /**
     * The build-type test compares string literals, so the expression evaluates to 60000 as
     * written. With min 0, max 3600000 and step 60000, the range has 61 values.
     */
    @JvmField
    val backgroundUpdateDelay = PreferenceItem(
        "key_background_update_delay",
        if ("release" == "release") 60000 else if ("release" == "debug") 10000 else 2000,
        titleId = R.string.BackgroundUpdateDelay,
        minValue = 0,
        maxValue = 3600000,
        step = 60000
    )
    @JvmField
    val backgroundIgnoreUpdateOnVideoPlaying = PreferenceItem(
        "key_background_ignore_update_on_video_playing",
        true,
        titleId = R.string.IgnoreUpdateOnVideoPlaying
    )
    /**
     * The literal comparison is false, so the default is WallpaperSource.DEFAULT. WallpaperSource
     * is the import alias for media.DisplayMode.
     */
    @JvmField
    val backgroundDisplayMode = PreferenceItem(
        "key_background_display_mode",
        if ("release" == "benchmark") WallpaperSource.BLUR else WallpaperSource.DEFAULT,
        titleId = R.string.BackgroundDisplayMode
    )
    @JvmField
    val backgroundVideoPlayAudio = PreferenceItem(
        "key_background_video_play_audio",
        true,
        titleId = R.string.EnableVideoAudio
    )
    @JvmField
    val backgroundWrongFormatDisplayMode = PreferenceItem(
        "key_background_wrong_format_display_mode",
        WallpaperSource.BLUR,
        titleId = R.string.WrongFormatBackgroundDisplayMode
    )
    /**
     * 0 to 4000 in steps of 100 gives 41 values around the 800 default.
     */
    @JvmField
    val backgroundMinAcceptedWidth = PreferenceItem(
        "key_background_min_accepted_width",
        800,
        titleId = R.string.BackgroundMinAcceptedWidth,
        minValue = 0,
        maxValue = 4000,
        step = 100
    )

    /**
     * The range runs from -1.0 to 1.0 in steps of 0.1, 21 values in all, so this length can go
     * negative; the vertical length below uses the same range.
     */
    @JvmField
    val backgroundShadowOverlayHLength = PreferenceItem(
        "key_background_shadow_overlay_hlength",
        0.2f,
        titleId = R.string.BackgroundShadowOverlayHLength,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = -1.0f,
        maxValue = 1.0f,
        step = 0.1f
    )

    @JvmField
    val backgroundShadowOverlayVLength = PreferenceItem(
        "key_background_shadow_overlay_vlength",
        0.1f,
        titleId = R.string.BackgroundShadowOverlayVLength,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = -1.0f,
        maxValue = 1.0f,
        step = 0.1f
    )
    /**
     * 0.0 to 1.0 in steps of 0.1 gives 11 values, with 0.3 as the default.
     */
    @JvmField
    val backgroundShadowOverlayOpacity = PreferenceItem(
        "key_background_shadow_overlay_opacity",
        0.3f,
        titleId = R.string.BackgroundShadowOverlayOpacity,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.0f,
        maxValue = 1.0f,
        step = 0.1f
    )

    /**
     * saveBackgroundSource writes a provider's sourceId into this item. On save, the provider is
     * switched first and the cache key is renewed after that. The lambda reads
     * backgroundCachekeySource only when it runs, which is why it can refer to an item declared
     * further down, as long as no save happens during initialization.
     */
    @JvmField
    val backgroundSource2 = PreferenceItem(
        "key_background_source2",
        "eea7a685-d68f-4fb5-b46e-b4897af5413f",
        titleId = R.string.BackgroundSource,
    ).apply {
        onSave {
            WallpaperController.changeProvider()
            // Math.random().toString() produces a new string such as "0.4821..." on each save, so
            // anything keyed on this value sees a change.
            backgroundCachekeySource.asString = Math.random().toString()
        }
    }


    /**
     * Carries the same save hook as backgroundSource2, so saving either item swaps the provider
     * and renews the cache key.
     */
    val backgroundSourceParams = PreferenceItem(
        "key_background_source_params",
        "",
    ).apply {
        onSave {
            WallpaperController.changeProvider()
            backgroundCachekeySource.asString = Math.random().toString()
        }
    }

    /**
     * Receives a new random string from the save hooks above and from resetBackground.
     */
    @JvmField
    val backgroundCachekeySource = PreferenceItem(
        "key_background_cachekey_source",
        "",
    )

    /**
     * Holds the JSON of the last ImageItem passed to saveLastBackground, or an empty string after
     * a reset.
     */
    @JvmField
    val launcherLastBackgroundCached = PreferenceItem(
        "key_launcher_last_background_cached",
        "",
    )

    /**
     * The steps run in order. First the current provider is invalidated and the in-memory
     * wallpaper is dropped. Next the saved JSON is emptied through saveLastBackground(null). The
     * cache key is renewed last, after the other state is cleared.
     */
    @JvmStatic
    fun resetBackground() {
        WallpaperController.getCurrentProvider().invalidate()
        WallpaperController.currentWallpaper = null
        saveLastBackground(null)
        backgroundCachekeySource.asString = Math.random().toString()
    }

    /**
     * A null image stores an empty string. Any other image is encoded with the JSON instance from
     * BackupCrypto.createJson(), using the nullable ImageItem serializer.
     */
    fun saveLastBackground(image: ImageItem?) {
        val data = if (image == null) "" else BackupCrypto.createJson()
            .encodeToString(ImageItem.serializer().nullable, image)
        launcherLastBackgroundCached.asString = data
    }

    /** The wallpaper source the settings picked (backgroundSource2), as its provider. */
    @JvmStatic fun obtainBackgroundSource(): WallpaperProvider = WallpaperController.getCurrentProvider() as WallpaperProvider

    /**
     * Writes the id into backgroundSource2 before passing the id and the params to saveSource on
     * backgroundSourceParams.
     */
    fun saveBackgroundSource(source: WallpaperProvider) {
        backgroundSource2.asString = source.sourceId
        backgroundSourceParams.saveSource(source.sourceId, source.sourceParams)
    }

    /**
     * Unlike the color lazies, nothing here reads .value during initialization, so this one is
     * built on first access.
     */
    @JvmField
    val backgroundSourceDefault = lazy(ServiceProvider(28))

    /**
     * -255 to 255 in steps of 5 gives 103 values, with 0 as the default. Contrast, saturation and
     * hue below also default to 0.
     */
    @JvmField
    val backgroundAdjustBrightness = PreferenceItem(
        "key_background_adjust_brightness",
        0,
        titleId = R.string.BackgroundAdjustBrightness,
        minValue = -255,
        maxValue = 255,
        step = 5
    )

    /**
     * -100 to 100 in steps of 2 gives 101 values; saturation below uses the same range.
     */
    @JvmField
    val backgroundAdjustContrast = PreferenceItem(
        "key_background_adjust_contrast",
        0,
        titleId = R.string.BackgroundAdjustContrast,
        minValue = -100,
        maxValue = 100,
        step = 2
    )

    @JvmField
    val backgroundAdjustSaturation = PreferenceItem(
        "key_background_adjust_saturation",
        0,
        titleId = R.string.BackgroundAdjustSaturation,
        minValue = -100,
        maxValue = 100,
        step = 2
    )

    /**
     * -180 to 180 in steps of 2 gives 181 values.
     */
    @JvmField
    val backgroundAdjustHue = PreferenceItem(
        "key_background_adjust_hue",
        0,
        titleId = R.string.BackgroundAdjustHue,
        minValue = -180,
        maxValue = 180,
        step = 2
    )

    /**
     * 0 to 16 in steps of 1 gives 17 values, and the default of 0 leaves blur off.
     */
    @JvmField
    val backgroundAdjustBlur = PreferenceItem(
        "key_background_adjust_blur",
        0,
        titleId = R.string.BackgroundAdjustBlur,
        minValue = 0,
        maxValue = 16,
        step = 1
    )

    // ---- Cards ----
    @JvmField
    val showAppNames = PreferenceItem(
        "key_show_app_names",
        true,
        titleId = R.string.AppNames
    )

    @JvmField
    val launcherCardRoundedCorners = PreferenceItem(
        "key_launcher_card_rounded_corners",
        0.3f,
        titleId = R.string.RoundedCorners,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.0f,
        maxValue = 1.0f,
        step = 0.1f
    )

    /**
     * 0.5 to 1.5 in steps of 0.1 gives 11 sizes around the 1.0 default, and any change also runs
     * clearDialogCache.
     */
    val launcherCardSize = PreferenceItem(
        "key_launcher_card_size",
        1.0f,
        titleId = R.string.CardSize,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.5f,
        maxValue = 1.5f,
        step = 0.1f
    ).apply { onChange { clearDialogCache() } }

    /**
     * 2 to 32 in steps of 2 gives 16 values. The item is also exposed as homeIntSlider and
     * cardSpacing.
     */
    val launcherCardSpacing = PreferenceItem(
        "key_launcher_card_spacing",
        16,
        titleId = R.string.CardSpacing,
        minValue = 2,
        maxValue = 32,
        step = 2
    )
    val launcherCardScaleEffect = PreferenceItem(
        "key_launcher_card_scale_effect",
        ScaleEffect.M,
        titleId = R.string.ScaleEffect,
        flags = PreferenceFlag.ENUM_AS_SLIDER_PREFERENCE.a()
    )
    /**
     * The default forces defaultCardCustomBgTintColor during initialization, and the cast to Int
     * throws if that lazy yields another type. The same applies to the tint color below.
     */
    @JvmField
    val launcherCardCustomBgTintColor = PreferenceItem(
        "key_launcher_card_custom_bg_tint_color",
        defaultCardCustomBgTintColor.value as Int,
        titleId = R.string.CustomColorBg,
        flags = PreferenceFlag.COLOR.a()
    )
    @JvmField
    val launcherCardCustomTintColor = PreferenceItem(
        "key_launcher_card_custom_tint_color",
        defaultCardCustomTintColor.value as Int,
        titleId = R.string.CardTintColorCustom,
        summaryId = R.string.AppTintColorSummary,
        flags = PreferenceFlag.COLOR.a()
    )
    val launcherCardFocusedEffect = PreferenceItem(
        "key_launcher_card_focused_effect",
        FocusEffect.GLOW,
        titleId = R.string.FocusedEffect
    )
    @JvmField
    val launcherCardFocusedAnimation = PreferenceItem(
        "key_launcher_card_focused_animation",
        IndicatorAnimation.PULSE,
        titleId = R.string.FocusedAnimation
    )
    val launcherCardCustomFocusedInvertColors = PreferenceItem(
        "key_launcher_card_custom_focused_invert_colors",
        true,
        titleId = R.string.CustomFocusedColorInvert
    )
    val showProgressbar = PreferenceItem(
        "key_show_progressbar",
        true,
        titleId = R.string.ProgressbarLoadIndicator
    )
    val launcherCardPlayPreview = PreferenceItem(
        "key_launcher_card_play_preview",
        PlayPreviewMode.ALWAYS,
        titleId = R.string.bt_key_play_preview
    )

    /**
     * Saving invalidates both the icon pack cache and the app data cache before
     * notifyPreferenceChange runs.
     */
    @JvmField
    val launcherIconPack = PreferenceItem(
        "key_launcher_icon_pack",
        "",
        titleId = R.string.launcher_icon_pack_title,
        flags = PreferenceFlag.PREMIUM.a()
    ).apply {
        onSave {
            PackageController.invalidateIconPacksCache()
            LauncherAppDataRepository.invalidateCache()
            AppPreferencesChangeNotifier.notifyPreferenceChange()
        }
    }

    val launcherCardTvAppAspectRatio = PreferenceItem(
        "key_launcher_card_tv_app_aspect_ratio",
        AspectRatio.ASPECT_RATIO_16_9,
        titleId = R.string.TvAppsAspectRatio
    )
    val launcherCardMobileAppAspectRatio = PreferenceItem(
        "key_launcher_card_mobile_app_aspect_ratio",
        AspectRatio.ASPECT_RATIO_1_1,
        titleId = R.string.MobileAppsAspectRatio
    )

    // The card settings step (MainSettingsStep) reads the card settings above under these names,
    // in the order it lists them. They are the same items, not copies.
    @JvmField val homeFirstToggle = showAppNames
    @JvmField val homeFirstFloat = launcherCardRoundedCorners
    @JvmField val homeSecondFloat = launcherCardSize
    @JvmField val homeIntSlider = launcherCardSpacing
    @JvmField val homeEnumSlider = launcherCardScaleEffect
    @JvmField val homeFirstColor = launcherCardCustomBgTintColor
    /**
     * glowMode and focusEffect both refer to launcherCardFocusedEffect. In the same way,
     * homeIntSlider and cardSpacing share launcherCardSpacing, and homeFirstFloat and
     * cornerRadiusRatio share launcherCardRoundedCorners, so a write through either name changes
     * both.
     */
    @JvmField val glowMode = launcherCardFocusedEffect
    @JvmField val glowVariant = launcherCardFocusedAnimation
    @JvmField val homeChoice = launcherCardPlayPreview
    @JvmField val homeSecondToggle = showProgressbar
    @JvmField val firstAspectRatio = launcherCardTvAppAspectRatio
    @JvmField val secondAspectRatio = launcherCardMobileAppAspectRatio
    @JvmField val iconPack = launcherIconPack
    @JvmField val homeSecondColor = launcherCardCustomTintColor
    @JvmField val homeThirdToggle = launcherCardCustomFocusedInvertColors
    @JvmField val focusEffect = launcherCardFocusedEffect
    @JvmField val cardSpacing = launcherCardSpacing
    @JvmField val cornerRadiusRatio = launcherCardRoundedCorners

    // ---- Rows ----
    @JvmField
    val showTopHeaders = PreferenceItem(
        "key_show_top_headers",
        true,
        titleId = R.string.Headers
    )
    @JvmField
    val showTopHeadersIcon = PreferenceItem(
        "key_show_top_headers_icon",
        true,
        titleId = R.string.Icons
    )
    /**
     * 0.0 to 1.0 in steps of 0.01 gives 101 values; unselectedRowAlpha uses the same range.
     */
    @JvmField
    val rowSpacing = PreferenceItem(
        "key_row_spacing",
        0.0f,
        titleId = R.string.RowSpacing,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.0f,
        maxValue = 1.0f,
        step = 0.01f
    )
    @JvmField
    val hideRowsAboveSelection = PreferenceItem(
        "key_hide_rows_above_selection",
        true,
        titleId = R.string.HideRowsAboveSelection
    )
    @JvmField
    val launcherCategoryRememberFocusedCardPosition = PreferenceItem(
        "key_launcher_category_remember_focused_card_position",
        true,
        titleId = R.string.remember_focused_card_position
    )
    /**
     * Existing values are saved under this exact key string. Changing it would make reads fall
     * back to the 0.3 default.
     */
    @JvmField
    val unselectedRowAlpha = PreferenceItem(
        "key_unslected_row_alpha",
        0.3f,
        titleId = R.string.UnselectedRowAlpha,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.0f,
        maxValue = 1.0f,
        step = 0.01f
    )
    /**
     * showRowHeaders and rowPaddingEnabled are both the showTopHeaders item, so they can never
     * hold different values.
     */
    @JvmField val showRowHeaders = showTopHeaders
    @JvmField val rowPaddingEnabled = showTopHeaders
    @JvmField val rememberRowPosition = launcherCategoryRememberFocusedCardPosition
    /**
     * 0.15 to 0.85 in steps of 0.01 gives 71 values, with the 0.5 default in the middle.
     */
    @JvmField
    val launcherTopMargin = PreferenceItem(
        "key_launcher_top_margin",
        0.5f,
        titleId = R.string.LauncherTopMargin,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.15f,
        maxValue = 0.85f,
        step = 0.01f
    )
    @JvmField
    val launcherCategoryTintCustomIcons = PreferenceItem(
        "key_launcher_category_tint_custom_icons",
        true,
        titleId = R.string.tint_custom_icons,
        summaryId = R.string.tint_custom_icons_summary
    )

    @JvmField
    val defaultCategoryId = PreferenceItem(
        "key_default_category_id",
        -1
    )

    // ---- Idle Screen ----
    @JvmField
    val launcherIdleOpacity = PreferenceItem(
        "key_launcher_idle_opacity",
        0.2f,
        titleId = R.string.Opacity,
        flags = PreferenceFlag.PERCENT_PREFERENCE.a(),
        minValue = 0.0f,
        maxValue = 1.0f,
        step = 0.1f
    )
    @JvmField
    val launcherIdleNoClockFade = PreferenceItem(
        "key_launcher_idle_no_clock_fade",
        true,
        titleId = R.string.NoClockFade
    )

    // ---- Left Headers ----
    @JvmField
    val leftHeadersEnabled = PreferenceItem(
        "key_left_headers_enabled",
        true,
        titleId = 2132083189
    ).apply { onChange { clearDialogCache() } }
    @JvmField
    val showLeftHeaders = PreferenceItem(
        "key_show_left_headers",
        true,
        titleId = R.string.Headers
    )
    @JvmField
    val showLeftHeadersIcon = PreferenceItem(
        "key_show_left_headers_icon",
        true,
        titleId = R.string.Icons
    )
    /**
     * The literal comparison is false, so titles default to off.
     */
    @JvmField
    val showLeftHeadersTitle = PreferenceItem(
        "key_show_left_headers_title",
        "release" == "benchmark",
        titleId = R.string.Titles
    )
    @JvmField
    val showLeftHeadersReorder = PreferenceItem(
        "key_show_left_headers_reorder",
        true,
        titleId = R.string.ReorderCategories
    )
    @JvmField
    val showLeftHeadersSettings = PreferenceItem(
        "key_show_left_headers_settings",
        true,
        titleId = R.string.SettingsAccessible
    )

    // ---- Status Bar ----
    @JvmField
    val manageNotifications = PreferenceItem(
        "key_manage_notifications",
        "",
        titleId = R.string.binding_screen_notification_title
    )
    @JvmField
    val showStatusbar = PreferenceItem(
        "key_show_statusbar",
        true,
        titleId = R.string.EnableStatusbar
    )
    /**
     * Reading the default forces defaultStatusbarColor during initialization.
     */
    @JvmField
    val showStatusbarIconBackgroundColor = PreferenceItem(
        "key_show_statusbar_icon_background_color",
        defaultStatusbarColor.value as Int,
        titleId = R.string.IconBackgroundColor,
        flags = PreferenceFlag.COLOR.a()
    )
    @JvmField
    val autohideStatusbar = PreferenceItem(
        "key_autohide_statusbar",
        true,
        titleId = R.string.AutohideStatusbar
    )
    @JvmField
    val autohideNotification = PreferenceItem(
        "key_autohide_notification",
        true,
        titleId = R.string.AutohideNotification
    )
    @JvmField
    val showTime = PreferenceItem(
        "key_show_time",
        true,
        titleId = R.string.Time
    )
    /**
     * 24 to 64 in steps of 8 gives six sizes: 24, 32, 40, 48, 56 and 64.
     */
    @JvmField
    val timeSize = PreferenceItem(
        "key_time_size",
        32,
        titleId = R.string.TimeSize,
        minValue = 24,
        maxValue = 64,
        step = 8
    )
    @JvmField
    val showSettings = PreferenceItem(
        "key_show_settings",
        true,
        titleId = R.string.Settings
    )
    @JvmField
    val showBattery = PreferenceItem(
        "key_show_battery",
        true,
        titleId = R.string.Battery
    )
    @JvmField
    val showConnectivity = PreferenceItem(
        "key_show_connectivity",
        true,
        titleId = R.string.Network
    )

    @JvmField
    val defaultEnabled = true

    /**
     * The accessors below fetch the store through this method; the first call builds it from the
     * lazy.
     */
    @JvmStatic
    fun getPreferences(): SharedPreferences = sharedPreferences.value as SharedPreferences

    /**
     * The null-or-empty-string check comes first, so such values remove the key instead of being
     * stored, even when the key is empty; only the later branches throw on an empty key. For
     * example, setPreference(nameInput, "") removes the entry, and the next read returns the
     * item's default.
     */
    fun setPreference(item: PreferenceItem<*>, value: Any?) {
        val preferences = getPreferences()
        val editor = preferences.edit()
        when {
            value == null || (value is String && value.isEmpty()) -> {
                editor.remove(item.key)
            }
            item.key.isEmpty() -> throw IllegalArgumentException("Preference key is empty")
            // Each branch tests the runtime type of value, not item.type, so an Int passed for a
            // Float item goes through putInt.
            value is Int -> editor.putInt(item.key, value)
            value is Long -> editor.putLong(item.key, value)
            value is Float -> editor.putFloat(item.key, value)
            value is Boolean -> editor.putBoolean(item.key, value)
            value is String -> editor.putString(item.key, value)
            value is Set<*> -> @Suppress("UNCHECKED_CAST")
            editor.putStringSet(item.key, value as Set<String>)
            // A ChoiceOption is stored as its int value, which getPreference maps back to a
            // constant.
            value is ChoiceOption -> editor.putInt(item.key, value.value)
            else -> {
                throw IllegalArgumentException(
                    "Unsupported preference type ${value::class}"
                )
            }
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call sees the new value.
        editor.apply()

    }

    /**
     * Branches on the item's declared type, not on what is stored. The Set and ChoiceOption
     * branches use isAssignableFrom, so subtypes of those types match too.
     */
    fun getPreference(preference: PreferenceItem<*>): Any {
        val preferences: SharedPreferences = getPreferences()
        val type: KClass<*> = preference.type
        val defaultValue = preference.defaultValue
        return when {
            type == Int::class -> {
                preferences.getInt(preference.key, defaultValue as Int)
            }

            type == Long::class -> {
                preferences.getLong(preference.key, defaultValue as Long)
            }

            type == Float::class -> {
                preferences.getFloat(preference.key, defaultValue as Float)
            }

            type == Boolean::class -> {
                preferences.getBoolean(preference.key, defaultValue as Boolean)
            }

            type == String::class -> {
                preferences.getString(preference.key, defaultValue as String)
            }

            Set::class.java.isAssignableFrom(type.java) -> {
                @Suppress("UNCHECKED_CAST")
                preferences.getStringSet(preference.key, defaultValue as Set<String>)
            }

            ChoiceOption::class.java.isAssignableFrom(type.java) -> {
                // A stored int is matched against each constant's value field, not its ordinal.
                // For example, a stored 2 yields the constant whose value is 2, wherever that
                // constant sits in the enum.
                val storedValue = preferences.getInt(
                    preference.key,
                    (defaultValue as ChoiceOption).value
                )
                type.java.enumConstants?.find { (it as ChoiceOption).value == storedValue }
            }

            else -> {
                throw IllegalArgumentException(
                    "Unsupported preference type $type"
                )
            }
        } as Any
    }

    /**
     * Scratch array reused by adjustColorLazy on each cache miss. RGBToHSL fills it with hue,
     * saturation and lightness, and index 2 is read as the lightness.
     */
    val hsvBuffer = FloatArray(3)

    /**
     * Keyed by the full color int, alpha included, so two colors that differ only in alpha get
     * separate entries.
     */
    val colorCache = mutableMapOf<Int, Int>()

    /**
     * Reads the item as an int. When ColorHelper.isColorInt accepts it, the value goes through the
     * cached shade lookup and adjustColor; otherwise it is returned as stored.
     */
    @JvmStatic fun getContrastColor(preferenceItem: PreferenceItem<*>): Int {
        var color = preferenceItem.asInt
        if (ColorHelper.isColorInt(color)) {
            color = adjustColorLazy(color)
        }
        return color
    }

    /**
     * Preserves the input's alpha. If ColorContrast.adjust changes the color, the original alpha
     * is written back onto the result; if it returns the same int, that int is returned unchanged.
     */
    private fun adjustColor(shade: Int, color: Int): Int {
        val adjusted = ColorContrast.adjust(shade, color)

        return if (adjusted != color) {
            val alpha = Color.alpha(color)
            return ColorUtils.setAlphaComponent(adjusted, alpha)
        } else {
            color
        }
    }

    // Caches a shade between 100 and 900 per color, derived from its HSL lightness
    private fun adjustColorLazy(color: Int): Int {
        // getOrPut computes the shade only on a miss, but adjustColor runs on every call. For
        // example, lightness 0.62 gives (1 - 0.62) × 10 = 3.8, which rounds to 4 for shade 400.
        // Lightness 1.0 gives 0, raised to 1 (shade 100), and lightness 0 gives 10, lowered to 9
        // (shade 900).
        return colorCache.getOrPut(color) {
            ColorUtils.RGBToHSL(
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                hsvBuffer
            )
            val lightness = (hsvBuffer[2])
            return@getOrPut (((1 - lightness) * 10).roundToInt().coerceIn(1, 9)) * 100
        }.let { shade ->
            adjustColor(shade, color)
        }
    }

    @JvmStatic
    fun getParentalControlApps(): List<String> {
        val value = parentalControlApps.asString
        return if (value.isEmpty()) ArrayList() else mutableListOf(
            *value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        )
    }

    // Version 0 stored categories with shortened JSON field names
    fun migrateActionCategories() {
        val prefVersion = appVersion.asInt
        // Returns early when already at 72, or when onboarding isn't completed. In the second case
        // the version stays unchanged, so the check repeats on the next initialization.
        if (prefVersion == 72 || !onboardingCompleted.asBoolean) return
        // Only version 0 has a rewrite; any other value is simply set to 72. On an empty store,
        // onboarding defaults to true and the version to 0, so the replaces run on an empty string
        // and the version becomes 72.
        when (prefVersion) {
            0 -> {
                // Replaces the quoted one-letter names a through i with their long names. Each
                // replace is a literal, case-sensitive text match.
                actionCategories.asString = actionCategories.asString
                    .replace("\"a\"", "\"mId\"", ignoreCase = false)
                    .replace("\"b\"", "\"mType\"", ignoreCase = false)
                    .replace("\"c\"", "\"mLabelId\"", ignoreCase = false)
                    .replace("\"d\"", "\"mDrawableId\"", ignoreCase = false)
                    .replace("\"e\"", "\"mColorId\"", ignoreCase = false)
                    .replace("\"f\"", "\"mVisible\"", ignoreCase = false)
                    .replace("\"g\"", "\"mTitle\"", ignoreCase = false)
                    .replace("\"h\"", "\"mItems\"", ignoreCase = false)
                    .replace("\"i\"", "\"mHiddenItems\"", ignoreCase = false)
            }
        }
        // Written after the rewrite, so the migration doesn't run again on the next
        // initialization.
        appVersion.asInt = 72
    }

    /**
     * This block sits after every property, so appVersion, onboardingCompleted and
     * actionCategories are already initialized when the migration reads them. Placed above them,
     * those reads would hit fields that are still unset.
     */
    init {
        migrateActionCategories()
    }
}
