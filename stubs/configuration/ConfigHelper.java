// Stands in for appcompat's configuration helper (API 26) under the name the decompiled
// app.support.SupportUtils imports (configuration.ConfigHelper): sets a configuration's colour mode.
package configuration;

import android.content.res.Configuration;

public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
