// Stands in for a thread factory of a library R8 merged into the decompiled app.util2.HtmlCompat imports:
// threads named name, numbered from the second on; kind is the R8-merged role.
package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val name: String, @JvmField val kind: Int) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val number = count.incrementAndGet()
        return Thread(runnable, if (number == 1) name else "$name-$number")
    }
}
