/*
 * Handles USB device attach and detach plus media mount broadcasts. A USB attach or detach while
 * MainFragment reports itself resumed launches DelayedStateReset in a coroutine on a new
 * Default-dispatcher scope. Media mount, unmount, removal and bad-removal actions return without
 * work, as do any other action and an intent without an action.
 */
package com.zaldatra.projengmenu.services;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.home.MainFragment;

import accessibility.DelayedStateReset;

import intrinsics.Intrinsics;

public final class StorageBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
            case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                // When the fragment isn't resumed, the USB event is dropped and nothing is queued
                // for later.
                if (MainFragment.isResumed) {
                    // The scope is created per broadcast and never kept, so nothing here can
                    // cancel the reset once it starts.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new DelayedStateReset().run(c));
                    return;
                }
                return;
            case "android.intent.action.MEDIA_BAD_REMOVAL":
            case "android.intent.action.MEDIA_MOUNTED":
            case "android.intent.action.MEDIA_REMOVED":
            case "android.intent.action.MEDIA_UNMOUNTED":
                return;
            default:
                return;
        }
    }
}
