package app.tvinput;

import android.content.Intent;
import android.media.tv.TvContract;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import action.ActionActivity;

import app.home.AppPreferences;
import app.home.InputSourceType;
import app.home.ToastHelper;
import app.home.TvInputRegistry;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;

/**
 * An activity that switches the device to one TV input source and closes: the HDMI and AV
 * shortcut activities. The subclass names the source and the id suffix of its TV input service
 * (for example "Hdmi1InputService/HW5").
 */
public abstract class InputSourceActivity extends ActionActivity {
    /**
     * The value of the source last started through one of these activities; -1 before any.
     */
    public static int sourceId = -1;

    public abstract String getInputServiceId();

    public abstract InputSourceType getSourceType();

    /**
     * Opens the input of this source (the registry's match, else the passthrough input whose id
     * ends with getInputServiceId()): in the external TV app on its passthrough URI, or in
     * InternalTvActivity when the internal player is chosen (the "tvView" extra of a card's
     * run entries, "internal" or "external", decides before the useInternalTv setting). With no
     * such input, the launch error shows. The activity finishes either way.
     */
    @Override
    public boolean performAction() {
        InputSourceType source = getSourceType();
        String inputId = TvInputRegistry.findMatchingInputId(source);
        if (inputId == null) {
            inputId = findByServiceId();
        }
        if (inputId == null) {
            ToastHelper.showLaunchError();
            return true;
        }
        String tvView = getIntent().getStringExtra("tvView");
        boolean internal = tvView == null ? (Boolean) AppPreferences.useInternalTv.get() : "internal".equals(tvView);
        Intent intent = internal
                ? new Intent(this, InternalTvActivity.class).putExtra("input", source.value)
                : new Intent(Intent.ACTION_VIEW, TvContract.buildChannelUriForPassthroughInput(inputId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showLaunchError();
            return true;
        }
        sourceId = source.value;
        TvInputRegistry.currentSource = source;
        ProjectivyAccessibilityService.currentSource = source;
        // The external TV app comes to the front next: the service checks it once.
        ProjectivyAccessibilityService.checkPassthroughInput = !internal;
        return true;
    }

    private String findByServiceId() {
        TvInputManager manager = TvInputRegistry.tvInputManager;
        String serviceId = getInputServiceId();
        if (manager == null || serviceId == null) {
            return null;
        }
        for (TvInputInfo info : manager.getTvInputList()) {
            if (info.isPassthroughInput() && info.getId().endsWith(serviceId)) {
                return info.getId();
            }
        }
        return null;
    }
}
