// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: one step of the record format's version history (from version, to version, step kind).
// The in-memory records of fetchcore.FetchLauncher are always in the newest format, so these
// steps are only kept with its configuration.
package priorities;

public class FetchPriority {
    public final int fromVersion;
    public final int toVersion;
    public final int kind;

    public FetchPriority(int fromVersion, int toVersion, int kind) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
        this.kind = kind;
    }
}
