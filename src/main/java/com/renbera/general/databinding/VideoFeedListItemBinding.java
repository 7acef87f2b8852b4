/*
 * Binds the video_feed_list_item layout, keeping its thumbnail image view as a final field set by
 * the constructor; the layout declares no variables. The inflate overloads create a fresh view
 * tree from the layout and the bind overloads wrap one already inflated, with the overloads that
 * take no component using DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class VideoFeedListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImageView;

  protected VideoFeedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImageView = thumbnailImageView;
  }

  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // item view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFeedListItemBinding>inflateInternal(inflater, R.layout.video_feed_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view gets no parent layout parameters.
    return ViewDataBinding.<VideoFeedListItemBinding>inflateInternal(inflater, R.layout.video_feed_list_item, null, false, component);
  }

  public static VideoFeedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFeedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from video_feed_list_item; the returned binding is cast to this
    // type.
    return (VideoFeedListItemBinding)bind(component, view, R.layout.video_feed_list_item);
  }
}
