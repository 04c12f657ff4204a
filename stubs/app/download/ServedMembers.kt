// Stands in for the minified member names under which app.download.MultiRoleHolder (an R8 merge of
// library roles) reads the served RecyclerView and material's SwipeDismissBehavior: each hands on to the
// served member. recyclerview 1.3.2 has no fling with the caller's velocity bounds, so J flings with the
// view's own (the served fling).
package app.download

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior

internal val RecyclerView.P: RecyclerView.LayoutManager
    get() = layoutManager!!

internal fun RecyclerView.LayoutManager.f(): Boolean = canScrollVertically()

internal fun RecyclerView.LayoutManager.e(): Boolean = canScrollHorizontally()

internal val RecyclerView.E0: Int
    get() = maxFlingVelocity

internal val RecyclerView.D0: Int
    get() = minFlingVelocity

internal fun RecyclerView.u0() = stopScroll()

internal fun RecyclerView.J(velocityX: Int, velocityY: Int, minVelocity: Int, maxVelocity: Int): Boolean =
    fling(velocityX, velocityY)

internal fun SwipeDismissBehavior<*>.r(view: View): Boolean = canSwipeDismissView(view)

internal val SwipeDismissBehavior<*>.e: Int
    get() = SwipeDismissAccess.swipeDirection(this)

internal val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener?
    get() = listener

internal fun SwipeDismissBehavior.OnDismissListener.L(view: View) = onDismiss(view)
