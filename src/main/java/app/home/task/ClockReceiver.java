/*
 * Dispatches each broadcast by kind to one of six targets: a clock view, a capabilities receiver,
 * a task runner, a broadcast handler, a status monitor, or, for any other kind, a send channel
 * that gets the intent's action. The kind and target given to the constructor must agree.
 * onReceive casts target to the type its branch expects, so a mismatch throws ClassCastException
 * when a broadcast arrives.
 */
package app.home.task;

import attributes.MediaAttributes;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import devices.DeviceInfo;

import media.BroadcastHandler;
import media.Capabilities;
import media.CapabilitiesReceiver;

import monitor.StatusMonitor;

import tasks.RunnerTask;
import tasks.TaskRunner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.home.view.ClockView;

import collections.IntArrays;

import runtime.Intrinsics;

public final class ClockReceiver extends BroadcastReceiver
{
    public final int kind;
    public final Object target;

    public ClockReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (kind)
        {
            // The clock refreshes only when the action is one of the view's interesting time
            // actions; any other action is dropped.
            case 0: {
                Intrinsics.checkNotNullParameter("intent", intent);
                final String action = intent.getAction();

                final ClockView clockView = (ClockView) target;
                if (IntArrays.contains(clockView.getInterestingTimeActions(), action)) {
                    clockView.refreshTime();
                    return;
                }
                return;
            }
            case 1: {
                // The sticky intent replayed at registration is skipped, so capabilities are
                // rebuilt only for broadcasts that arrive afterwards.
                if (!isInitialStickyBroadcast()) {
                    final CapabilitiesReceiver receiver = (CapabilitiesReceiver) target;
                    receiver.onCapabilitiesChanged(Capabilities.fromBroadcast(context, intent, (MediaAttributes) receiver.attributes, (DeviceInfo) receiver.device));
                }
                return;
            }
            case 2: {
                final TaskRunner taskRunner = (TaskRunner) target;
                // getClass() makes a null target throw NullPointerException here, before any task
                // is queued.
                taskRunner.getClass();
                // The work is handed to the shared executor instead of being done inside
                // onReceive.
                TaskRunner.EXECUTOR.execute(new RunnerTask(taskRunner, 2));
                return;
            }
            case 3: {
                BroadcastHandler handler = (BroadcastHandler) target;
                BroadcastHandler.onBroadcast(handler);
                return;
            }
            case 4: {
                StatusMonitor monitor = (StatusMonitor) target;
                monitor.update();
                return;
            }
            default: {
                // offer adds the action to the channel without suspending, which a plain callback
                // like onReceive needs.
                Intrinsics.checkNotNullParameter("context", context);
                Intrinsics.checkNotNullParameter("intent", intent);
                String action = intent.getAction();
                ((ProducerScope)((SendChannel) target)).offer(action);
                return;
            }
        }
    }
}
