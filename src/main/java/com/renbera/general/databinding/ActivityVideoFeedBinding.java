/*
 * View binding for the video feed layout, a LinearLayout root holding a swipe-to-refresh container
 * and a list. inflate builds the tree from R.layout.activity_video_feed and hands it to bind. bind
 * looks up each required child by id and either returns a binding holding both or throws, naming
 * the first id it could not find.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * 活动视频源绑定
 *
 */
public final class ActivityVideoFeedBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 活动视频源的容器
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * 活动视频源列表视图
   */
  @NonNull
  public final RecyclerView videoFeedListView;

  /**
   * 活动视频源绑定
   * @param rootView 根视图
   * @param swipeContainer 容器
   * @param videoFeedListView 视频反馈列表视图
   *
   */
  private ActivityVideoFeedBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView videoFeedListView) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.videoFeedListView = videoFeedListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the tree is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is done by hand below. If attachToParent is true the parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was missing. For example, if swipe_container is found but video_feed_list_view is
    // not, the error names video_feed_list_view.
    missingId: {
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.video_feed_list_view;
      RecyclerView videoFeedListView = rootView.findViewById(id);
      if (videoFeedListView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoFeedBinding((LinearLayout) rootView, swipeContainer,
          videoFeedListView);
    }
    // getResourceName gives the full package:type/name form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
