/*
 * Builds a device information step: onCreateActions gathers label and value pairs from Build
 * fields, system properties, the default display's HDR capabilities, display-profile data and
 * projector temperature files, then turns each pair with a non-empty value into a guided action.
 * Two placeholder rows get the fixed ids 2 and 4, which GuidanceUpdateCoroutine looks up to write
 * premium status and a description. The editable unique-key preference is appended last. Clicks
 * either save that preference or count presses on the action with id 3, and from the seventh press
 * on they force TV inputs on and refresh the enabled sources.
 */
package app.guided;

import app.backup.MediaUtils;
import app.core.util.AppHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.TvInputRegistry;
import app.preferences.ui.PreferenceGuidedFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager;
import com.zaldatra.projengmenu.utils.PTUtils;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DeviceInfoFragment extends PreferenceGuidedFragment {
    /**
     * Clicks on the action with id 3 seen by this instance; it is never reset, so after the
     * seventh click every further click repeats the TV-input refresh.
     */
    public int pressCount;

    public DeviceInfoFragment() {
        super(R.style.GuidedStepTheme_DeviceInfo, R.string.guided_step_nexp_title, R.string.guided_step_nexp_description, R.string.guided_step_nexp_breadcrumb, R.drawable.ic_ptl_logo);
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        // Label/value pairs in display order; a null or empty value drops the row in the loop at
        // the end, so unset properties do not appear.
        ArrayList infoItems = new ArrayList<>();
        String separator = " / ";
        infoItems.add(new Pair(getString(R.string.nexp_info_brand), Build.BRAND + " / " + Build.MANUFACTURER));
        infoItems.add(new Pair(getString(R.string.nexp_info_device), Build.DEVICE + " / " + Build.PRODUCT));
        infoItems.add(new Pair(getString(R.string.nexp_info_model), Build.MODEL));
        PTUtils.instance.getClass();
        String systemProperty = PTUtils.getSystemProperty("ro.vendor.miot.model");
        infoItems.add(new Pair(getString(R.string.nexp_info_miotmodel), systemProperty));
        String systemProperty2 = PTUtils.getSystemProperty("ro.hardware_version");
        // An absent or empty ro.hardware_version falls back to the boot-time property of the same
        // name.
        if (systemProperty2 == null || systemProperty2.length() == 0) {
            systemProperty2 = PTUtils.getSystemProperty("ro.boot.hardware_version");
        }
        infoItems.add(new Pair(getString(R.string.nexp_info_hardware_version), systemProperty2));
        String systemProperty3 = PTUtils.getSystemProperty("ro.boot.hardware_id");
        infoItems.add(new Pair(getString(R.string.nexp_info_hardware_id), systemProperty3));
        String systemProperty4 = PTUtils.getSystemProperty("ro.mitv.product.platformid");
        infoItems.add(new Pair(getString(R.string.nexp_info_platform_id), systemProperty4));
        String systemProperty5 = PTUtils.getSystemProperty("ro.boot.product_id");
        // The slash separator is added only when the first id is non-empty, e.g. "A1" and "B2"
        // give "A1 / B2".
        String productId = systemProperty5 + ((systemProperty5 != null && systemProperty5.length() != 0) ? " / " : "") + PTUtils.getSystemProperty("ro.boot.product_id_fact");
        infoItems.add(new Pair(getString(R.string.nexp_info_product_id), productId));
        String systemProperty6 = PTUtils.getSystemProperty("ro.hardware");
        infoItems.add(new Pair(getString(R.string.nexp_info_hardware), systemProperty6));
        String systemProperty7 = PTUtils.getSystemProperty("ro.boot.mi.panel_resolution");
        infoItems.add(new Pair(getString(R.string.nexp_info_resolution), systemProperty7));
        infoItems.add(new Pair(getString(R.string.nexp_info_fingerprint), Build.FINGERPRINT));
        infoItems.add(new Pair(getString(R.string.nexp_info_build), Build.DISPLAY));
        String systemProperty8 = PTUtils.getSystemProperty("ro.build.description");
        infoItems.add(new Pair(getString(R.string.nexp_info_incremental), systemProperty8));
        String systemProperty9 = PTUtils.getSystemProperty("ro.serialno");
        infoItems.add(new Pair(getString(R.string.nexp_info_serial), systemProperty9));
        String systemProperty10 = PTUtils.getSystemProperty("ro.hw.uuid");
        infoItems.add(new Pair(getString(R.string.nexp_info_uuid), systemProperty10));
        String systemProperty11 = PTUtils.getSystemProperty("ro.boot.mac");
        infoItems.add(new Pair(getString(R.string.nexp_info_mac), systemProperty11));
        String systemProperty12 = PTUtils.getSystemProperty("ro.build.Version.release");
        infoItems.add(new Pair(getString(R.string.nexp_info_android_version), systemProperty12));
        String systemProperty13 = PTUtils.getSystemProperty("ro.build.characteristics");
        infoItems.add(new Pair(getString(R.string.nexp_info_build_characteristics), systemProperty13));
        Activity activity = getActivity();
        String hdrInfo;
        // HDR details need an attached activity for its window manager and API 24, where
        // Display.HdrCapabilities appeared; otherwise hdrInfo stays null and the row is dropped.
        if (activity != null && Build.VERSION.SDK_INT >= 24) {
            // Display.HdrCapabilities types 1 to 4, in order
            String[] hdrNames = {"DolbyVision", "HDR10", "HLG", "HDR10+"};
            Display.HdrCapabilities hdrCapabilities = activity.getWindowManager().getDefaultDisplay()
                    .getHdrCapabilities();
            if (hdrCapabilities == null) {
                hdrInfo = "";
            } else {
                int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
                ArrayList<String> hdrTypes = new ArrayList<>();
                for (int hdrType : supportedHdrTypes) {
                    // Types outside 1 to 4 have no name and are skipped, which keeps the index
                    // hdrType - 1 inside hdrNames; e.g. types {2, 3} add "HDR10" and "HLG".
                    if (hdrType >= 1 && hdrType < 5) {
                        hdrTypes.add(hdrNames[hdrType - 1]);
                    }
                }
                // Joins the names with ", " and no trailing separator, e.g. "HDR10, HLG"; no
                // supported types give an empty string.
                StringBuilder builder = new StringBuilder();
                Iterator<String> iterator = hdrTypes.iterator();
                if (iterator.hasNext()) {
                    while (true) {
                        builder.append((CharSequence) iterator.next());
                        if (!iterator.hasNext()) {
                            break;
                        }
                        builder.append((CharSequence) ", ");
                    }
                }
                String supportedTypes = builder.toString();
                // The float luminance values are truncated toward zero by the int cast, e.g. 540.7
                // becomes 540.
                int maxAverage = (int) hdrCapabilities.getDesiredMaxAverageLuminance();
                int maxLum = (int) hdrCapabilities.getDesiredMaxLuminance();
                int minLum = (int) hdrCapabilities.getDesiredMinLuminance();
                // Locale.US keeps the digits ASCII whatever the device locale is.
                hdrInfo = (supportedTypes +
                        String.format(Locale.US, "Max Average:%d maxLum:%d minLum:%d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(maxAverage), Integer.valueOf(maxLum), Integer.valueOf(minLum)}, 3)));
            }
        } else {
            hdrInfo = null;
        }
        infoItems.add(new Pair("HDR", hdrInfo));
        // "-" counts as non-empty, so both placeholder rows always pass the filter below and exist
        // for the later lookup by id.
        infoItems.add(new Pair(getString(R.string.guided_step_nexp_in_saturation), "-"));
        infoItems.add(new Pair(getString(R.string.guided_step_nexp_out_hue), "-"));
        DisplayProfileManager.instance.getClass();
        String str = DisplayProfileManager.analyticsInfo;
        infoItems.add(new Pair(getString(R.string.nexp_info_institutional), str));
        String readFileOrDefault = MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-0-temp/temp", "");
        // A null read becomes empty so the length checks below can run.
        if (readFileOrDefault == null) {
            readFileOrDefault = "";
        }
        // Each projector temperature file defaults to an empty string when unreadable, and a
        // separator follows only a non-empty prefix, so readings 40, 41, 42 and 43 give "40 / 41 /
        // 42 / 43".
        String temperatures = readFileOrDefault + (readFileOrDefault.length() == 0 ? "" : " / ") +
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-1-temp/temp", "");
        String temperatures2 = temperatures + (temperatures.length() == 0 ? "" : " / ") +
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-2-temp/temp", "");
        String temperatures3 = temperatures2 + (temperatures2.length() == 0 ? "" : separator) +
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-3-temp/temp", "");
        infoItems.add(new Pair(getString(R.string.nexp_info_projector_temp), temperatures3));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts StartupJob on an IO-dispatcher scope made here and not tied to the fragment's
        // lifecycle; GuidanceUpdateCoroutine rechecks attachment and skips rows it cannot find, so
        // an update arriving while the fragment is detached changes nothing.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new StartupJob(this).run(c));
        String premiumLabel = getString(R.string.guided_step_nexp_out_hue);
        String descriptionLabel = getString(R.string.guided_step_nexp_in_saturation);
        // Labels are compared by their text; every row other than the two placeholders gets id 1.
        for (Pair item : (ArrayList<Pair>) infoItems) {
            String label = (String) item.getFirst();
            // the premium status and description rows get fixed ids so they can be updated later
            long actionId = Intrinsics.areEqual(label, premiumLabel) ? 2L : Intrinsics.areEqual(label, descriptionLabel) ? 4L : 1L;
            CharSequence charSequence = (CharSequence) item.getSecond();
            // Null and empty values, such as unset properties or hdrInfo on older systems, are
            // skipped here.
            if (charSequence != null && charSequence.length() != 0) {
                GuidedAction.BuilderBase createAction = PreferenceGuidedFragment.createAction(this, actionId, (CharSequence) item.getFirst(), null, false);
                createAction.description(charSequence);
                arrayList.add(PreferenceGuidedFragment.buildAction(createAction));
            }
        }
        // The id of this preference action is what onGuidedActionClicked matches to save edits.
        arrayList.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.nexpUniqueKey)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        long actionId = action.getId();
        // Id 3 drives the press counter; any other id matters only when it is the unique-key
        // preference.
        if (actionId != 3) {
            PreferenceItem preferenceItem = AppPreferences.nexpUniqueKey;
            if (actionId == preferenceItem.getId()) {
                // Stores the edited text, then writes the stored value back into the row's
                // description so the list shows what was saved.
                preferenceItem.setValue(String.valueOf(action.getEditDescription()));
                PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getId(), (CharSequence) preferenceItem.getValue());
                return;
            }
            return;
        }
        int i = this.pressCount + 1;
        this.pressCount = i;
        // The check is >= 7, so the seventh and every later click force TV inputs again and
        // refresh the source list.
        if (i >= 7) {
            PTApplication.appHelper.getClass();
            AppHelper.getInstance().forceTvInputs = true;
            TvInputRegistry.refreshEnabledSources();
        }
    }
}
