/*
 * Holds typed references to the views of the rss_item_details layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind,
 * or a caller can pass an already inflated tree straight to bind. bind finds each required child
 * by ID and checks it before moving on, and builds the instance only when all are present. The
 * first absent view stops construction with an exception that names it.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class RssItemDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rssDetailLayout;

  @NonNull
  public final Button rssDetailLink;

  @NonNull
  public final TextView rssDetailPublished;

  @NonNull
  public final TextView rssDetailTitle;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rssItemDetails;

  @NonNull
  public final WebView rssItemWebview;

  @NonNull
  public final Button rssShareButton;

  private RssItemDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rssDetailLayout, @NonNull Button rssDetailLink,
      @NonNull TextView rssDetailPublished, @NonNull TextView rssDetailTitle,
      @NonNull RelativeLayout rssItemDetails, @NonNull WebView rssItemWebview,
      @NonNull Button rssShareButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rssDetailLayout = rssDetailLayout;
    this.rssDetailLink = rssDetailLink;
    this.rssDetailPublished = rssDetailPublished;
    this.rssDetailTitle = rssDetailTitle;
    this.rssItemDetails = rssItemDetails;
    this.rssItemWebview = rssItemWebview;
    this.rssShareButton = rssShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. Passing parent still lets the
    // inflater build layout params that fit it. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rss_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // the labeled block, id still holds the ID of the missing view. Example: if progress_bar
    // exists but rss_detail_layout does not, the exception names rss_detail_layout and the later
    // IDs are never checked.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rss_detail_layout;
      LinearLayout rssDetailLayout = rootView.findViewById(id);
      if (rssDetailLayout == null) {
        break missingId;
      }

      id = R.id.rss_detail_link;
      Button rssDetailLink = rootView.findViewById(id);
      if (rssDetailLink == null) {
        break missingId;
      }

      id = R.id.rss_detail_published;
      TextView rssDetailPublished = rootView.findViewById(id);
      if (rssDetailPublished == null) {
        break missingId;
      }

      id = R.id.rss_detail_title;
      TextView rssDetailTitle = rootView.findViewById(id);
      if (rssDetailTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. It needs no null
      // check because it is the view passed in.
      RelativeLayout rssItemDetails = (RelativeLayout) rootView;

      id = R.id.rss_item_webview;
      WebView rssItemWebview = rootView.findViewById(id);
      if (rssItemWebview == null) {
        break missingId;
      }

      id = R.id.rss_share_button;
      Button rssShareButton = rootView.findViewById(id);
      if (rssShareButton == null) {
        break missingId;
      }

      return new RssItemDetailsBinding((RelativeLayout) rootView, progressBar, rssDetailLayout,
          rssDetailLink, rssDetailPublished, rssDetailTitle, rssItemDetails, rssItemWebview,
          rssShareButton);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
