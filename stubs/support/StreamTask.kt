// Stands in for an R8-merged kotlinx-coroutines flow operator (internal to the served library) under the name
// the decompiled app.util2.HtmlCompat imports, which only builds one from a source flow and a block (kind is
// the merged role, flag its boolean option); nothing here collects it.
package support

import streams.StreamSource
import tasks.TaskBlock

class StreamTask(
    @JvmField val source: StreamSource,
    @JvmField val block: TaskBlock,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
)
