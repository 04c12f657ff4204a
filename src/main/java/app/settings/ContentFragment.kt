package app.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.factory.ObjectFactory

/**
 * The content of a floating settings panel. It first shows the preference screen chosen by the
 * "preferenceResource" argument or intent extra (ObjectFactory kind 6 picks it), then opens each
 * sub-screen on top of it; back returns to the previous screen.
 */
class ContentFragment : Fragment(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /** The activity hosting the panel, or null while detached. */
    val hostActivity: Activity?
        get() = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTAINER_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            val initial = ObjectFactory(6, this).invoke() as Fragment
            childFragmentManager.beginTransaction().replace(CONTAINER_ID, initial).commit()
        }
    }

    /** Shows [fragment] in place of the current screen, with a back-stack entry to return. */
    fun openFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(CONTAINER_ID, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val className = pref.fragment ?: return false
        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        fragment.arguments = pref.extras
        openFragment(fragment)
        return true
    }

    companion object {
        /** The screens' container: a framework id, so it stays the same across recreations. */
        private const val CONTAINER_ID = android.R.id.widget_frame
    }
}
