/*
 * Base binding for the video feed table header: a RelativeLayout with title, date and video count
 * TextViews, each exposed as a final field. The static inflate methods inflate
 * video_feed_table_header, and the bind methods wrap a view that already exists. Overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated variants that
 * take one.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class VideoFeedTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videoFeedHeaderLayout;

  @NonNull
  public final TextView videoFeedItemDate;

  @NonNull
  public final TextView videoFeedItemTitle;

  @NonNull
  public final TextView videoFeedVideoCount;

  /**
   * The subclass passes the layout's root as videoFeedHeaderLayout, so that field and the root are
   * the same view.
   */
  protected VideoFeedTableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videoFeedHeaderLayout, TextView videoFeedItemDate, TextView videoFeedItemTitle,
      TextView videoFeedVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFeedHeaderLayout = videoFeedHeaderLayout;
    this.videoFeedItemDate = videoFeedItemDate;
    this.videoFeedItemTitle = videoFeedItemTitle;
    this.videoFeedVideoCount = videoFeedVideoCount;
  }

  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<VideoFeedTableHeaderBinding>inflateInternal(inflater, R.layout.video_feed_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<VideoFeedTableHeaderBinding>inflateInternal(inflater, R.layout.video_feed_table_header, null, false, component);
  }

  public static VideoFeedTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_feed_table_header.
    return (VideoFeedTableHeaderBinding)bind(component, view, R.layout.video_feed_table_header);
  }
}
