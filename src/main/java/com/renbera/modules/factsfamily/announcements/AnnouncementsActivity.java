package com.renbera.modules.factsfamily.announcements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.di.scopes.PerActivity;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.ActivityAnnouncementsBinding;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * The FACTS announcements: a School tab and a Class tab, each a list that opens an announcement's detail over it.
 */
@PerActivity
public class AnnouncementsActivity extends FeatureActivity<ActivityAnnouncementsBinding> {
    private static final int SCHOOL_PAGE = 0;
    private static final int CLASS_PAGE = 1;

    @Inject
    AnnouncementsApiService apiService;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    AnnouncementsViewModel announcementsViewModel;

    // the page of each tab, once the pager has made it
    private final HostFragment[] hosts = new HostFragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        announcementsViewModel = new ViewModelProvider(this, viewModelFactory).get(AnnouncementsViewModel.class);
        setupHeaderContent();
        setupTabs();

        announcementsViewModel.errorMessage.observe(this, (message) -> {
            if ((message != null) && !message.isEmpty()) {
                showError(message);
                announcementsViewModel.resetErrorMessage();
            }
        });
        announcementsViewModel.selectedSchoolAnnouncement.observe(this, (announcement) -> {
            showDetail(SCHOOL_PAGE, SchoolAnnouncementDetailFragment.newInstance());
        });
        announcementsViewModel.getSelectedClassAnnouncement().observe(this, (announcement) -> {
            showDetail(CLASS_PAGE, ClassAnnouncementDetailFragment.newInstance());
        });
    }

    private void setupHeaderContent() {
        ((FeatureViewModel) viewModel).darkAccentColor.setValue(getResources().getColor(R.color.facts_header_background));
    }

    private void setupTabs() {
        getDataBinding().pager.setAdapter(new AnnouncementsPagerAdapter(getSupportFragmentManager()));
        getDataBinding().pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getDataBinding().tabLayout));
        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getDataBinding().pager));
    }

    /**
     * Shows the selected announcement's detail over the list of its tab (unless a detail is shown there already,
     * as when the activity is made anew and the selection is only delivered again).
     */
    private void showDetail(int page, Fragment detailFragment) {
        HostFragment host = hosts[page];
        if (host == null || !host.isAdded() || host.hasAddedFragments()) {
            return;
        }
        getDataBinding().pager.setCurrentItem(page);
        host.addFragment(detailFragment);
    }

    @Override
    public void onBackPressed() {
        HostFragment host = hosts[getDataBinding().pager.getCurrentItem()];
        if (host != null && host.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_announcements;
    }

    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }

    /**
     * Method to create the intent for this activity.
     *
     * @param context Context in which the activity intent was generated.
     * @param title   Title passed to the activity as the module title.
     * @return Intent to start this activity.
     */
    public static Intent getActivityIntent(Context context, String title) {
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        intent.putExtra("com.aware3.module.title", title);
        return intent;
    }

    private class AnnouncementsPagerAdapter extends FragmentPagerAdapter {

        AnnouncementsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == SCHOOL_PAGE) {
                return HostFragment.newInstance(SchoolAnnouncementsFragment.newInstance());
            }
            return HostFragment.newInstance(ClassAnnouncementsFragment.newInstance());
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // the pager gives back the page it made before, after the activity is made anew
            Object page = super.instantiateItem(container, position);
            hosts[position] = (HostFragment) page;
            return page;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
