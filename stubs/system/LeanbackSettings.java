// Stands in for leanback's system Settings (androidx.leanback.system.Settings, whose state the served class
// keeps private) under the name system.LeanbackSettings: the one instance, and whether the device prefers
// static shadows, as app.hovercard.presenter.HoverCardRowPresenter reads them from a partner's customizations.
package system;

public final class LeanbackSettings {
    public static LeanbackSettings instance;

    public boolean preferStaticShadows;
}
