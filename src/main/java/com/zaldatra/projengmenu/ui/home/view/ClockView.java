package com.zaldatra.projengmenu.ui.home.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import app.home.task.ClockReceiver;
import app.home.task.SettingsObserver;

/**
 * A text clock: shows the current time in the system's 12- or 24-hour format. While attached it
 * follows the time broadcasts listed by {@link #getInterestingTimeActions()} and the 12/24-hour
 * setting (through {@link SettingsObserver} kind 0).
 */
public class ClockView extends TextView {

    private static final String[] INTERESTING_TIME_ACTIONS = {
            Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED};

    private final SettingsObserver formatObserver = new SettingsObserver(this, new Handler(Looper.getMainLooper()), 0);

    private final BroadcastReceiver timeReceiver = new ClockReceiver(0, this);

    private boolean registered;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshTime();
    }

    /** The broadcast actions after which the shown time is refreshed. */
    public String[] getInterestingTimeActions() {
        return INTERESTING_TIME_ACTIONS.clone();
    }

    /** Shows the current time, in 24-hour form when the system setting asks for it. */
    public void refreshTime() {
        String pattern = DateFormat.is24HourFormat(getContext()) ? "H:mm" : "h:mm";
        setText(DateFormat.format(pattern, System.currentTimeMillis()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            for (String action : INTERESTING_TIME_ACTIONS) {
                filter.addAction(action);
            }
            getContext().registerReceiver(timeReceiver, filter);
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.TIME_12_24), false, formatObserver);
            registered = true;
        }
        refreshTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (registered) {
            getContext().unregisterReceiver(timeReceiver);
            getContext().getContentResolver().unregisterContentObserver(formatObserver);
            registered = false;
        }
        super.onDetachedFromWindow();
    }
}
