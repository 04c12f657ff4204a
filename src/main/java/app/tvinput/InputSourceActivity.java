package app.tvinput;

import android.content.Intent;
import android.media.tv.TvContract;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import action.ActionActivity;

import app.home.InputSourceType;
import app.home.TvInputRegistry;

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
     * Starts the source through the registry; when the registry knows no matching input, the
     * passthrough input whose id ends with getInputServiceId() is opened directly.
     */
    @Override
    public boolean performAction() {
        InputSourceType source = getSourceType();
        boolean started = TvInputRegistry.startSource(this, source) || startByServiceId();
        if (started) {
            sourceId = source.value;
            TvInputRegistry.currentSource = source;
        }
        return started;
    }

    private boolean startByServiceId() {
        TvInputManager manager = TvInputRegistry.tvInputManager;
        String serviceId = getInputServiceId();
        if (manager == null || serviceId == null) {
            return false;
        }
        for (TvInputInfo info : manager.getTvInputList()) {
            if (info.isPassthroughInput() && info.getId().endsWith(serviceId)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, TvContract.buildChannelUriForPassthroughInput(info.getId()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }
}
