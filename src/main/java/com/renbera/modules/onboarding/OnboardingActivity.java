/*
 * Shows a two-page onboarding pager, then sends the user either to a home screen or to profile
 * creation. onCreate binds the layout and builds the presenter in init. It then tells the
 * presenter the activity exists, and the presenter calls back into setAdapter to attach the pager
 * adapter and link the page indicator. The page fragments hand the presenter to their layouts. Its
 * dismiss and create-profile handlers call showHomeScreen or showCreateProfileScreen here. The
 * home target depends on whether a current listing exists and on the configured layout style.
 */
package com.renbera.modules.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.general.databinding.ActivityOnboardingBinding;
import com.renbera.general.home.HomeActivity;
import com.renbera.general.home.HomeHorizontalActivity;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.profile.ProfileActivity;

public class OnboardingActivity extends AppCompatActivity implements OnboardingActivityContract.View {

    private OnboardingActivityContract.Presenter presenter;
    private ActivityOnboardingBinding binding;
    private PagerAdapter pagerAdapter;

    private boolean showListingHomeType = false;
    Aware3Application aware3Application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        aware3Application = Aware3Application.getAppContext();

        // init must run first because it creates the presenter. Swapping these two lines would
        // call onActivityCreated on a null presenter.
        init();
        presenter.onActivityCreated(getApplicationContext());
    }


    private void init() {

        presenter = new OnboardingActivityPresenter(this);

        final float density = getResources().getDisplayMetrics().density;

        // Converts a 7 dp radius to pixels, e.g. 21 px on a screen with density 3.0.
        binding.tabIndicator.setRadius(7 * density);
        binding.tabIndicator.setStrokeColor(R.color.black);
        binding.tabIndicator.setFillColor(R.color.black);
        binding.tabIndicator.setCentered(true);

        // Any tap on the indicator flips to the other page rather than jumping to the tapped dot.
        binding.tabIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleScreen();
            }
        });

    }

    @Override
    public void setAdapter() {
        // The presenter is passed through so each page fragment the adapter creates can reach it.
        pagerAdapter = new OnboardingPagerAdapter(this.getSupportFragmentManager(), presenter);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabIndicator.setViewPager(binding.viewPager);
    }

    @Override
    public void showHomeScreen() {

        // A current listing takes priority. Only when there is none does the configured layout
        // style decide the target.
        if(shouldShowListingHomeActivity()) {
            Intent i = new Intent(OnboardingActivity.this, ListingHomeActivity.class);
            // These flags clear activities above an existing instance of the target and start it
            // in a new task. Unlike showCreateProfileScreen, this path does not call finish().
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            String layoutType = ConfigurationManager.getInstance().getHomeInfo().getPrefLayoutStyle();

            Class activityClass;

            // Tile layouts use the grid home screen; all other styles use the horizontal one
            if (layoutType.equals("tile")
                    || layoutType.equals("tile-full")) {
                activityClass = HomeActivity.class;
            } else {
                activityClass = HomeHorizontalActivity.class;
            }

            Intent i = new Intent(OnboardingActivity.this, activityClass);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }


    }

    private boolean shouldShowListingHomeActivity() {
        return aware3Application.getCurrentListing() != null;
    }

    @Override
    public void showCreateProfileScreen() {
        Intent i = new Intent(OnboardingActivity.this, ProfileActivity.class);
        // Marks the launch with a from_onboarding extra. finish() then removes onboarding from the
        // back stack, so Back from the profile screen does not return here.
        i.putExtra("from_onboarding", true);
        startActivity(i);
        finish();
    }

    public void toggleScreen() {
        // Relies on the pager having exactly two pages. Page 0 moves to 1, and any other page, in
        // practice 1, moves back to 0.
        int nextPage = binding.viewPager.getCurrentItem() == 0 ? 1 : 0;
        binding.viewPager.setCurrentItem(nextPage, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


}
