/*
 * Pairs the onboarding screen's view callbacks with the presenter's event handlers, so the
 * activity and presenter talk only through these two interfaces.
 */
package com.renbera.modules.onboarding;

import android.content.Context;

public interface OnboardingActivityContract {

    interface View {

        void setAdapter();

        void showHomeScreen();

        void showCreateProfileScreen();
    }

    interface Presenter {

        void onActivityCreated(Context activityContext);

        void onDismissClicked();

        void onCreateProfileClicked();
    }
}
