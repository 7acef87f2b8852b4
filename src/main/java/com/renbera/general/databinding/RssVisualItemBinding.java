/*
 * Wraps an inflated rss_visual_item layout so callers reach its header view, date and title text
 * views and image view through typed fields instead of repeated lookups. Callers either use
 * inflate, which then calls bind, or pass an existing root straight to bind. Bind looks up all
 * four children by id and throws if any is absent, so a constructed binding holds no null view
 * references.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class RssVisualItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View rssVisualHeader;

  @NonNull
  public final TextView rssVisualItemDate;

  @NonNull
  public final ImageView rssVisualItemImage;

  @NonNull
  public final TextView rssVisualItemTitle;

  private RssVisualItemBinding(@NonNull RelativeLayout rootView, @NonNull View rssVisualHeader,
      @NonNull TextView rssVisualItemDate, @NonNull ImageView rssVisualItemImage,
      @NonNull TextView rssVisualItemTitle) {
    this.rootView = rootView;
    this.rssVisualHeader = rssVisualHeader;
    this.rssVisualItemDate = rssVisualItemDate;
    this.rssVisualItemImage = rssVisualItemImage;
    this.rssVisualItemTitle = rssVisualItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssVisualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssVisualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, so bind
    // always receives the root; attaching is done afterwards. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.rss_visual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssVisualItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing child's id, so
    // the exception names that child; for example, if the header and date exist but the image does
    // not, the message names the image id and the title is never checked.
    missingId: {
      id = R.id.rss_visual_header;
      View rssVisualHeader = rootView.findViewById(id);
      if (rssVisualHeader == null) {
        break missingId;
      }

      id = R.id.rss_visual_item_date;
      TextView rssVisualItemDate = rootView.findViewById(id);
      if (rssVisualItemDate == null) {
        break missingId;
      }

      id = R.id.rss_visual_item_image;
      ImageView rssVisualItemImage = rootView.findViewById(id);
      if (rssVisualItemImage == null) {
        break missingId;
      }

      id = R.id.rss_visual_item_title;
      TextView rssVisualItemTitle = rootView.findViewById(id);
      if (rssVisualItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new RssVisualItemBinding((RelativeLayout) rootView, rssVisualHeader, rssVisualItemDate,
          rssVisualItemImage, rssVisualItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
