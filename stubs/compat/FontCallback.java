// Stands in for androidx.core's ResourcesCompat.FontCallback under the name the decompiled
// androidx.leanback.widget.V imports: it is the served callback.
package compat;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
