// Stands in for kotlinx-coroutines' ReceiveChannel under the name the decompiled app.util2.HtmlCompat
// imports: the served type.
package channels

typealias ReceivingChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
