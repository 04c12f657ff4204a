// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the builder of a thread of a report event (name, importance, stack frames).
package reports;

import java.util.List;

public final class ThreadBuilder {
    public String name;
    public int importance;
    public List frames;

    /** The argument is the merged class id R8 gave the builder; it carries no data. */
    public ThreadBuilder(int classId) {
    }

    public ThreadBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ThreadBuilder setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public ThreadBuilder setFrames(List frames) {
        this.frames = frames;
        return this;
    }

    /** The thread; the name and the frames are required. */
    public ReportThread build() {
        if (name == null || frames == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (name == null ? " name" : "") + (frames == null ? " frames" : ""));
        }
        return new ReportThread(name, importance, frames);
    }

    public static final class ReportThread {
        public final String name;
        public final int importance;
        public final List frames;

        ReportThread(String name, int importance, List frames) {
            this.name = name;
            this.importance = importance;
            this.frames = frames;
        }
    }
}
