/*
 * Lists group search results from the shared view model in a vertical RecyclerView with a custom
 * divider. Each time searchResultGroups emits a non-null list, a new adapter is built around it
 * and attached. The adapter reports "more info" taps back here, which forwards them to the view
 * model. Any scroll activity and any such tap first hide the soft keyboard.
 */
package com.renbera.modules.groups.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupSearchResultsBinding
import com.renbera.modules.groups.adapter.GroupSearchResultsAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import java.util.ArrayList

class GroupSearchResultsFragment
    : BaseFragment<GroupsViewModel, FragmentGroupSearchResultsBinding>(true),
    GroupSearchResultsAdapter.GroupSearchResultsAdapterListener {

    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java

    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout manager is created before the divider so the divider can take its
        // orientation.
        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.groupsRecyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            dataBinding.groupsRecyclerView.context,
            linearLayoutManager.orientation
        )
        // If there is no context or no drawable, the divider keeps its default drawable.
        val dividerDrawable = context?.resources?.getDrawable(R.drawable.divider)
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        dataBinding.groupsRecyclerView.addItemDecoration(dividerItemDecoration)
        // This empty adapter only fills the field; the recycler view gets an adapter only when the
        // observer receives a list.
        adapter = GroupSearchResultsAdapter(ArrayList(), this)
        viewModel.searchResultGroups.observe(this, Observer { groups ->
            groups?.let {
                // Every emission replaces the adapter instead of updating the old one, so the list
                // is redrawn from the start.
                adapter = GroupSearchResultsAdapter(it, this)
                dataBinding.groupsRecyclerView.adapter = adapter
            }
        })
        dataBinding.groupsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on every scroll state change, including the return to idle, so any drag
                // hides the keyboard.
                hideKeyboard()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        return view
    }

    // / ** GroupSearchResultsAdapter region
    lateinit var adapter: GroupSearchResultsAdapter

    override fun onMoreInfoClicked(group: Group) {
        hideKeyboard()
        viewModel.onMoreInfoClicked(group)
    }
    // / * end GroupSearchResultsAdapter region

    fun hideKeyboard() {
        // The system input method manager hides the keyboard using the list's window token.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.groupsRecyclerView.windowToken, 0)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_group_search_results
}
