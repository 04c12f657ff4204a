// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the builder of a build-id mapping (architecture, library name, build id) of an app exit
// report; R8 placed it in this package under this name.
package app.subtitle;

public final class ImageCache {
    public String arch;
    public String libraryName;
    public String buildId;

    /** The arguments are the merged class id R8 gave the builder and an unused flag. */
    public ImageCache(int classId, boolean unused) {
    }

    public ImageCache setArch(String arch) {
        this.arch = arch;
        return this;
    }

    public ImageCache setLibraryName(String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    public ImageCache setBuildId(String buildId) {
        this.buildId = buildId;
        return this;
    }

    /** The mapping; all three values are required. */
    public BuildIdMapping build() {
        if (arch == null || libraryName == null || buildId == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (arch == null ? " arch" : "") + (libraryName == null ? " libraryName" : "")
                    + (buildId == null ? " buildId" : ""));
        }
        return new BuildIdMapping(arch, libraryName, buildId);
    }

    public static final class BuildIdMapping {
        public final String arch;
        public final String libraryName;
        public final String buildId;

        BuildIdMapping(String arch, String libraryName, String buildId) {
            this.arch = arch;
            this.libraryName = libraryName;
            this.buildId = buildId;
        }
    }
}
