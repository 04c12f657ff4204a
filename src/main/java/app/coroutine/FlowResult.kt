package app.coroutine

/**
 * The state a data store publishes: not read yet ([Initial]), a read [Value], a read that
 * [Failed] (the store may read again), or [Closed] for good with the error that closed it.
 */
sealed class FlowResult<out T>

object Initial : FlowResult<Nothing>()

class Value<out T>(val value: T) : FlowResult<T>()

class Failed<out T>(val error: Throwable) : FlowResult<T>()

class Closed<out T>(val error: Throwable) : FlowResult<T>()
