// Stands in for a Firebase Crashlytics report type, which no registry this project reaches serves.
// R8 merged the Crashlytics report JSON parsers (CrashlyticsReportJsonTransform) into
// app.request.SwitchHandler; this holds only what that merged code calls.
// Here: CrashlyticsReportJsonTransform.ObjectParser, one parser of a JSON object.
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface ObjectDecoder {
    Object decode(JsonReader reader) throws IOException;
}
