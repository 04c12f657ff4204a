package app.guided;

import app.backup.MediaUtils;
import app.core.util.AppHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import app.home.TvInputRegistry;
import app.preferences.ui.PreferenceGuidedFragment;

import P7.A_2;
import P7.J_2;

import android.app.Activity;
import android.os.Build;
import android.view.Display;

import androidx.leanback.widget.B_2;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.displayProfiles.DisplayProfileManager;
import com.zaldatra.projengmenu.utils.PTUtils;

import strings.StringUtils;

import text.Interpolator2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/**
 * Guided step with one read-only row per device or build value that is non-empty, followed by the
 * unique-key preference row.
 */
public final class DeviceInfoFragment extends PreferenceGuidedFragment {
    public int pressCount;

    public DeviceInfoFragment() {
        super(R.style.GuidedStepTheme_DeviceInfo, R.string.guided_step_nexp_title, R.string.guided_step_nexp_description, R.string.guided_step_nexp_breadcrumb, R.drawable.ic_ptl_logo);
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        ArrayList infoItems = new ArrayList<>();
        String separator = " / ";
        infoItems.add(new k7.h_2(t(R.string.nexp_info_brand), Interpolator2.concat(Build.BRAND, " / ", Build.MANUFACTURER)));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_device), Interpolator2.concat(Build.DEVICE, " / ", Build.PRODUCT)));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_model), Build.MODEL));
        PTUtils.instance.getClass();
        String systemProperty = PTUtils.getSystemProperty("ro.vendor.miot.model");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_miotmodel), systemProperty));
        String systemProperty2 = PTUtils.getSystemProperty("ro.hardware_version");
        // Falls back to the boot-time property when the first hardware version property is null or
        // empty.
        if (systemProperty2 == null || systemProperty2.length() == 0) {
            systemProperty2 = PTUtils.getSystemProperty("ro.boot.hardware_version");
        }
        infoItems.add(new k7.h_2(t(R.string.nexp_info_hardware_version), systemProperty2));
        String systemProperty3 = PTUtils.getSystemProperty("ro.boot.hardware_id");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_hardware_id), systemProperty3));
        String systemProperty4 = PTUtils.getSystemProperty("ro.mitv.product.platformid");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_platform_id), systemProperty4));
        String systemProperty5 = PTUtils.getSystemProperty("ro.boot.product_id");
        // The separator is added only when the product id is non-empty. For example, "A" and "B"
        // give "A / B", and "" and "B" give "B". If only the first part is set, "A / " keeps the
        // trailing separator.
        String productId = Interpolator2.concat(systemProperty5, (systemProperty5 != null && systemProperty5.length() != 0) ? " / " : "", PTUtils.getSystemProperty("ro.boot.product_id_fact"));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_product_id), productId));
        String systemProperty6 = PTUtils.getSystemProperty("ro.hardware");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_hardware), systemProperty6));
        String systemProperty7 = PTUtils.getSystemProperty("ro.boot.mi.panel_resolution");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_resolution), systemProperty7));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_fingerprint), Build.FINGERPRINT));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_build), Build.DISPLAY));
        String systemProperty8 = PTUtils.getSystemProperty("ro.build.description");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_incremental), systemProperty8));
        String systemProperty9 = PTUtils.getSystemProperty("ro.serialno");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_serial), systemProperty9));
        String systemProperty10 = PTUtils.getSystemProperty("ro.hw.uuid");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_uuid), systemProperty10));
        String systemProperty11 = PTUtils.getSystemProperty("ro.boot.mac");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_mac), systemProperty11));
        String systemProperty12 = PTUtils.getSystemProperty("ro.build.Version.release");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_android_version), systemProperty12));
        String systemProperty13 = PTUtils.getSystemProperty("ro.build.characteristics");
        infoItems.add(new k7.h_2(t(R.string.nexp_info_build_characteristics), systemProperty13));
        Activity activity = n();
        String hdrInfo;
        // HDR capabilities need API 24. Without an activity, or on older versions, hdrInfo stays
        // null and the HDR row is dropped.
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
                    // Codes outside 1 to 4 are ignored, which keeps hdrType - 1 a valid index into
                    // hdrNames.
                    if (hdrType >= 1 && hdrType < 5) {
                        hdrTypes.add(hdrNames[hdrType - 1]);
                    }
                }
                // Joins the names with ", ". For example, types 1 and 2 give "DolbyVision, HDR10",
                // and no known type gives an empty string.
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
                // Luminance values are truncated to whole numbers. Locale.US keeps the formatted
                // digits independent of the device locale.
                int maxAverage = (int) hdrCapabilities.getDesiredMaxAverageLuminance();
                int maxLum = (int) hdrCapabilities.getDesiredMaxLuminance();
                int minLum = (int) hdrCapabilities.getDesiredMinLuminance();
                hdrInfo = StringUtils.concat(supportedTypes,
                        String.format(Locale.US, "Max Average:%d maxLum:%d minLum:%d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(maxAverage), Integer.valueOf(maxLum), Integer.valueOf(minLum)}, 3)));
            }
        } else {
            hdrInfo = null;
        }
        infoItems.add(new k7.h_2("HDR", hdrInfo));
        // These two rows start as "-" so they are non-empty and always added. The update that
        // fills them in later then finds them by id.
        infoItems.add(new k7.h_2(t(R.string.guided_step_nexp_in_saturation), "-"));
        infoItems.add(new k7.h_2(t(R.string.guided_step_nexp_out_hue), "-"));
        DisplayProfileManager.instance.getClass();
        String str = DisplayProfileManager.analyticsInfo;
        infoItems.add(new k7.h_2(t(R.string.nexp_info_institutional), str));
        // Each sensor file is read with an empty default. A " / " is inserted only when earlier
        // readings exist, so readings 40 and 42 give "40 / 42".
        String readFileOrDefault = MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-0-temp/temp", "");
        if (readFileOrDefault == null) {
            readFileOrDefault = "";
        }
        String temperatures = Interpolator2.concat(readFileOrDefault, readFileOrDefault.length() == 0 ? "" : " / ",
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-1-temp/temp", ""));
        String temperatures2 = Interpolator2.concat(temperatures, temperatures.length() == 0 ? "" : " / ",
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-2-temp/temp", ""));
        String temperatures3 = Interpolator2.concat(temperatures2, temperatures2.length() == 0 ? "" : separator,
                MediaUtils.readFileOrDefault("/sys/class/projector/laser-projector/projector-3-temp/temp", ""));
        infoItems.add(new k7.h_2(t(R.string.nexp_info_projector_temp), temperatures3));
        W7.e_2 dispatcher = J_2.a;
        A_2.G(A_2.c(W7.d_2.E), null, new StartupJob(this, null), 3);
        String premiumLabel = t(R.string.guided_step_nexp_out_hue);
        String descriptionLabel = t(R.string.guided_step_nexp_in_saturation);
        for (k7.h_2 item : (ArrayList<k7.h_2>) infoItems) {
            String label = (String) item.C;
            // the premium status and description rows get fixed ids so they can be updated later
            long actionId = y7.j_2.a(label, premiumLabel) ? 2L : y7.j_2.a(label, descriptionLabel) ? 4L : 1L;
            CharSequence charSequence = (CharSequence) item.D;
            // Rows whose value is null or empty are skipped, so a missing property leaves no blank
            // row.
            if (charSequence != null && charSequence.length() != 0) {
                androidx.leanback.widget.A_2 createAction = PreferenceGuidedFragment.createAction(this, actionId, (CharSequence) item.C, null, false, 28);
                createAction.d = charSequence;
                arrayList.add(PreferenceGuidedFragment.buildAction(createAction));
            }
        }
        // The unique-key preference row is always added last.
        arrayList.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.nexpUniqueKey)));
    }

    @Override
    public final void m0(B_2 action) {
        long actionId = action.a;
        // Only action 3 is counted. Any other id matters only when it is the unique-key
        // preference, whose edited text is stored and shown as its description.
        if (actionId != 3) {
            PreferenceItem preferenceItem = AppPreferences.nexpUniqueKey;
            if (actionId == preferenceItem.getId()) {
                preferenceItem.setValue(String.valueOf(action.g));
                PreferenceGuidedFragment.setActionDescription(this, preferenceItem.getId(), (CharSequence) preferenceItem.getValue());
                return;
            }
            return;
        }
        // The count never resets. From the seventh press on, every press sets the flag and
        // refreshes the enabled sources again.
        int i = this.pressCount + 1;
        this.pressCount = i;
        if (i >= 7) {
            PTApplication.appHelper.getClass();
            AppHelper.getInstance().type = true;
            TvInputRegistry.refreshEnabledSources();
        }
    }
}
