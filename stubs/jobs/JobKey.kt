// Stands in for kotlinx-coroutines' Job.Key under the name the decompiled app.util2.HtmlCompat imports: KEY
// is the served key, so a coroutine context answers its Job for it.
package jobs

object JobKey {
    @JvmField
    val KEY = kotlinx.coroutines.Job.Key
}
