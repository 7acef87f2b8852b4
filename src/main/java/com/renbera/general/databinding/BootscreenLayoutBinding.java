/*
 * Binds the boot screen layout: a RelativeLayout root containing inner containers, development
 * banner views, a version label, and a setup-timeout panel with a retry button and two texts. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves ten children by id in
 * field order and throws on the first one missing. mainBootscreenRoot is not looked up; it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class BootscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout InnerRelativeLayout;

  @NonNull
  public final RelativeLayout InnerRelativeLayoutTop;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View developmentBannerBG;

  @NonNull
  public final TextView developmentBannerBottom;

  @NonNull
  public final TextView developmentBannerTop;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout mainBootscreenRoot;

  @NonNull
  public final TextView poweredByVersion;

  @NonNull
  public final RelativeLayout setupTimeoutContainer;

  @NonNull
  public final ImageButton setupTimeoutRetryButton;

  @NonNull
  public final TextView timedOutMessage;

  @NonNull
  public final TextView timedOutTitle;

  /**
   * Private; only bind calls it, after all ten lookups have returned non-null views.
   */
  private BootscreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout InnerRelativeLayout, @NonNull RelativeLayout InnerRelativeLayoutTop,
      @NonNull View developmentBannerBG, @NonNull TextView developmentBannerBottom,
      @NonNull TextView developmentBannerTop, @NonNull RelativeLayout mainBootscreenRoot,
      @NonNull TextView poweredByVersion, @NonNull RelativeLayout setupTimeoutContainer,
      @NonNull ImageButton setupTimeoutRetryButton, @NonNull TextView timedOutMessage,
      @NonNull TextView timedOutTitle) {
    this.rootView = rootView;
    this.InnerRelativeLayout = InnerRelativeLayout;
    this.InnerRelativeLayoutTop = InnerRelativeLayoutTop;
    this.developmentBannerBG = developmentBannerBG;
    this.developmentBannerBottom = developmentBannerBottom;
    this.developmentBannerTop = developmentBannerTop;
    this.mainBootscreenRoot = mainBootscreenRoot;
    this.poweredByVersion = poweredByVersion;
    this.setupTimeoutContainer = setupTimeoutContainer;
    this.setupTimeoutRetryButton = setupTimeoutRetryButton;
    this.timedOutMessage = timedOutMessage;
    this.timedOutTitle = timedOutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bootscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootscreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before checking its result, so leaving the block reports the first
    // absent view. If only timed_out_title is missing, nine lookups succeed, id ends as
    // R.id.timed_out_title, and the message names that view.
    missingId: {
      id = R.id.InnerRelativeLayout;
      RelativeLayout InnerRelativeLayout = rootView.findViewById(id);
      if (InnerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.InnerRelativeLayoutTop;
      RelativeLayout InnerRelativeLayoutTop = rootView.findViewById(id);
      if (InnerRelativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.developmentBannerBG;
      View developmentBannerBG = rootView.findViewById(id);
      if (developmentBannerBG == null) {
        break missingId;
      }

      id = R.id.developmentBannerBottom;
      TextView developmentBannerBottom = rootView.findViewById(id);
      if (developmentBannerBottom == null) {
        break missingId;
      }

      id = R.id.developmentBannerTop;
      TextView developmentBannerTop = rootView.findViewById(id);
      if (developmentBannerTop == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step never breaks out. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout mainBootscreenRoot = (RelativeLayout) rootView;

      id = R.id.poweredByVersion;
      TextView poweredByVersion = rootView.findViewById(id);
      if (poweredByVersion == null) {
        break missingId;
      }

      id = R.id.setup_timeout_container;
      RelativeLayout setupTimeoutContainer = rootView.findViewById(id);
      if (setupTimeoutContainer == null) {
        break missingId;
      }

      id = R.id.setup_timeout_retry_button;
      // The result is cast to ImageButton on assignment, so a view with this id but of another
      // type throws ClassCastException rather than being reported as missing.
      ImageButton setupTimeoutRetryButton = rootView.findViewById(id);
      if (setupTimeoutRetryButton == null) {
        break missingId;
      }

      id = R.id.timed_out_message;
      TextView timedOutMessage = rootView.findViewById(id);
      if (timedOutMessage == null) {
        break missingId;
      }

      id = R.id.timed_out_title;
      TextView timedOutTitle = rootView.findViewById(id);
      if (timedOutTitle == null) {
        break missingId;
      }

      return new BootscreenLayoutBinding((RelativeLayout) rootView, InnerRelativeLayout,
          InnerRelativeLayoutTop, developmentBannerBG, developmentBannerBottom,
          developmentBannerTop, mainBootscreenRoot, poweredByVersion, setupTimeoutContainer,
          setupTimeoutRetryButton, timedOutMessage, timedOutTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
