package app.ui.colors;

import F7.Transform;

import I3.AppHelper;

import M5.StateStore;

import N4.CommonUtils;

import P6.AppFilter;
import P6.LauncherHelper;
import P6.MediaUtils;
import P6.StorageRoot;

import R6.BackgroundSource;

import X2.Container;

import android.view.animation.AnimationUtils;

import com.google.android.gms.internal.measurement.x2_2;
import com.mikepenz.iconics.typeface.library.googlematerial.OutlinedGoogleMaterial;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.home.colorpicker.ColorPickerActivity;
import com.zaldatra.projengmenu.ui.settings.preferenceFragment.BaseCustomIconPreferencesFragment;
import com.zaldatra.projengmenu.utils.PTUtils;

import e7.ArraySerializer;
import e7.LiteralSerializer;
import e7.NullSerializer;
import e7.ObjectSerializer;
import e7.PrimitiveSerializer;

import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.WallpaperController;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import k7.LazyValue;

import r7.EntryList;

import app.settings.guidedsteps.FocusEffect;

import x7.Producer;

import y7.NullChecks;

/**
 * Returns a different value for each type number given at construction, so the number alone picks
 * the behaviour. Any type above 23 falls to the default branch and returns the current focus
 * effect preference.
 */
public final class ValueSupplier implements Producer {
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object produce() {
        switch (type) {
            case 0:
                {
                    PTApplication.Companion.getClass();
                    // Loads a new drawable on each call. ColorAdapter wraps this type in a
                    // LazyValue, so it loads once per adapter.
                    return CommonUtils.getDrawable(AppHelper.getAppContext(), 2131231275);
                }
            case 1:
                {
                    int requestCode = ColorPickerActivity.REQUEST_CODE;
                    PTApplication.Companion.getClass();
                    return AnimationUtils.loadLayoutAnimation(AppHelper.getAppContext(), 2130771992);
                }
            case 2:
                // Each call creates a new instance. Callers that need one shared store must cache
                // the result themselves.
                return new StateStore();
            case 3:
                {
                    LazyValue iconsDir = BaseCustomIconPreferencesFragment.iconsDir;
                    PTUtils utils = PTUtils.INSTANCE;
                    StorageRoot root = StorageRoot.ICONS;
                    utils.getClass();
                    return PTUtils.getStorageDir(root);
                }
            case 4:
                // A new SecureRandom is created on every call.
                return new SecureRandom();
            case 5:
                return OutlinedGoogleMaterial.INSTANCE;
            case 6:
                return PrimitiveSerializer.descriptor;
            case 7:
                return NullSerializer.descriptor;
            case 8:
                return LiteralSerializer.descriptor;
            case 9:
                return ObjectSerializer.descriptor;
            case 10:
                return ArraySerializer.descriptor;
            case 11:
                // Types 11 to 15 all return the same shared value.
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
                    boolean enabled = ProjectivyAccessibilityService.isEnabled;
                    // Always TRUE; the value of isEnabled does not change the result.
                    return Boolean.TRUE;
                }
            case 17:
                {
                    boolean enabled = ProjectivyAccessibilityService.isEnabled;
                    // Always FALSE, whatever isEnabled holds.
                    return Boolean.FALSE;
                }
            case 18:
                return new Container();
            case 19:
                {
                    Integer num = 100;
                    Integer num2 = 30;
                    Integer num3 = 120;
                    Integer num4 = 1;
                    // The numbers are passed to PreferenceItem as they stand. The getter below
                    // reads the live zoom from the file instead of a stored value.
                    PreferenceItem preferenceItem = new PreferenceItem("zoomPreference", num, 2132083105, 0, 0, num2, num3, num4);
                    preferenceItem.setter = new Transform(11);
                    preferenceItem.getter = new ValueSupplier(20);
                    return preferenceItem;
                }
            case 20:
                {
                    String zoom = MediaUtils.readFile("/sys/class/video/zoom", null);
                    // A null read gives -1. Content that is not a plain integer makes parseInt
                    // throw NumberFormatException.
                    return zoom != null ? Integer.parseInt(zoom) : -1;
                }
            case 21:
                return LauncherHelper.INSTANCE.getApps(AppFilter.ALL, false);
            case 22:
                {
                    EntryList entries = BackgroundSource.entries;
                    BackgroundSource[] empty = new BackgroundSource[0];
                    entries.getClass();
                    BackgroundSource[] values = (BackgroundSource[]) NullChecks.toArray(entries, empty);
                    Collection collection = (Collection) x2_2.a0(Arrays.copyOf(values, values.length));
                    // The entries are copied into a new ArrayList, so callers can change the list
                    // without touching the enum entries.
                    return new ArrayList<>(collection);
                }
            case 23:
                {
                    WallpaperController.Companion.getClass();
                    // ensureLoaded runs before getProviders, and the values are copied into a new
                    // list.
                    WallpaperController.ensureLoaded();
                    Collection collection = WallpaperController.getProviders().values();
                    return new ArrayList<>(collection);
                }
            default:
                return (FocusEffect) AppPreferences.focusEffect.get();
        }
    }
}
