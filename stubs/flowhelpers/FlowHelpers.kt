// Stands in for kotlinx.coroutines' Flow.first under the name the decompiled app/sessions/PreferencesLoader.kt
// calls: it hands on to the served first().
package flowhelpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
