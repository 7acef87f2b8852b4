package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;

/**
 * A pull-to-refresh list of announcements, of one kind (school or class).
 *
 * @param <V> the announcements view model
 */
public abstract class BaseAnnouncementsFragment<V extends AnnouncementsViewModel> extends BaseFragment<V, AnnouncementsFragmentBinding> {

    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView.LayoutManager layoutManager;

    public BaseAnnouncementsFragment(boolean activityScopeViewModel) {
        super(activityScopeViewModel);
    }

    /**
     * Sets up the list, its adapter, and what refreshes it.
     */
    protected abstract void setupAdapter();

    /**
     * Asks for the announcements the list shows.
     */
    protected abstract void populateData();

    @Override
    protected int getLayoutRes() {
        return R.layout.announcements_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
        populateData();
    }
}
