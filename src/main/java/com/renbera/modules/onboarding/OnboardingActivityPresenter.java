/*
 * Forwards onboarding events straight to the view. Activity creation sets up the pager adapter,
 * dismiss opens the home screen, and create-profile opens the profile screen. No decisions are
 * made here; routing choices live in the view.
 */
package com.renbera.modules.onboarding;

import android.content.Context;

final class OnboardingActivityPresenter implements OnboardingActivityContract.Presenter {

    private OnboardingActivityContract.View view;
    private String appName;


    /**
     * The view is held for the presenter's whole lifetime and must be non-null before any handler
     * runs.
     */
    public OnboardingActivityPresenter(OnboardingActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void onActivityCreated(Context activityContext) {
        view.setAdapter();
    }

    @Override
    public void onDismissClicked() {
        view.showHomeScreen();
    }

    @Override
    public void onCreateProfileClicked() {
        view.showCreateProfileScreen();
    }


}
