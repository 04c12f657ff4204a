package app.config

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Keeps card images from loading while the rows scroll: the fragment's Glide requests pause when
 * a scroll starts and resume once the list comes to rest (used when the "load cards while
 * scrolling" setting is off).
 */
class ScrollLoadPauser(private val fragment: Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A detached fragment has no request manager to pause.
        if (!fragment.isAdded) return
        val requests = Glide.with(fragment)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            requests.resumeRequests()
        } else {
            requests.pauseRequests()
        }
    }
}
