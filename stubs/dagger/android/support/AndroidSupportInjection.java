// Stand-in for dagger.android.support.AndroidSupportInjection (dagger-android-support).
// Why: every dagger-android-support build a registry here serves is for the pre-AndroidX support library
// (android.support.v4.app.Fragment); this app's fragments are androidx ones. dagger-android 2.21 itself is used.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Injects the fragment with the injector of the nearest HasSupportFragmentInjector: its parent
     * fragments first (innermost first), then its activity, then the application.
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector owner = findOwner(fragment);
        AndroidInjector<Fragment> injector = owner.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(owner.getClass().getCanonicalName() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findOwner(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        // With no activity this ends in the IllegalArgumentException below; dagger's own code
        // calls getApplication() on the null activity instead.
        Application application = activity == null ? null : activity.getApplication();
        if (application instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) application;
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
