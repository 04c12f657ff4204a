// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the builder of a binary image (a loaded library) of a report event.
package reports;

public final class BinaryImageBuilder {
    public long baseAddress;
    public long size;
    public String name;
    public String uuid;

    /** The argument is the merged class id R8 gave the builder; it carries no data. */
    public BinaryImageBuilder(int classId) {
    }

    public BinaryImageBuilder setBaseAddress(long baseAddress) {
        this.baseAddress = baseAddress;
        return this;
    }

    public BinaryImageBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public BinaryImageBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /** The binary image; the name is required. */
    public BinaryImage build() {
        if (name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        return new BinaryImage(baseAddress, size, name, uuid);
    }

    public static final class BinaryImage {
        public final long baseAddress;
        public final long size;
        public final String name;
        public final String uuid;

        BinaryImage(long baseAddress, long size, String name, String uuid) {
            this.baseAddress = baseAddress;
            this.size = size;
            this.name = name;
            this.uuid = uuid;
        }
    }
}
