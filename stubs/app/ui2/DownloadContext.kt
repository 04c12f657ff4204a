// Stands in for androidx.datastore's ReplaceFileCorruptionHandler under the name the decompiled
// app.sessions.AppEntry imports: the real type.
package app.ui2

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

typealias DownloadContext = ReplaceFileCorruptionHandler<Preferences>
