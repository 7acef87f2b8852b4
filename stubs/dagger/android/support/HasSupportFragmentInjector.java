// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support).
// Why: every dagger-android-support build a registry here serves is for the pre-AndroidX support library
// (android.support.v4.app.Fragment); this app's fragments are androidx ones. dagger-android 2.21 itself is used.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Something (an activity, an application, a parent fragment) that can inject androidx fragments. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
