/*
 * Lists school announcements in a RecyclerView with pull-to-refresh. setupAdapter builds an
 * adapter whose item taps write the tapped item into the view model's selectedSchoolAnnouncement.
 * It observes the view model's schoolAnnouncements list to refill the adapter and stop the
 * spinner. A swipe calls populateData, which asks the view model to fetch school announcements
 * again. newInstance tags the arguments with the School announcement type.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsAdapter;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.ArrayList;

import javax.inject.Inject;

public class SchoolAnnouncementsFragment extends BaseAnnouncementsFragment<AnnouncementsViewModel> {

    @Inject
    public SchoolAnnouncementsFragment() {
        super(true);
    }

    public static SchoolAnnouncementsFragment newInstance() {
        SchoolAnnouncementsFragment fragment = new SchoolAnnouncementsFragment();
        Bundle args = new Bundle();
        // Stored as the enum ordinal, so reading it back depends on AnnouncementType keeping its
        // constant order.
        args.putInt("announcementType", AnnouncementType.School.ordinal());
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void setupAdapter() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        getDataBinding().recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        getDataBinding().recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        mAdapter = new AnnouncementsAdapter<SchoolAnnouncement>(
                new ArrayList<>(),
                item -> getViewModel().selectedSchoolAnnouncement.setValue(item)
        );

        // Observe school announcement changes
        getViewModel().schoolAnnouncements.observe(this, schoolAnnouncements -> {
            ((AnnouncementsAdapter) mAdapter).setAnnouncements(schoolAnnouncements);
            // The spinner is cleared only if a swipe started it, so deliveries from an initial
            // load leave the refresh state alone.
            if (dataBinding.swipeRefresh.isRefreshing()) {
                dataBinding.swipeRefresh.setRefreshing(false);
            }
        });
        getDataBinding().recyclerView.setAdapter(mAdapter);

        // A swipe repeats the same fetch as the initial load; the new list arrives through the
        // observer above, which then stops the spinner.
        dataBinding.swipeRefresh.setOnRefreshListener(() -> {
            populateData();
        });

    }

    @Override
    protected void populateData() {
        getViewModel().fetchSchoolAnnouncements();
    }

    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(Class<? extends AnnouncementsViewModel> aClass) {

    }
}
