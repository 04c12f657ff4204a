package appcore;

import app.home.AppPreferences;

/**
 * Which apps the parental control protects: the "uniquename" of each protected action is kept in
 * the comma separated parental control app list (see ToggleParentalControlActivity).
 */
public final class ParentalControl {
    private ParentalControl() {
    }

    /** True when the action with this unique name is in the protected list. */
    public static boolean isLocked(Object uniquename) {
        return AppPreferences.getParentalControlApps().contains(String.valueOf(uniquename));
    }
}
