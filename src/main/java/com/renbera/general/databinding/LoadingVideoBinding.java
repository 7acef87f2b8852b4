/*
 * Holds the root LinearLayout of the loading_video layout, which exposes no child views, so the
 * binding is just the root. Both inflate overloads end in bind, which rejects a null view and
 * casts it; any other root type fails with a ClassCastException.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class LoadingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVideoBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast unchallenged and leave getRoot returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingVideoBinding((LinearLayout) rootView);
  }
}
