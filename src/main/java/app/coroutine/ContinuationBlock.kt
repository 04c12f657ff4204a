/*
 * Runs a two-argument function as a suspending lambda on top of the runtime's SuspendLambda state
 * machine. invoke builds a fresh copy bound to the caller's continuation and starts it, and label
 * tracks whether block has been called yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import com.google.android.gms.internal.measurement.x2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ContinuationBlock(
    val block: Function2<Any?,Any?,Any?>,//挂起lambda中的代码块
    val receiver: Any?,//挂起lambda的receiver
    completion: Continuation<Any?>?//lambda参数中的completion
):SuspendLambda(2, completion), Function2<Any?,Any?,Any?>{
    //状态机当前所处的状态
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ContinuationBlock(
            block,
            receiver,
            completion as kotlin.coroutines.Continuation<Any?>
        )
        return continuation
    }

    /**
     *调用挂起lambda中的代码块
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(label){
            0-> {
                x2_2.r0(result)
                label = 1
                // label is set before the call, so a resume after block suspends enters state 1;
                // whatever block returns goes straight back to the caller.
                return block.invoke(receiver, this)
            }
            1-> {
                //执行到这里代表挂起lambda中的代码块执行完成
                x2_2.r0(result)
            }
            else->{
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result.getOrNull()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call gets a new instance, so label starts at 0 and runs never share state; create
        // ignores p1.
        return (create(p1, p2 as Continuation<*>) as ContinuationBlock).invokeSuspend(Result.success(Unit))
    }
}
