/*
 * Shows the full detail of the class announcement currently selected in the shared
 * AnnouncementsViewModel. When the activity is created, populateData fills the title, header, date
 * and icon straight from the selected announcement. It then asks the view model to fetch the
 * detail, and an observer on selectedDetail writes the body text when it arrives. A back press
 * blanks those fields and clears the icon image. The selection must be set before this runs,
 * because populateData dereferences it directly.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;
import android.view.View;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.FragmentClassAnnouncementDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * A fragment showing the detail screen of the selected ClassAnnouncement.
 */
public class ClassAnnouncementDetailFragment extends BaseFragment<AnnouncementsViewModel, FragmentClassAnnouncementDetailBinding> implements HostFragment.BackPressedListener {

    /**
     * Annotated so the injection factory can build it; the view model factory is set afterwards by
     * the members injector.
     */
    @Inject
    public ClassAnnouncementDetailFragment() {
        super(true);
    }

    public static ClassAnnouncementDetailFragment newInstance() {
        return new ClassAnnouncementDetailFragment();
    }

    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(Class<? extends AnnouncementsViewModel> viewModelType) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_class_announcement_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // With a lifecycle owner set, LiveData used in layout expressions updates while this
        // fragment is active.
        dataBinding.setLifecycleOwner(this);
        // consume touches so they don't reach views underneath
        dataBinding.getRoot().setOnTouchListener((v, event) -> true);
        // Runs after the lifecycle owner is set, so layout-bound LiveData can observe from the
        // first binding pass.
        populateData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void populateData() {

        // Registered before the fetch below, so the text set by that fetch lands in
        // announcementText; observation ends when this fragment is destroyed.
        viewModel.selectedDetail.observe(this, classAnnouncementDetail -> dataBinding.announcementText.setText(classAnnouncementDetail.text));
        // binding variable id 9 holds the selected announcement
        dataBinding.setVariable(9, viewModel.getSelectedClassAnnouncement().getValue());
        // Applies the variable now rather than on the next frame, so the layout shows the
        // announcement immediately.
        dataBinding.executePendingBindings();

        ClassAnnouncement announcement = viewModel.getSelectedClassAnnouncement().getValue();
        dataBinding.title.setText(announcement.title);
        dataBinding.smallHeader1.setText(announcement.getHeader());
        dataBinding.dateTime.setText(announcement.beginDate);

                // A null or empty large icon URL hides the icon with GONE, so it takes no layout
                // space.
                if(StringUtils.isNotEmpty(announcement.iconLargeUrl)) {
                    dataBinding.classAnnouncementIcon.setVisibility(View.VISIBLE);

                    GlideApp.with(dataBinding.getRoot().getContext())
                            .load(announcement.iconLargeUrl)
                            .into(dataBinding.classAnnouncementIcon);
                }
                else {
                    dataBinding.classAnnouncementIcon.setVisibility(View.GONE);
                }

        // Fetches by the selected announcement's id; the result reaches the screen only through
        // the selectedDetail observer above.
        viewModel.fetchClassAnnouncementDetail(viewModel.getSelectedClassAnnouncement().getValue().announcementId);
    }

    @Override
    public void onBackPressed() {
        // Clears the screen so a reused instance does not briefly show the previous announcement.
        reset();
    }

    private void reset() {
        dataBinding.title.setText("");
        dataBinding.smallHeader1.setText("");
        dataBinding.dateTime.setText("");
        dataBinding.announcementText.setText("");
        // Glide's clear cancels any pending load into the icon view and releases the image it
        // shows.
        GlideApp.with(getView())
                .clear(dataBinding.classAnnouncementIcon);
    }
}
