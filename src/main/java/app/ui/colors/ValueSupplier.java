/*
 * A Function0 whose invoke returns a different value for each type code given at construction, so
 * one class can act as the initializer for many lazy values and getters. The results range from
 * drawables, layout animations and serializer descriptors to launcher lists, background sources,
 * wallpaper providers and preference items. Each call builds or reads its value again, so any
 * caching is done by the caller, as with the lazy in ColorAdapter.
 */
package app.ui.colors;

import app.videosettings.VideoSettingsCheck;

import app.core.util.AppHelper;

import M5.StateStore;

import androidx.core.content.ContextCompat;

import app.backup.LauncherFilter;
import app.backup.LauncherHelper;
import app.backup.MediaUtils;
import app.backup.StorageRoot;

import wallpaper.source.BackgroundSource;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import android.view.animation.AnimationUtils;

import kotlin.collections.CollectionsKt;
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;
import com.zaldatra.projengmenu.utils.PTUtils;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.WallpaperController;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Lazy;

import kotlin.enums.EnumEntries;

import app.settings.guidedsteps.FocusEffect;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.CollectionToArray;

public final class ValueSupplier implements Function0 {
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    PTApplication.Companion.getClass();
                    // Loads the swatch placeholder drawable through the context from
                    // AppHelper.getInstance().
                    return ContextCompat.getDrawable(AppHelper.getInstance(), 2131231275);
                }
            case 1:
                {
                    int requestCode = ColorPickerActivity.REQUEST_CODE;
                    PTApplication.Companion.getClass();
                    // Loads the layout animation used by the color grid.
                    return AnimationUtils.loadLayoutAnimation(AppHelper.getInstance(), com.zaldatra.projengmenu.R.anim.layout_color_grid);
                }
            case 2:
                return new StateStore();
            case 3:
                {
                    Lazy iconsDir = BaseCustomIconPreferencesFragment.defaultIconFactory;
                    PTUtils utils = PTUtils.instance;
                    StorageRoot root = StorageRoot.ICONS;
                    utils.getClass();
                    return PTUtils.getProperty(root);
                }
            case 4:
                // Each call returns a new SecureRandom.
                return new SecureRandom();
            case 5:
                return OutlinedGoogleMaterial.INSTANCE;
            case 6:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 7:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 8:
                // Describes a JSON literal as a primitive string kind with the serial name
                // kotlinx.serialization.json.JsonLiteral.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 9:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 10:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 11:
                // Types 11 to 15 all return the same shared field of the accessibility service
                // class.
                return ProjectivyAccessibilityService.sharedValue;
            case 12:
                return ProjectivyAccessibilityService.sharedValue;
            case 13:
                return ProjectivyAccessibilityService.sharedValue;
            case 14:
                return ProjectivyAccessibilityService.sharedValue;
            case 15:
                return ProjectivyAccessibilityService.sharedValue;
            case 16:
                {
                    // Type 16 returns TRUE and type 17 returns FALSE, whatever isEnabled holds.
                    boolean enabled = ProjectivyAccessibilityService.isEnabled;
                    return Boolean.TRUE;
                }
            case 17:
                {
                    boolean enabled = ProjectivyAccessibilityService.isEnabled;
                    return Boolean.FALSE;
                }
            case 18:
                return new DrawableCrossFadeFactory.Builder().build();
            case 19:
                {
                    Integer num = 100;
                    Integer num2 = 30;
                    Integer num3 = 120;
                    Integer num4 = 1;
                    // Builds the zoom preference from the listed arguments. Its setter writes the
                    // chosen value as an int through VideoSettingsCheck.writeZoom, and its getter
                    // is type 20.
                    PreferenceItem preferenceItem = new PreferenceItem("zoomPreference", num, 2132083105, 0, 0, num2, num3, num4);
                    preferenceItem.setter = value -> VideoSettingsCheck.writeZoom(null, ((Number) value).intValue());
                    preferenceItem.getter = new ValueSupplier(20);
                    return preferenceItem;
                }
            case 20:
                {
                    String zoom = MediaUtils.readFileOrDefault("/sys/class/video/zoom", null);
                    // Parses the zoom file's contents as an int and gives -1 when the read returns
                    // null. Text that is not a plain integer makes parseInt throw
                    // NumberFormatException.
                    return zoom != null ? Integer.parseInt(zoom) : -1;
                }
            case 21:
                // Returns launchers sorted by LauncherHelper under the EVERYTHING filter, with the
                // second argument set to false.
                return LauncherHelper.INSTANCE.getSortedLaunchers(LauncherFilter.EVERYTHING, false);
            case 22:
                {
                    EnumEntries entries = BackgroundSource.getEntries();
                    BackgroundSource[] empty = new BackgroundSource[0];
                    entries.getClass();
                    BackgroundSource[] values = (BackgroundSource[]) CollectionToArray.toArray(entries, empty);
                    // Copies the enum entries into a new mutable ArrayList, so callers can change
                    // it without affecting the entries.
                    Collection collection = (Collection) CollectionsKt.listOf(Arrays.copyOf(values, values.length));
                    return new ArrayList<>(collection);
                }
            case 23:
                {
                    WallpaperController.INSTANCE.getClass();
                    // Providers are loaded before getProviders is read, and their values are
                    // copied into a new list.
                    WallpaperController.ensureLoaded();
                    Collection collection = WallpaperController.getProviders().values();
                    return new ArrayList<>(collection);
                }
            default:
                // Any other type reads the current launcher card focus effect from the
                // preferences.
                return (FocusEffect) AppPreferences.INSTANCE.getLauncherCardFocusedEffect().get();
        }
    }
}
