// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: the charset the report's byte fields are read with.
package reports;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportConstants {
    public static final Charset charset = StandardCharsets.UTF_8;

    private ReportConstants() {
    }
}
