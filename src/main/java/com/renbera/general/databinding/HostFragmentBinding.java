/*
 * Wraps the host_fragment layout. Its root FrameLayout is also exposed as hostedFragment, so
 * getRoot and that field return the same view. inflate always inflates detached and then attaches
 * by hand. bind only checks for null and casts.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class HostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hostedFragment;

  private HostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hostedFragment) {
    this.rootView = rootView;
    this.hostedFragment = hostedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.host_fragment, parent, false);
    // Inflating with attachToRoot false returns the layout root instead of the parent. A null
    // parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    FrameLayout hostedFragment = (FrameLayout) rootView;

    return new HostFragmentBinding((FrameLayout) rootView, hostedFragment);
  }
}
