package app.config;

import app.backup.LauncherHelper;

import presenters.CardFilter;

/** Picks the install-list entries whose app is installed already: the list leaves them out. */
public final class PackageEntryFilter extends CardFilter {
    @Override
    public Object invoke(Object item) {
        String packageName = ((PackageEntry) item).packageName;
        return packageName.length() > 0 && LauncherHelper.INSTANCE.isPackageInstalled(packageName, false);
    }
}
