// Stands in for kotlinx-coroutines' Mutex under the name the decompiled
// app.ui.ThemeAttributeApplier (an R8 merge of aboutlibraries and coroutine roles) unlocks: the
// served Mutex.
package sync;

import kotlinx.coroutines.sync.Mutex;

public interface MutexLock extends Mutex {
}
