/*
 * Immutable description of a class-backed action: its label, its title and subtitle string
 * resources, its icon resource and the companion that supplies the activity class. A null
 * companion is rejected. The icon URI is built once, at construction, from the icon resource id
 * within the application's own package.
 */
package actions;

import app.backup.LauncherHelper;

import android.net.Uri;

import companions.CompanionProvider;

import intrinsics.Intrinsics;

public final class ActionDetails {
    public final CompanionProvider companion;
    public final int iconResId;
    public final Uri iconUri;
    public final String label;
    public final int subtitleResId;
    public final int titleResId;
    public final String titleArg;

    public ActionDetails(String label, int titleResId, String titleArg, int subtitleResId, int iconResId, CompanionProvider companion) {
        Intrinsics.checkNotNullParameter("classActionCompanion", companion);
        this.label = label;
        this.titleResId = titleResId;
        this.titleArg = titleArg;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.companion = companion;
        this.iconUri = LauncherHelper.getResourceIdUri("com.zaldatra.projengmenu", iconResId);
    }
}
