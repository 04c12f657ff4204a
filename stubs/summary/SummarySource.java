// Stands in for androidx.preference's Preference.SummaryProvider in the form R8 left it,
// under the name the decompiled app.core.util.StreamLoaderFactory (an R8 merge of library roles) implements.
package summary;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummaryText(Preference preference);
}
