/*
 * Builds a process-wide lookup from app component names to drawable names, read from the appfilter
 * XML of the icon pack chosen in the launcher preferences. load is the entry point: it clears the
 * loaded flag and runs parseAppFilter only when premium features are unlocked and a pack is
 * selected, setting the flag on success. parseAppFilter resets the package name and mapping,
 * reaches the pack's Resources through a package context, and then walks the XML tags to fill
 * iconMappings. All state is static and shared, so loaded is the only signal that a parse
 * completed.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.zaldatra.projengmenu.PTApplication;

import org.xmlpull.v1.XmlPullParser;

import app.core.util.AppHelper;
import app.premium.PremiumState;

import androidx.collection.SimpleArrayMap;

public abstract class IconPackLoader {
    public static boolean loaded;
    public static Resources iconPackResources;
    public static String iconPackPackageName;
    public static final SimpleArrayMap iconMappings = new SimpleArrayMap();

    public static void load() {
        // The flag is cleared first so it stays false when premium is locked or no pack is chosen.
        // In those cases iconMappings keeps whatever an earlier parse left.
        loaded = false;

        if (!PremiumState.isLocked(PTApplication.appHelper)) {
            if (((String) AppPreferences.launcherIconPack.getValue()).length() > 0) {
                try {
                    parseAppFilter();
                    loaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(ToastHelper.INSTANCE, "Failed to load Icon pack");
                    loaded = false;
                }
            }
        }
    }

    public static void parseAppFilter() {
        try {
            // Resetting before anything else means a new parse never mixes its entries with the
            // previous pack's entries.
            iconPackPackageName = "";
            iconMappings.clear();

            PreferenceItem preferenceItem = AppPreferences.launcherIconPack;
            // An empty preference value counts as no pack and is reported as an exception, which
            // load catches.
            if (((String) preferenceItem.getValue()).length() == 0) {
                throw new NullPointerException("Icon pack packageName is null");
            }
            iconPackPackageName = (String) preferenceItem.getValue();

            PTApplication.appHelper.getClass();
            Context appContext = AppHelper.getInstance();

            String str = iconPackPackageName;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadedIconPackPackageName");
                throw null;
            }
            iconPackResources = appContext.createPackageContext(str, 2).getResources();

            Resources resources = iconPackResources;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconPackResources");
                throw null;
            }
            String str2 = iconPackPackageName;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadedIconPackPackageName");
                throw null;
            }
            // getIdentifier returns 0 when the pack has no xml resource named appfilter, and
            // getXml(0) then throws Resources.NotFoundException.
            int appFilterId = resources.getIdentifier("appfilter", "xml", str2);

            Resources resources2 = iconPackResources;
            if (resources2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconPackResources");
                throw null;
            }
            XmlResourceParser xmlPullParser = resources2.getXml(appFilterId);
            Intrinsics.checkNotNullExpressionValue(xmlPullParser, "getXml(...)");

            try {
                // Event type 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so only opening
                // tags are inspected, until the document ends.
                for (int eventType = xmlPullParser.getEventType(); eventType != 1; eventType = xmlPullParser.next()) {
                    if (eventType == 2) {
                        String name = xmlPullParser.getName();

                        if (Intrinsics.areEqual(name, "item")) {
                            String component = xmlPullParser.getAttributeValue(null, "component");
                            String drawable = xmlPullParser.getAttributeValue(null, "drawable");

                            if (component != null && drawable != null) {
                                // strips the "ComponentInfo{" prefix and the closing brace
                                String componentInfo = "";
                                // Example: "ComponentInfo{com.example/com.example.Main}" becomes
                                // "com.example/com.example.Main". Values of 15 characters or fewer
                                // produce an empty string and are skipped below.
                                if (component.length() > 14) {
                                    componentInfo = component.substring(14, component.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(componentInfo, "substring(...)");
                                }

                                if (componentInfo.length() > 0) {
                                    // A later item for the same component replaces the earlier
                                    // drawable name.
                                    iconMappings.put(componentInfo, drawable);
                                }
                            }
                        } else if (Intrinsics.areEqual(name, "scale")) {
                            String factorStr = xmlPullParser.getAttributeValue(null, "factor");
                            if (factorStr != null) {
                                Float.parseFloat(factorStr);
                            }
                        }
                    }
                }
            } finally {
                // The parser is closed whether the walk finishes or throws.
                xmlPullParser.close();
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unwrapped, checked exceptions included, so load
            // sees the real exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, which lets a checked exception leave a method that
     * declares none. The RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
