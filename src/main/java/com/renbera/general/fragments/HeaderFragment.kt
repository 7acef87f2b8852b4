/*
 * Draws a screen header bound to a FeatureViewModel: the title, navigation button, unread icon,
 * calendar filter button, optional header image, and a search bar with a cancel button.
 * onActivityCreated registers observers that turn each view model value into a visibility, color
 * or layout change. Typed search text is debounced for 500 ms and then posted to searchQueryText.
 * Focusing the search bar sets showCancelButton, and that observer widens the bar and shows the
 * cancel button. Hosts receive clicks through the listener and can reset, focus or blur the bar;
 * these calls need the view binding to exist.
 */
package com.renbera.general.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentHeaderBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.GlideApp
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * When callback is null, cancel and filter clicks do nothing; when parentHandlesHeaderImage is
 * true, the header image stays hidden and headerImageUri is never observed.
 */
class HeaderFragment(private var callback: HeaderFragmentListener? = null, private val parentHandlesHeaderImage: Boolean = false) : BaseFragment<FeatureViewModel, FragmentHeaderBinding>(true) {
    private val TAG = "javaClass"
    private var searchBarWidth: Int = 0

    /** Pending search debounce timer, cancelled whenever the text changes again */
    internal var timer: Timer? = null

    /**
     * The getter ignores the backing field, so this always reports FeatureViewModel no matter what
     * is assigned.
     */
    override var viewModelType: Class<out FeatureViewModel> = FeatureViewModel::class.java
        get() = FeatureViewModel::class.java

    override fun getLayoutRes(): Int {
        return R.layout.fragment_header
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one is removed when the view is
     * destroyed and registered again on the next creation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()

        /** Pass the activity title into the view model */
        viewModel.setTitle(activity.title.toString())

        dataBinding.model = viewModel

        dataBinding.cancelButton.setOnClickListener { callback?.onCancelButtonClicked() }

        dataBinding.calendarEventFilterButton.setOnClickListener { callback?.onCalendarEventFilterClicked() }

        viewModel.showCalendarFilter.observe(viewLifecycleOwner, Observer {
            if (it) {
                dataBinding.calendarEventFilterButton.visibility = View.VISIBLE
            } else {
                dataBinding.calendarEventFilterButton.visibility = View.GONE
            }
        })

        viewModel.showUnreadMessageIcon.observe(viewLifecycleOwner, Observer {
            if (it) {
                dataBinding.unreadMessageIcon.visibility = View.VISIBLE
            } else {
                dataBinding.unreadMessageIcon.visibility = View.GONE
            }
        })

        /** Observe the home info to set the header and menu button colors */
        viewModel.homeInfo.observe(viewLifecycleOwner, Observer {
            // Gray and white are the defaults, used when homeInfo is null or has no
            // dark_accent_color.
            var backgroundColor = Color.parseColor("#9B9B9B")
            var menuButtonColor = Color.parseColor("#FFFFFF")

            if (it != null && it?.dark_accent_color != null) {
                backgroundColor = Color.parseColor(it.dark_accent_color)
                menuButtonColor = Color.parseColor(it.menu_button_color)
            }
            // A non-null darkAccentColor wins; its own observer paints the background, so homeInfo
            // only paints it while darkAccentColor is unset.
            if (viewModel.darkAccentColor.value == null)
                dataBinding.moduleHeader.setBackgroundColor(backgroundColor)
            dataBinding.navigationButton.setColorFilter(menuButtonColor)
        })

        if (!parentHandlesHeaderImage) {
            viewModel.headerImageUri.observe(viewLifecycleOwner, Observer {
                if (it != null && it.isNotEmpty()) {
                    val context = this.context
                    if (context != null) {
                        Log.d(TAG, "Loading header image from $it")
                        GlideApp.with(context)
                                .load(it)
                                .into(dataBinding.headerImage)
                        dataBinding.headerImage.visibility = View.VISIBLE
                    }
                } else {
                    dataBinding.headerImage.visibility = View.GONE
                }
            })
        } else {
            dataBinding.headerImage.visibility = View.GONE
        }

        /** Observe changes to whether or not the navigation button should be shown */
        viewModel.showNavigationButton.observe(viewLifecycleOwner, Observer {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the other
            // views.
            if (it) dataBinding.navigationButton.visibility = View.VISIBLE else dataBinding.navigationButton.visibility = View.INVISIBLE
        })

        /** Observe changes to whether or not the search bar should be shown */
        viewModel.showSearchBar.observe(viewLifecycleOwner, Observer {
            if (it) {
                dataBinding.searchBar.visibility = View.VISIBLE
                // The listener is installed each time showSearchBar emits true; on blur it makes
                // the navigation button and unread icon VISIBLE without checking
                // showNavigationButton or showUnreadMessageIcon.
                dataBinding.searchBar.onFocusChangeListener = View.OnFocusChangeListener { v, isFocused ->
                    viewModel.searchBarIsFocused.value = isFocused
                    if (isFocused) {
                        viewModel.showCancelButton.value = true
                        dataBinding.navigationButton.visibility = View.GONE
                        dataBinding.unreadMessageIcon.visibility = View.GONE
                    } else {
                        viewModel.showCancelButton.value = false
                        dataBinding.navigationButton.visibility = View.VISIBLE
                        dataBinding.unreadMessageIcon.visibility = View.VISIBLE
                    }
                }
            } else {
                dataBinding.searchBar.visibility = View.GONE
            }
        })

        /** Observe changes to whether or not the cancel button should be shown */
        viewModel.showCancelButton.observe(viewLifecycleOwner, Observer {
            // The cast requires the search bar's parent to be a RelativeLayout.
            val params = dataBinding.searchBar.layoutParams as RelativeLayout.LayoutParams
            if (it) {
                // With the cancel button, the bar fills the width up to it; without it, the bar is
                // a fixed 260 dp, for example 520 px at density 2.0.
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                params.addRule(RelativeLayout.LEFT_OF, R.id.cancel_button)
                dataBinding.cancelButton.visibility = View.VISIBLE
            } else {
                params.width = this.dpToPx(260)
                params.removeRule(RelativeLayout.LEFT_OF)
                dataBinding.cancelButton.visibility = View.GONE
            }
            // Assigning the params back triggers a new layout with the changed width and rule.
            dataBinding.searchBar.layoutParams = params
        })

        /** Observe changes to what the hint in the search query should be */
        viewModel.searchQueryHint.observe(viewLifecycleOwner, Observer {
            dataBinding.searchBar.hint = it
        })

        viewModel.darkAccentColor.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dataBinding.moduleHeader.setBackgroundColor(it)
            }

        })

        // The watcher is attached on every activity creation, after the observers.
        dataBinding.searchBar.addTextChangedListener(searchTextWatcher)

        viewModel.title.observe(viewLifecycleOwner, Observer {
            dataBinding.featureTitle.text = it
        })

    }

    /**
     * Each edit cancels the pending timer in onTextChanged and starts a new 500 ms timer in
     * afterTextChanged, so only text left unchanged for 500 ms reaches the view model.
     */
    private val searchTextWatcher = object: TextWatcher {
        override fun afterTextChanged(query: Editable) {
            // Every Timer owns its own thread, and the task runs there, which is why postValue is
            // used instead of setting the value directly.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    /** Set the query text */
                    viewModel.searchQueryText.postValue(query.toString())
                }
            }, 500)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            timer?.cancel()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    fun setMenuButtonClickListener(listener: View.OnClickListener) {
        dataBinding.navigationButton.setOnClickListener(listener)
    }

    /**
     * Multiplies by screen density and rounds, for example 260 dp at 1.5 gives 390 px; the !!
     * throws when the fragment has no context.
     */
    fun dpToPx(dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density
        return (dp.toFloat() * density!!).roundToInt()
    }

    /**
     * Clearing the text fires the watcher, so an empty query is posted after 500 ms; clearing
     * focus runs the focus listener, which hides the cancel button.
     */
    fun resetSearchBar() {
        /** Clear the search bar */
        dataBinding.searchBar.text = null

        /** Clear the focus on the search bar */
        dataBinding.searchBar.clearFocus()
    }

    fun hideKeyboard() {
        // Needs an attached context, since a null result cannot be cast to InputMethodManager.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.searchBar.windowToken, 0)
    }

    /**
     * Gaining focus runs the focus listener, which shows the cancel button, but only if
     * showSearchBar has emitted true.
     */
    fun focusSearchBar() {
        dataBinding.searchBar.requestFocus()
    }

    /**
     * Callbacks for header buttons whose handling belongs to the host.
     */
    interface HeaderFragmentListener {
        fun onCancelButtonClicked()
        fun onCalendarEventFilterClicked()
    }
}
