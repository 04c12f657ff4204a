/*
 * Value holder that describes one icon pack by package name, icon drawable and display label, with
 * field-by-field equality, hashing and a readable string form.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class IconPackInfo {

    public final String packageName;

    public final Drawable icon;

    public final String label;

    /**
     * Only label is checked for null; packageName and icon are stored as given.
     */
    public IconPackInfo(String packageName, Drawable drawable, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.icon = drawable;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackInfo)) {
            return false;
        }
        IconPackInfo iconPackInfo = (IconPackInfo) obj;
        // areEqual compares without failing on null, so two packs that both have null icons can
        // still be equal.
        return Intrinsics.areEqual(this.packageName, iconPackInfo.packageName) && Intrinsics.areEqual(this.icon, iconPackInfo.icon) && Intrinsics.areEqual(this.label, iconPackInfo.label);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.packageName.hashCode() * 31;
        Drawable drawable = this.icon;
        // A null icon contributes 0, so the result is (packageName*31 + iconOrZero)*31 + label.
        return this.label.hashCode() + ((iHashCode + (drawable == null ? 0 : drawable.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("IconPackInfo(packageName=");
        sb2.append(this.packageName);
        sb2.append(", icon=");
        sb2.append(this.icon);
        sb2.append(", label=");
        return sb2.append(this.label).append(")").toString();
    }
}
