// Stands in for Crashlytics' SettingsProvider (not served here) under the minified name
// app.download.MultiRoleHolder hands to its crash handling: a gives the current settings.
package S4;

public interface b_2 {
    a_2 a();
}
