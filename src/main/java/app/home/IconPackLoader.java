package app.home;

import android.content.Context;
import android.content.res.Resources;

import com.zaldatra.projengmenu.PTApplication;

import org.xmlpull.v1.XmlPullParser;

import app.core.util.AppHelper;

public abstract class IconPackLoader {
    /**
     * These fields are global state for the one active icon pack, replaced on each load.
     */
    public static boolean loaded;
    public static Resources iconPackResources;
    public static String iconPackPackageName;
    public static final t.D_2 iconMappings = new t.D_2();

    public static void load() {
        // Reset first, so a skipped or failed load leaves loaded false.
        loaded = false;

        if (!B.i.x(PTApplication.appHelper)) {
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

    /**
     * Reads the pack's appfilter XML into iconMappings. An empty pack preference throws
     * NullPointerException, which load catches.
     */
    public static void parseAppFilter() {
        try {
            iconPackPackageName = "";
            // Cleared first so entries from a previous pack never mix with the new one.
            iconMappings.a();

            PreferenceItem preferenceItem = AppPreferences.launcherIconPack;
            if (((String) preferenceItem.getValue()).length() == 0) {
                throw new NullPointerException("Icon pack packageName is null");
            }
            iconPackPackageName = (String) preferenceItem.getValue();

            PTApplication.appHelper.getClass();
            Context appContext = AppHelper.getInstance();

            String str = iconPackPackageName;
            if (str == null) {
                y7.j_2.i("loadedIconPackPackageName");
                throw null;
            }
            iconPackResources = appContext.createPackageContext(str, 2).getResources();

            Resources resources = iconPackResources;
            if (resources == null) {
                y7.j_2.i("iconPackResources");
                throw null;
            }
            String str2 = iconPackPackageName;
            if (str2 == null) {
                y7.j_2.i("loadedIconPackPackageName");
                throw null;
            }
            // A pack without an appfilter resource yields id 0, and getXml then throws.
            int appFilterId = resources.getIdentifier("appfilter", "xml", str2);

            Resources resources2 = iconPackResources;
            if (resources2 == null) {
                y7.j_2.i("iconPackResources");
                throw null;
            }
            XmlPullParser xmlPullParser = resources2.getXml(appFilterId);
            y7.j_2.d("getXml(...)", xmlPullParser);

            // Event 1 is END_DOCUMENT and event 2 is START_TAG, as defined by XmlPullParser.
            for (int eventType = xmlPullParser.getEventType(); eventType != 1; eventType = xmlPullParser.next()) {
                if (eventType == 2) {
                    String name = xmlPullParser.getName();

                    if (y7.j_2.a(name, "item")) {
                        String component = xmlPullParser.getAttributeValue(null, "component");
                        String drawable = xmlPullParser.getAttributeValue(null, "drawable");

                        if (component != null && drawable != null) {
                            // strips the "ComponentInfo{" prefix and the closing brace
                            String componentInfo = "";
                            // "ComponentInfo{" is 14 characters, so "ComponentInfo{pkg/pkg.Main}"
                            // becomes "pkg/pkg.Main". The prefix itself is not checked, and values
                            // of 14 characters or fewer are skipped.
                            if (component.length() > 14) {
                                componentInfo = component.substring(14, component.length() - 1);
                                y7.j_2.d("substring(...)", componentInfo);
                            }

                            if (componentInfo.length() > 0) {
                                iconMappings.i(componentInfo, drawable);
                            }
                        }
                    } else if (y7.j_2.a(name, "scale")) {
                        String factorStr = xmlPullParser.getAttributeValue(null, "factor");
                        if (factorStr != null) {
                            // The factor is parsed and discarded. A malformed value throws
                            // NumberFormatException and aborts the whole parse.
                            Float.parseFloat(factorStr);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as a missing package, unchanged without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
