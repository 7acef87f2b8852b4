package com.renbera.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renbera.general.R
import com.renbera.general.databinding.HostFragmentBinding

/**
 * A page that hosts a stack of fragments: its first fragment, and the ones shown over it (e.g. a detail over its
 * list), which back takes away one at a time.
 */
class HostFragment : Fragment() {

    /**
     * A hosted fragment that wants to know when back takes it away.
     */
    interface BackPressedListener {
        fun onBackPressed()
    }

    private var rootFragment: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return HostFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = rootFragment
        if (root != null && childFragmentManager.findFragmentById(R.id.hosted_fragment) == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.hosted_fragment, root)
                    .commit()
        }
    }

    /**
     * Shows the fragment over the hosted ones.
     */
    fun addFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
                .add(R.id.hosted_fragment, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Whether a fragment is shown over the first one.
     */
    fun hasAddedFragments(): Boolean = isAdded && childFragmentManager.backStackEntryCount > 0

    /**
     * Takes away the fragment shown last, telling it first.
     *
     * @return false when only the first fragment is shown, so back is for the activity.
     */
    fun onBackPressed(): Boolean {
        if (!hasAddedFragments()) {
            return false
        }
        val current = childFragmentManager.findFragmentById(R.id.hosted_fragment)
        if (current is BackPressedListener) {
            current.onBackPressed()
        }
        childFragmentManager.popBackStack()
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(fragment: Fragment): HostFragment {
            val host = HostFragment()
            host.rootFragment = fragment
            return host
        }
    }
}
