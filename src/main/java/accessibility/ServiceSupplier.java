package accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.media.AudioManager;

import app.home.InputSourceType;
import app.home.TvInputRegistry;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action of one key binding of {@link ProjectivyAccessibilityService}, chosen by kind:
 * <ul>
 * <li>0: menu double press, shows the D-pad hint (the D-pad shortcuts work while it is up);</li>
 * <li>1, 2: up and down in the hint, volume up and down;</li>
 * <li>3, 4: left and right in the hint, previous and next enabled TV input source;</li>
 * <li>5, 13: volume up and down (volume fix);</li>
 * <li>6: center in the hint, brings this launcher to the front;</li>
 * <li>7: Home, opens this launcher; 8: Home double press, the recent apps;</li>
 * <li>9 to 12: the HDMI 1 to 4 keys, start that source;</li>
 * <li>14, 15: the microphone / assistant keys, start the assistant;</li>
 * <li>16: long press on menu, the power action.</li>
 * </ul>
 */
public final class ServiceSupplier implements Function0<Unit> {
    public final ProjectivyAccessibilityService service;
    public final int kind;

    public ServiceSupplier(ProjectivyAccessibilityService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ProjectivyAccessibilityService service = this.service;
        switch (kind) {
            case 0:
                service.showHint();
                break;
            case 1:
                if (inHint()) {
                    adjustVolume(AudioManager.ADJUST_RAISE);
                }
                break;
            case 2:
                if (inHint()) {
                    adjustVolume(AudioManager.ADJUST_LOWER);
                }
                break;
            case 3:
                if (inHint()) {
                    switchSource(-1);
                }
                break;
            case 4:
                if (inHint()) {
                    switchSource(1);
                }
                break;
            case 5:
                adjustVolume(AudioManager.ADJUST_RAISE);
                break;
            case 6:
                if (inHint()) {
                    service.returnToLauncher();
                }
                break;
            case 7:
                service.launchHome(service.homeIntent);
                break;
            case 8:
                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                break;
            case 9:
                startSource(InputSourceType.SOURCE_HDMI1);
                break;
            case 10:
                startSource(InputSourceType.SOURCE_HDMI2);
                break;
            case 11:
                startSource(InputSourceType.SOURCE_HDMI3);
                break;
            case 12:
                startSource(InputSourceType.SOURCE_HDMI4);
                break;
            case 13:
                adjustVolume(AudioManager.ADJUST_LOWER);
                break;
            case 14:
            case 15:
                try {
                    service.startActivity(service.assistIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                service.performPowerAction();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * True while the D-pad hint is up; each shortcut used keeps it up for another 3 s.
     */
    private boolean inHint() {
        if (!ProjectivyAccessibilityService.hintShown) {
            return false;
        }
        service.showHint();
        return true;
    }

    private void adjustVolume(int direction) {
        AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Starts the enabled source before (step -1) or after (step 1) the current one, wrapping
     * around; with no source current, the first or the last one.
     */
    private void switchSource(int step) {
        ArrayList sourceIds = TvInputRegistry.getVisibleSources();
        if (sourceIds.isEmpty()) {
            return;
        }
        InputSourceType current = TvInputRegistry.currentSource;
        int index = current == null ? -1 : sourceIds.indexOf(Integer.valueOf(current.value));
        int size = sourceIds.size();
        int next = index < 0 ? (step > 0 ? 0 : size - 1) : ((index + step) % size + size) % size;
        int id = ((Integer) sourceIds.get(next)).intValue();
        for (InputSourceType source : InputSourceType.values()) {
            if (source.value == id) {
                startSource(source);
                return;
            }
        }
    }

    /**
     * Starts the source and, when it started, records it as the current one and asks the
     * service to check the next foreground app once.
     */
    private void startSource(InputSourceType source) {
        if (TvInputRegistry.startSource(service, source)) {
            TvInputRegistry.currentSource = source;
            ProjectivyAccessibilityService.currentSource = source;
            ProjectivyAccessibilityService.checkPassthroughInput = true;
        }
    }
}
