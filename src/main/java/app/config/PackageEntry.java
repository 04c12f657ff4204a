package app.config;

/**
 * An app the remote config offers to install: its label, where to get it (a store id, a link or
 * a file) and its package name (empty for the launcher's own update).
 */
public final class PackageEntry {
    public final String name;
    public final String url;
    public final String packageName;

    public PackageEntry(String name, String url, String packageName) {
        this.name = name;
        this.url = url;
        this.packageName = packageName;
    }
}
