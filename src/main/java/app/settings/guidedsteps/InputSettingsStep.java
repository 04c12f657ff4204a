/*
 * Builds the status-bar and title-bar settings page and applies changes to the main fragment's
 * title view. onCreateActions lists notification access, status-bar, time, settings-shortcut,
 * battery and connectivity items, adding battery only when the static MainTitleView.enabled flag
 * is set. onGuidedActionClicked dispatches on the action id. The notification item starts an
 * access request, and the icon-background-color item opens a color picker. The other items store a
 * value. Only some branches raise MainActivity.settingsChanged, but every click that gets past the
 * context check ends with updateFragmentLayout, which has the title view reapply its preferences.
 */
package app.settings.guidedsteps;

import android.content.Context;
import android.os.Build;

import androidx.leanback.widget.GuidedAction;

import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;
import com.zaldatra.projengmenu.ui.home.view.MainTitleView;

import actions.ValueAction;
import helpers.ActionHelper;
import app.home.AppPreferences;
import app.home.PreferenceItem;
import com.zaldatra.projengmenu.services.notification.NotificationListener.Notifier;
import app.preferences.ui.PreferenceGuidedFragment;

import java.util.ArrayList;

public final class InputSettingsStep extends PreferenceGuidedFragment {
    public final boolean enabled = true;

    public InputSettingsStep() {
        super(2132148245, 2132082948, 2132082882, 2132083339, 2131231032);
    }

    @Override
    public final boolean isFullScreenLayout() {
        return this.enabled;
    }

    @Override
    public final void updateFragmentLayout() {
        // Replaces the base layout refresh: the main fragment's title view rereads its
        // preferences. This is skipped when there is no main fragment.
        MainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.getMainTitleView().applyPreferences();
        }
    }

    @Override
    public final void onCreateActions(java.util.List list, android.os.Bundle savedInstanceState) {
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.manageNotifications)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showStatusbar)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showStatusbarIconBackgroundColor)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.autohideStatusbar)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.autohideNotification)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showTime)));
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.timeSize)));
        // The settings-shortcut item is built separately so that its description can be set from a
        // format string resource, filled with a fixed string constant, before it is built.
        GuidedAction.BuilderBase keySequenceAction = createPreferenceAction(AppPreferences.showSettings);
        keySequenceAction.description(getString(2132082911, "\u2191\u2192\u2193\u2190\u2191\u2192\u2193\u2190"));
        list.add(PreferenceGuidedFragment.buildAction(keySequenceAction));
        // With MainTitleView.enabled false the battery toggle is not listed, so its click branch
        // below is never reached.
        if (MainTitleView.enabled) {
            list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showBattery)));
        }
        list.add(PreferenceGuidedFragment.buildAction(createPreferenceAction(AppPreferences.showConnectivity)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        Context context = getContext();
        // A null context means the fragment is not attached. The method returns before touching
        // any preference and without refreshing the layout.
        if (context == null) {
            return;
        }
        long actionId = action.getId();
        if (actionId == AppPreferences.manageNotifications.getId()) {
            // The second argument is 3 on API level 30 and above and 2 below; what it selects is
            // up to Notifier.requestAccess. No preference is stored in this branch.
            Notifier.requestAccess(context, Build.VERSION.SDK_INT >= 30 ? 3 : 2);
        } else {
            PreferenceItem inputFirstToggle = AppPreferences.showStatusbar;
            if (actionId == inputFirstToggle.getId()) {
                ActionHelper.applyChecked(action, inputFirstToggle);
                // Status-bar, time, time-size, settings-shortcut and battery changes raise
                // settingsChanged. Autohide, background color, notification autohide and
                // connectivity changes do not.
                MainActivity.settingsChanged = true;
            } else {
                PreferenceItem inputSecondToggle = AppPreferences.autohideStatusbar;
                if (actionId == inputSecondToggle.getId()) {
                    ActionHelper.applyChecked(action, inputSecondToggle);
                } else {
                    PreferenceItem inputColor = AppPreferences.showStatusbarIconBackgroundColor;
                    if (actionId == inputColor.getId()) {
                        // Nothing is stored in this branch; choosing the color is left to the base
                        // class's launchColorPicker.
                        launchColorPicker(inputColor);
                    } else {
                        PreferenceItem inputThirdToggle = AppPreferences.autohideNotification;
                        if (actionId == inputThirdToggle.getId()) {
                            ActionHelper.applyChecked(action, inputThirdToggle);
                        } else {
                            PreferenceItem inputFourthToggle = AppPreferences.showTime;
                            if (actionId == inputFourthToggle.getId()) {
                                ActionHelper.applyChecked(action, inputFourthToggle);
                                MainActivity.settingsChanged = true;
                            } else {
                                PreferenceItem inputIntSlider = AppPreferences.timeSize;
                                if (actionId == inputIntSlider.getId()) {
                                    // timeSize is narrowed to int before storing, unlike the
                                    // numeric items in the display step, which store the value as
                                    // returned.
                                    inputIntSlider.setValue((int) ((ValueAction) action).getValue());
                                    MainActivity.settingsChanged = true;
                                } else {
                                    PreferenceItem keySequenceToggle = AppPreferences.showSettings;
                                    if (actionId == keySequenceToggle.getId()) {
                                        ActionHelper.applyChecked(action, keySequenceToggle);
                                        MainActivity.settingsChanged = true;
                                    } else {
                                        PreferenceItem titleViewToggle = AppPreferences.showBattery;
                                        if (actionId == titleViewToggle.getId()) {
                                            ActionHelper.applyChecked(action, titleViewToggle);
                                            MainActivity.settingsChanged = true;
                                        } else {
                                            PreferenceItem inputFifthToggle = AppPreferences.showConnectivity;
                                            if (actionId == inputFifthToggle.getId()) {
                                                // Connectivity is the last candidate. An id matching
                                                // none of the branches stores nothing.
                                                ActionHelper.applyChecked(action, inputFifthToggle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after every branch, including notification access and an unmatched id, so the title
        // view rereads its preferences on each click that had a context.
        updateFragmentLayout();
    }
}
