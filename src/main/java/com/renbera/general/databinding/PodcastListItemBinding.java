/*
 * Binds one row of the podcast_list_item layout to typed fields. inflate builds the tree, and bind
 * looks up each required child by id, throwing with the failing id's name when one is absent. Two
 * fields differ from plain lookups: the arrow is an included layout wrapped in its own
 * ListViewArrowImageviewBinding, and the background is the root view itself.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

@SuppressWarnings("unchecked")
public final class PodcastListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the arrow's views through it.
   */
  @NonNull
  public final ListViewArrowImageviewBinding listViewArrowImageviewRef;

  @NonNull
  public final RelativeLayout podcastListItemBackground;

  @NonNull
  public final TextView podcastListItemDateDay;

  @NonNull
  public final TextView podcastListItemDateMonth;

  @NonNull
  public final TextView podcastListItemTitle;

  /**
   * Typed as plain View, so any view class at that id satisfies the lookup.
   */
  @NonNull
  public final View podcastListNowPlaying;

  private PodcastListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewArrowImageviewBinding listViewArrowImageviewRef,
      @NonNull RelativeLayout podcastListItemBackground,
      @NonNull TextView podcastListItemDateDay, @NonNull TextView podcastListItemDateMonth,
      @NonNull TextView podcastListItemTitle, @NonNull View podcastListNowPlaying) {
    this.rootView = rootView;
    this.listViewArrowImageviewRef = listViewArrowImageviewRef;
    this.podcastListItemBackground = podcastListItemBackground;
    this.podcastListItemDateDay = podcastListItemDateDay;
    this.podcastListItemDateMonth = podcastListItemDateMonth;
    this.podcastListItemTitle = podcastListItemTitle;
    this.podcastListNowPlaying = podcastListNowPlaying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The include is found as a plain View first, so it gets the same null check and named error
      // as any other child. Only then is it handed to ListViewArrowImageviewBinding.bind.
      id = R.id.list_view_arrow_imageview_ref;
      View listViewArrowImageviewRef = rootView.findViewById(id);
      if (listViewArrowImageviewRef == null) {
        break missingId;
      }
      ListViewArrowImageviewBinding binding_listViewArrowImageviewRef = ListViewArrowImageviewBinding.bind(listViewArrowImageviewRef);

      // No lookup is needed because this is the root itself. It cannot be missing, id is not
      // updated for it, and rootView and this field end up as the same object.
      RelativeLayout podcastListItemBackground = (RelativeLayout) rootView;

      id = R.id.podcast_list_item_date_day;
      TextView podcastListItemDateDay = rootView.findViewById(id);
      if (podcastListItemDateDay == null) {
        break missingId;
      }

      id = R.id.podcast_list_item_date_month;
      TextView podcastListItemDateMonth = rootView.findViewById(id);
      if (podcastListItemDateMonth == null) {
        break missingId;
      }

      id = R.id.podcast_list_item_title;
      TextView podcastListItemTitle = rootView.findViewById(id);
      if (podcastListItemTitle == null) {
        break missingId;
      }

      id = R.id.podcast_list_now_playing;
      View podcastListNowPlaying = rootView.findViewById(id);
      if (podcastListNowPlaying == null) {
        break missingId;
      }

      return new PodcastListItemBinding((RelativeLayout) rootView, binding_listViewArrowImageviewRef,
          podcastListItemBackground, podcastListItemDateDay, podcastListItemDateMonth,
          podcastListItemTitle, podcastListNowPlaying);
    }
    // Any break above leads here with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
