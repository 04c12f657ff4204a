// Stands in for com.google.firebase.FirebaseApp (artifact com.google.firebase:firebase-common, not served by
// any registry reachable here) under its own name, which the decompiled app.util2.HtmlCompat imports: the app
// of x4.f_2 with the default app and its components. No run sets up a default app (there is no Firebase
// project), so getInstance throws as Firebase does before initialisation.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import x4.f_2;

public class FirebaseApp extends f_2 {
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseApp(Context applicationContext, Options options) {
        super(applicationContext, options);
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** The component of this type, or null where none is registered. */
    public <T> T get(Class<T> type) {
        a();
        return type.cast(components.get(type));
    }
}
