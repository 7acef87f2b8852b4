/*
 * Gives typed access to the six child views of the rss_list_item layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first missing ID.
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

public final class RssListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LabelLayout;

  /**
   * Typed as a plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View backgroundBorderView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView rssListItemDate;

  @NonNull
  public final TextView rssListItemSummary;

  @NonNull
  public final TextView rssListItemTitle;

  private RssListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LabelLayout,
      @NonNull View backgroundBorderView, @NonNull View backgroundView,
      @NonNull TextView rssListItemDate, @NonNull TextView rssListItemSummary,
      @NonNull TextView rssListItemTitle) {
    this.rootView = rootView;
    this.LabelLayout = LabelLayout;
    this.backgroundBorderView = backgroundBorderView;
    this.backgroundView = backgroundView;
    this.rssListItemDate = rssListItemDate;
    this.rssListItemSummary = rssListItemSummary;
    this.rssListItemTitle = rssListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create fitting layout params. Attaching, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.rss_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it holding the ID of the failed
    // lookup, and the code after the block reports that ID.
    missingId: {
      id = R.id.LabelLayout;
      RelativeLayout LabelLayout = rootView.findViewById(id);
      if (LabelLayout == null) {
        break missingId;
      }

      id = R.id.background_border_view;
      View backgroundBorderView = rootView.findViewById(id);
      if (backgroundBorderView == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rss_list_item_date;
      TextView rssListItemDate = rootView.findViewById(id);
      if (rssListItemDate == null) {
        break missingId;
      }

      id = R.id.rss_list_item_summary;
      TextView rssListItemSummary = rootView.findViewById(id);
      if (rssListItemSummary == null) {
        break missingId;
      }

      id = R.id.rss_list_item_title;
      TextView rssListItemTitle = rootView.findViewById(id);
      if (rssListItemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the given view is not a RelativeLayout,
      // even though all six children were already found.
      return new RssListItemBinding((RelativeLayout) rootView, LabelLayout, backgroundBorderView,
          backgroundView, rssListItemDate, rssListItemSummary, rssListItemTitle);
    }
    // Example: for a tree that has every child except rss_list_item_summary, lookup stops at that
    // check. The message names that ID, and rss_list_item_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
