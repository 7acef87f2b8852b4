/*
 * Binds the ccb_groupdetails_activity screen: a LinearLayout root holding a banner image, a
 * WebView and thirteen TextViews. inflate creates the tree and passes it to bind. bind looks up
 * the fifteen ids in the same order as the fields and quits at the first one not found. The
 * private constructor runs only after all fifteen lookups succeed, so every public field is
 * non-null and refers to a view inside the root's subtree.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CcbGroupdetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView daylbl;

  /**
   * The only field that is not a TextView or an ImageView. The layout must declare a WebView under
   * this id, or the lookup in bind fails.
   */
  @NonNull
  public final WebView description;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView leader;

  @NonNull
  public final TextView leaderlbl;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationlbl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timelbl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typelbl;

  /**
   * Receives the fifteen views in the order bind finds them and stores each one unchanged in the
   * matching field.
   */
  private CcbGroupdetailsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull TextView day, @NonNull TextView daylbl, @NonNull WebView description,
      @NonNull TextView divider1, @NonNull TextView divider2, @NonNull TextView leader,
      @NonNull TextView leaderlbl, @NonNull TextView location, @NonNull TextView locationlbl,
      @NonNull TextView time, @NonNull TextView timelbl, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView typelbl) {
    this.rootView = rootView;
    this.banner = banner;
    this.day = day;
    this.daylbl = daylbl;
    this.description = description;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.leader = leader;
    this.leaderlbl = leaderlbl;
    this.location = location;
    this.locationlbl = locationlbl;
    this.time = time;
    this.timelbl = timelbl;
    this.title = title;
    this.type = type;
    this.typelbl = typelbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbGroupdetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbGroupdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attaching happens below under the
    // caller's flag. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.ccb_groupdetails_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbGroupdetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so this assignment casts the result. A view that has this id but
      // another type throws ClassCastException here and never reaches the missing-view message.
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.daylbl;
      TextView daylbl = rootView.findViewById(id);
      if (daylbl == null) {
        break missingId;
      }

      id = R.id.description;
      // Same implicit cast as above, so the view must actually be a WebView (or a subclass of it),
      // not just any view with this id.
      WebView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.leader;
      TextView leader = rootView.findViewById(id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.leaderlbl;
      TextView leaderlbl = rootView.findViewById(id);
      if (leaderlbl == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationlbl;
      TextView locationlbl = rootView.findViewById(id);
      if (locationlbl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timelbl;
      TextView timelbl = rootView.findViewById(id);
      if (timelbl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups. Getting past it means none of the ids was absent.
      id = R.id.typelbl;
      TextView typelbl = rootView.findViewById(id);
      if (typelbl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and the arguments must keep the
      // constructor's parameter order.
      return new CcbGroupdetailsActivityBinding((LinearLayout) rootView, banner, day, daylbl,
          description, divider1, divider2, leader, leaderlbl, location, locationlbl, time, timelbl,
          title, type, typelbl);
    }
    // Names only the first absent id. If daylbl and time were both missing, the message would name
    // daylbl, because daylbl is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
