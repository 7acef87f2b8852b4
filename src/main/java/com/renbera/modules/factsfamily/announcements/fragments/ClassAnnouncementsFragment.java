/*
 * Lists class announcements in a RecyclerView with pull-to-refresh. setupAdapter builds an adapter
 * whose item taps go to the shared AnnouncementsViewModel. It observes the view model's class
 * announcement list to refill the adapter and stop the refresh spinner. A swipe calls populateData
 * again, which asks the view model to fetch class announcements. newInstance tags the arguments
 * with the Class announcement type.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsAdapter;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClassAnnouncementsFragment extends BaseAnnouncementsFragment<AnnouncementsViewModel> {

    @Inject
    public ClassAnnouncementsFragment() {
        super(true);
    }

    public static ClassAnnouncementsFragment newInstance() {
        ClassAnnouncementsFragment fragment = new ClassAnnouncementsFragment();
        Bundle args = new Bundle();
        // Stored as the enum ordinal, so reading it back depends on AnnouncementType keeping its
        // constant order.
        args.putInt("announcementType", AnnouncementType.Class.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupAdapter() {

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        dataBinding.recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        dataBinding.recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new AnnouncementsAdapter<ClassAnnouncement>(
                new ArrayList<>(),
                classAnnouncement -> viewModel.selectClassAnnouncement(classAnnouncement)
        );

        // Observe class changes
        viewModel.getClassAnnouncements().observe(this, classAnnouncements -> {
            ((AnnouncementsAdapter) mAdapter).setAnnouncements(classAnnouncements);
            // The spinner is cleared only if a swipe started it, so deliveries from an initial
            // load leave the refresh state alone.
            if (dataBinding.swipeRefresh.isRefreshing()) {
                dataBinding.swipeRefresh.setRefreshing(false);
            }
        });
        dataBinding.recyclerView.setAdapter(mAdapter);

        // A swipe repeats the same fetch as the initial load; the new list arrives through the
        // observer above, which then stops the spinner.
        dataBinding.swipeRefresh.setOnRefreshListener(() -> {
            populateData();
        });
    }

    @Override
    protected void populateData() {
        viewModel.fetchClassAnnouncements();
    }

    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(Class<? extends AnnouncementsViewModel> aClass) {

    }
}
