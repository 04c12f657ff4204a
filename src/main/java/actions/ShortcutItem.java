/*
 * Wraps a launcher app shortcut as an action titled by its short label, with the long label as
 * subtitle unless the two are equal. Visibility, copying and the icon depend on
 * DebugFlags.isOreoOrAbove, and launching depends on DebugFlags.isShortcutApiAvailable. With its
 * flag off, each of these returns false or null, except copy, which throws. The action id is the
 * hash of the shortcut's id string.
 */
package actions;

import android.content.pm.LauncherApps;
import app.home.ToastHelper;
import app.backup.DebugFlags;
import app.backup.LauncherHelper;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import app.card.BaseCardView;

import com.zaldatra.projengmenu.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItem extends Action {

    public ShortcutItem(ShortcutInfo shortcutInfo) {
        super(7, shortcutInfo);
        Intrinsics.checkNotNullParameter(shortcutInfo, "shortcutInfo");
        CharSequence shortLabel = shortcutInfo.getShortLabel();
        String title = shortLabel != null ? shortLabel.toString() : null;
        this.title = title != null ? title : "";
        CharSequence longLabel = shortcutInfo.getLongLabel();
        // A null long label becomes an empty string. When that string equals the title, including
        // when both labels are missing and both are empty, the subtitle is set to null below.
        String subtitle = (longLabel != null ? longLabel.toString() : null) != null ? longLabel.toString() : "";

        this.subtitle = subtitle;

        if (Intrinsics.areEqual(this.title, subtitle)) {
            this.subtitle = null;
        }
    }

    @Override
    public int computeActionId() {
        ShortcutInfo shortcutInfo = (ShortcutInfo) payload;

        Intrinsics.checkNotNullParameter(shortcutInfo, "shortcutInfo");
        String id = shortcutInfo.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        // Items built from the same shortcut id get the same action id across copies.
        int actionId = id.hashCode();
        return actionId;
    }

    @Override
    public Action copy() {
        if (!DebugFlags.isOreoOrAbove) {
            // Below the flag, copy throws instead of returning an item, so callers have to check
            // the flag first.
            throw new UnsupportedOperationException("ShortcutAction is only available on Oreo and above");
        }
        return new ShortcutItem((ShortcutInfo) payload);
    }

    @Override
    public boolean isVisible() {
        boolean visible = false;
        if (DebugFlags.isOreoOrAbove) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) payload;
            // Disabled shortcuts are hidden, and so is every shortcut when the flag is off.
            visible = shortcutInfo.isEnabled();
        }
        return visible;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

    @Override
    public boolean startAction(Context context, Bundle extra, BaseCardView sourceView) {
        boolean startShortcut = false;
        Intrinsics.checkNotNullParameter(context, "context");
        if (DebugFlags.isShortcutApiAvailable) {
            try {
                // Null bounds and options start the shortcut with no source rectangle or activity
                // options. Any exception from startShortcut shows a short toast and leaves the
                // result false. When the API flag is off, false is returned with no toast.
                LauncherHelper.getLauncherApps().startShortcut((ShortcutInfo) payload, null, null);

                startShortcut = true;
            } catch (Exception ex) {
                String msg = context.getString(R.string.information_cannotopen);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                ToastHelper.showMessage(msg, Toast.LENGTH_SHORT);
            }
        }
        return startShortcut;
    }

    @Override
    public final Object getValue2() {
        Drawable shortcutIcon = null;
        if (DebugFlags.isOreoOrAbove) {
            LauncherApps launcherApps = LauncherHelper.getLauncherApps();

            // With the flag off, the icon is null rather than a placeholder.
            shortcutIcon = ShortcutIcons.getShortcutIcon(launcherApps, (ShortcutInfo) payload);
        }
        return shortcutIcon;
    }
}
