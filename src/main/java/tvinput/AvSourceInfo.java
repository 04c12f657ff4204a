package tvinput;

import app.actions.GuidedActionBase;

import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceAVActivity;

/**
 * The action companion of the AV input: it opens {@link SourceAVActivity}. Like the HDMI inputs
 * (GuidedActionItem 13 to 16) it can be pinned as a shortcut. alwaysVisible says whether the
 * action shows even when the global allActionsEnabled switch is off.
 */
public final class AvSourceInfo extends GuidedActionBase {
    public final boolean alwaysVisible;

    public AvSourceInfo(boolean alwaysVisible) {
        super(0);
        this.alwaysVisible = alwaysVisible;
    }

    @Override
    public final Class getActivityClass() {
        return SourceAVActivity.class;
    }

    @Override
    public final boolean isShortcutAction() {
        return true;
    }

    @Override
    public final boolean isAlwaysVisible() {
        return this.alwaysVisible;
    }
}
