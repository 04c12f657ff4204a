// Stands in for fastadapter's IIdentifyable under the minified name the decompiled P5.a_2 gives ids
// through: a_3 is the served interface's identifier (-1 while the item has none).
package Q5

import com.mikepenz.fastadapter.IIdentifyable

interface a_2 : IIdentifyable {
    var a_3: Long
        get() = identifier
        set(value) {
            identifier = value
        }
}
