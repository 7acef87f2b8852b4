/*
 * View binding for the video display screen, a RelativeLayout root whose children include a video
 * layout, a non-video layout, a VideoEnabledWebView, a loading view, title, subtitle and
 * description texts, a share area, and a header bound through HeaderWithMenuBinding. inflate
 * creates the tree from R.layout.activity_video_feed_display and passes it to bind. bind searches
 * the ten required ids in a fixed order and builds the binding only when every one is found. The
 * first absent id ends the search and is reported in a NullPointerException.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

import name.cpr.VideoEnabledWebView;

/**
 * 活动视频反馈显示绑定
 *
 */
public final class ActivityVideoFeedDisplayBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 非视频布局
   */
  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * 视频显示描述容器
   */
  @NonNull
  public final RelativeLayout videoDisplayDescriptionContainer;

  /**
   * 视频显示头
   * 带菜单的头
   */
  @NonNull
  public final HeaderWithMenuBinding videoDisplayHeader;

  /**
   * 视频显示条目描述
   */
  @NonNull
  public final TextView videoDisplayItemDescription;

  /**
   * 视频显示条目字幕
   */
  @NonNull
  public final TextView videoDisplayItemSubtitle;

  /**
   * 视频显示条目标题
   */
  @NonNull
  public final TextView videoDisplayItemTitle;

  /**
   * 视频显示分享视频
   */
  @NonNull
  public final LinearLayout videoDisplayShareVideo;

  /**
   * 视频布局
   */
  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * 视频加载
   */
  @NonNull
  public final View videoLoading;

  /**
   * 网页视图
   */
  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * 活动视频源显示绑定
   * @param rootView 根视图
   * @param nonVideoLayout 非视频布局
   * @param videoDisplayDescriptionContainer 视频显示描述容器
   * @param videoDisplayHeader 视频显示头
   * @param videoDisplayItemDescription 视频显示项说明
   * @param videoDisplayItemSubtitle 视频显示条目的副标题
   * @param videoDisplayItemTitle 视频显示条目标题
   * @param videoDisplayShareVideo 视频显示共享视频
   * @param videoLayout 视频布局
   * @param videoLoading 视频加载
   * @param webView 网页视图
   *
   */
  private ActivityVideoFeedDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout,
      @NonNull RelativeLayout videoDisplayDescriptionContainer,
      @NonNull HeaderWithMenuBinding videoDisplayHeader,
      @NonNull TextView videoDisplayItemDescription, @NonNull TextView videoDisplayItemSubtitle,
      @NonNull TextView videoDisplayItemTitle, @NonNull LinearLayout videoDisplayShareVideo,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading,
      @NonNull VideoEnabledWebView webView) {
    // Each field is assigned once from the arguments. bind checks every looked-up view for null
    // before calling this private constructor.
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoDisplayDescriptionContainer = videoDisplayDescriptionContainer;
    // Stores the nested header binding, so callers reach the header's own views through it rather
    // than through a View.
    this.videoDisplayHeader = videoDisplayHeader;
    this.videoDisplayItemDescription = videoDisplayItemDescription;
    this.videoDisplayItemSubtitle = videoDisplayItemSubtitle;
    this.videoDisplayItemTitle = videoDisplayItemTitle;
    this.videoDisplayShareVideo = videoDisplayShareVideo;
    this.videoLayout = videoLayout;
    // Held as a plain View, so any view type may carry the videoLoading id.
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, for setContentView or for adding to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityVideoFeedDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFeedDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which then only supplies layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_feed_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFeedDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so at a break it holds the id that was not found. For
    // example, with nonVideoLayout present and video_display_description_container absent, the
    // message names video_display_description_container and no later id is checked.
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.video_display_description_container;
      RelativeLayout videoDisplayDescriptionContainer = rootView.findViewById(id);
      if (videoDisplayDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.video_display_header;
      // Looked up as a plain View because it is the root of the header layout, which is wrapped in
      // its own binding below.
      View videoDisplayHeader = rootView.findViewById(id);
      if (videoDisplayHeader == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so this runs even when a later required
      // view turns out to be missing and the whole bind then throws.
      HeaderWithMenuBinding binding_videoDisplayHeader = HeaderWithMenuBinding.bind(videoDisplayHeader);

      id = R.id.video_display_item_description;
      TextView videoDisplayItemDescription = rootView.findViewById(id);
      if (videoDisplayItemDescription == null) {
        break missingId;
      }

      id = R.id.video_display_item_subtitle;
      TextView videoDisplayItemSubtitle = rootView.findViewById(id);
      if (videoDisplayItemSubtitle == null) {
        break missingId;
      }

      id = R.id.video_display_item_title;
      TextView videoDisplayItemTitle = rootView.findViewById(id);
      if (videoDisplayItemTitle == null) {
        break missingId;
      }

      id = R.id.video_display_share_video;
      LinearLayout videoDisplayShareVideo = rootView.findViewById(id);
      if (videoDisplayShareVideo == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view found under R.id.webView must be a VideoEnabledWebView. The assignment from
      // findViewById performs that cast and throws ClassCastException otherwise.
      VideoEnabledWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to RelativeLayout, so a
      // different root type throws ClassCastException.
      return new ActivityVideoFeedDisplayBinding((RelativeLayout) rootView, nonVideoLayout,
          videoDisplayDescriptionContainer, binding_videoDisplayHeader, videoDisplayItemDescription,
          videoDisplayItemSubtitle, videoDisplayItemTitle, videoDisplayShareVideo, videoLayout,
          videoLoading, webView);
    }
    // Turns the remembered id into its package:type/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
