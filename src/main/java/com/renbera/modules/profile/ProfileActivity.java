package com.renbera.modules.profile;

import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.Events.ProfileScreenEvent;
import com.renbera.di.scopes.PerActivity;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.databinding.ProfileActivityBinding;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's profile (ProfileFragment): create, update or delete it. Opened from onboarding (extra
 * "from_onboarding"), it returns to the home screen once the profile has been created.
 */
@PerActivity
public class ProfileActivity extends FeatureActivity<ProfileActivityBinding> {

    private ProfileViewModel profileViewModel;
    private boolean fromOnboarding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromOnboarding = getIntent().getBooleanExtra("from_onboarding", false);

        // the fragment shares this view model, the activity's
        profileViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ProfileViewModel.class);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new ProfileFragment(), ProfileFragment.TAG)
                    .commitNow();
        }

        profileViewModel.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onProfileScreenEvent(ProfileScreenEvent event) {
        // a profile made during onboarding: on to the home screen (below this one)
        if (fromOnboarding && event.screen == ProfileScreenEvent.Screen.Update) {
            finish();
        }
    }

    @Override
    public DrawerLayout getNavigationDrawer() {
        return getDataBinding().navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return getDataBinding().navigationContent.rightDrawer;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.profile_activity;
    }
}
