/*
 * View binding for the app search screen, a RelativeLayout root holding a search field, a nearby
 * button, a results list, a background VideoView, two welcome texts and an image named umcLogo.
 * inflate creates the tree from R.layout.app_search_activity, optionally adds it to a parent, and
 * passes it to bind. bind looks up the seven required ids one after another and returns a binding
 * only if all of them exist; otherwise it throws for the first one missing. The fields are public
 * and final, so callers read the views directly once the binding is built.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * 应用搜索活动绑定
 *
 */
public final class AppSearchActivityBinding implements ViewBinding {
  /**
   * 根视图
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 应用程序搜索字段
   */
  @NonNull
  public final EditText appSearchField;

  /**
   * 应用程序搜索附近按钮
   */
  @NonNull
  public final TextView appSearchNearbyButton;

  /**
   * 应用程序搜索结果
   */
  @NonNull
  public final RecyclerView appSearchResults;

  /**
   * 应用搜索视频背景
   */
  @NonNull
  public final VideoView appSearchVideoBackground;

  /**
   * 应用程序搜索欢迎子文本
   */
  @NonNull
  public final TextView appSearchWelcomeSubtext;

  /**
   * 应用程序搜索欢迎文本
   */
  @NonNull
  public final TextView appSearchWelcomeText;

  /**
   * UMC 标志
   */
  @NonNull
  public final ImageView umcLogo;

  /**
   * 应用搜索活动绑定
   * @param rootView 根视图
   * @param appSearchField 搜索字段
   * @param appSearchNearbyButton 应用搜索附近按钮
   * @param appSearchResults 应用搜索结果
   * @param appSearchVideoBackground 应用搜索视频背景
   * @param appSearchWelcomeSubtext 应用搜索欢迎内容
   * @param appSearchWelcomeText 应用搜索欢迎文本
   * @param umcLogo UMC 标志
   *
   */
  private AppSearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText appSearchField, @NonNull TextView appSearchNearbyButton,
      @NonNull RecyclerView appSearchResults, @NonNull VideoView appSearchVideoBackground,
      @NonNull TextView appSearchWelcomeSubtext, @NonNull TextView appSearchWelcomeText,
      @NonNull ImageView umcLogo) {
    // Only bind calls this private constructor, after confirming each view is non-null, so the
    // fields hold the exact views found in the tree.
    this.rootView = rootView;
    this.appSearchField = appSearchField;
    this.appSearchNearbyButton = appSearchNearbyButton;
    this.appSearchResults = appSearchResults;
    this.appSearchVideoBackground = appSearchVideoBackground;
    this.appSearchWelcomeSubtext = appSearchWelcomeSubtext;
    this.appSearchWelcomeText = appSearchWelcomeText;
    this.umcLogo = umcLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which the activity can hand to setContentView.
    return rootView;
  }

  @NonNull
  public static AppSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the tree is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, if any, only provides layout params and the
    // addView below does the attaching. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.app_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are
    // missing only the first is reported. For example, with app_search_results and umc_logo both
    // absent, the message names app_search_results.
    missingId: {
      id = R.id.app_search_field;
      EditText appSearchField = rootView.findViewById(id);
      if (appSearchField == null) {
        break missingId;
      }

      id = R.id.app_search_nearby_button;
      TextView appSearchNearbyButton = rootView.findViewById(id);
      if (appSearchNearbyButton == null) {
        break missingId;
      }

      id = R.id.app_search_results;
      RecyclerView appSearchResults = rootView.findViewById(id);
      if (appSearchResults == null) {
        break missingId;
      }

      id = R.id.app_search_video_background;
      // The view under this id must be a VideoView, or the assignment from findViewById throws
      // ClassCastException.
      VideoView appSearchVideoBackground = rootView.findViewById(id);
      if (appSearchVideoBackground == null) {
        break missingId;
      }

      id = R.id.app_search_welcome_subtext;
      TextView appSearchWelcomeSubtext = rootView.findViewById(id);
      if (appSearchWelcomeSubtext == null) {
        break missingId;
      }

      id = R.id.app_search_welcome_text;
      TextView appSearchWelcomeText = rootView.findViewById(id);
      if (appSearchWelcomeText == null) {
        break missingId;
      }

      id = R.id.umc_logo;
      ImageView umcLogo = rootView.findViewById(id);
      if (umcLogo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new AppSearchActivityBinding((RelativeLayout) rootView, appSearchField,
          appSearchNearbyButton, appSearchResults, appSearchVideoBackground,
          appSearchWelcomeSubtext, appSearchWelcomeText, umcLogo);
    }
    // The labelled block is left only by a break, so id here is the missing view's id. It is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
