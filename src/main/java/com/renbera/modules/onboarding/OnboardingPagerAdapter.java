/*
 * Supplies the onboarding pager's two pages: the welcome page at position 0 and the action page at
 * position 1. Each page receives the shared presenter. As a FragmentStatePagerAdapter, it lets
 * page fragments be destroyed and rebuilt through getItem as the user pages.
 */
package com.renbera.modules.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    private OnboardingActivityContract.Presenter presenter;

    public OnboardingPagerAdapter(FragmentManager fm, OnboardingActivityContract.Presenter presenter) {
        super(fm);

        this.presenter = presenter;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null. getCount of 2 keeps the pager from asking
        // for those positions.
        Fragment returnFragment = null;

        switch (position) {
            case 0:
                returnFragment = WelcomeFragment.newInstance(presenter);
                break;
            case 1:
                returnFragment = WelcomeActionFragment.newInstance(presenter);
                break;

        }

        return returnFragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem and with toggleScreen in the activity, which
        // assumes two pages.
        return 2;
    }


}
