// Stands in for leanback's Settings.Customizations under the name system.PartnerCustomizations: the resources
// of a system partner package, read by name.
package system;

import android.content.res.Resources;

public final class PartnerCustomizations {
    public Resources resources;
    public String packageName;

    /** The partner's boolean resource of that name, or the default where the partner has none. */
    public boolean getBoolean(String name, boolean defaultValue) {
        int id = resources.getIdentifier(name, "bool", packageName);
        return id == 0 ? defaultValue : resources.getBoolean(id);
    }
}
