/*
 * Shows the full detail of the school announcement held in the shared AnnouncementsViewModel's
 * selectedSchoolAnnouncement. populateData blanks the body and observes selectedDetail for its
 * text. It then fills the school name, title, date and icon from the selected announcement and
 * requests the detail by id. A back press blanks the fields and clears the icon image. The
 * selection must be set before the activity is created, because it is dereferenced directly.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;
import android.view.View;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.FragmentSchoolAnnouncementDetailBinding;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * A fragment showing the detail screen of the selected SchoolAnnouncement.
 */
public class SchoolAnnouncementDetailFragment extends BaseFragment<AnnouncementsViewModel, FragmentSchoolAnnouncementDetailBinding> implements HostFragment.BackPressedListener {

    private SchoolAnnouncement mAnnouncement;

    /**
     * Annotated so the injection factory can build it; the view model factory is set afterwards by
     * the members injector.
     */
    @Inject
    public SchoolAnnouncementDetailFragment() {
        super(true);
    }

    public static SchoolAnnouncementDetailFragment newInstance() {
        return new SchoolAnnouncementDetailFragment();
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
        return R.layout.fragment_school_announcement_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // With a lifecycle owner set, LiveData used in layout expressions updates while this
        // fragment is active.
        dataBinding.setLifecycleOwner(this);
        // consume touches so they don't reach views underneath
        dataBinding.getRoot().setOnTouchListener((v, event) -> true);
        populateData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void populateData() {

        // Blanks the body until the observer supplies text; if selectedDetail already holds a
        // value, LiveData delivers it once this fragment is started.
        dataBinding.announcementText.setText("");
        // Registered before the fetch at the end of this method, so the fetched detail's text
        // reaches announcementText.
        viewModel.selectedDetail.observe(this, schoolAnnouncementDetail -> {

            String text = schoolAnnouncementDetail.text;

            dataBinding.announcementText.setText(text);

        });

        // set all announcement info fields
        SchoolAnnouncement announcement = viewModel.selectedSchoolAnnouncement.getValue();
        // The school name goes in the title slot and the announcement title in the smaller header,
        // unlike the class detail screen.
        dataBinding.title.setText(announcement.schoolName);
        dataBinding.smallHeader1.setText(announcement.title);
        dataBinding.dateTime.setText(announcement.beginDate);


        // A null or empty large icon URL hides the icon with GONE, so it takes no layout space.
        if (StringUtils.isNotEmpty(announcement.iconLargeUrl)) {
            dataBinding.schoolAnnouncementIcon.setVisibility(View.VISIBLE);

            GlideApp.with(dataBinding.getRoot().getContext())
                    .load(announcement.iconLargeUrl)
                    .into(dataBinding.schoolAnnouncementIcon);
        }
        else {
            dataBinding.schoolAnnouncementIcon.setVisibility(View.GONE);
        }


        // binding variable id 9 holds the selected announcement
        dataBinding.setVariable(9, viewModel.selectedSchoolAnnouncement.getValue());
        // Applies the variable now rather than on the next frame, so bound views show the
        // announcement at once.
        dataBinding.executePendingBindings();

        // Requests the detail by the selected announcement's id; the result appears only through
        // the selectedDetail observer above.
        viewModel.fetchSchoolAnnouncementDetail(viewModel.selectedSchoolAnnouncement.getValue().announcementId);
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
        // Glide's clear cancels any pending load into the icon view and releases its image.
        GlideApp.with(getView())
                .clear(dataBinding.schoolAnnouncementIcon);
    }
}
