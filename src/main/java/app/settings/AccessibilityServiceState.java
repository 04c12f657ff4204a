package app.settings;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;

/** What the settings screens need to know about, and ask of, the launcher's accessibility service. */
public final class AccessibilityServiceState {
    private AccessibilityServiceState() {}

    /** True while the accessibility service is enabled and connected. */
    public static boolean isEnabled() {
        return ProjectivyAccessibilityService.isRunning;
    }

    /** Makes the running service take up changed accessibility preferences; nothing when it is off. */
    public static void applySettings() {
        ProjectivyAccessibilityService service = ProjectivyAccessibilityService.instance;
        if (service != null) {
            service.applySettings();
        }
    }
}
