/*
 * Binds the ccb_smallgroup_item layout: a RelativeLayout holding a title TextView plus four
 * numbered ImageView and TextView pairs. bind, reached from both inflate overloads, looks up all
 * nine children by id and only then calls the private constructor, so every field of an instance
 * refers to a view that was found. The numbered views are separate members rather than an array,
 * so code that walks the pairs must name each one.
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

public final class CcbSmallgroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView smallGroupImage1;

  @NonNull
  public final ImageView smallGroupImage2;

  @NonNull
  public final ImageView smallGroupImage3;

  @NonNull
  public final ImageView smallGroupImage4;

  @NonNull
  public final TextView smallGroupLabel1;

  @NonNull
  public final TextView smallGroupLabel2;

  @NonNull
  public final TextView smallGroupLabel3;

  @NonNull
  public final TextView smallGroupLabel4;

  @NonNull
  public final TextView smallGroupTitle;

  /**
   * Parameter order must match the argument order in bind: images one to four, then labels one to
   * four, then the title. Same-typed neighbours such as smallGroupImage1 and smallGroupImage2
   * could be swapped without a compile error.
   */
  private CcbSmallgroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smallGroupImage1, @NonNull ImageView smallGroupImage2,
      @NonNull ImageView smallGroupImage3, @NonNull ImageView smallGroupImage4,
      @NonNull TextView smallGroupLabel1, @NonNull TextView smallGroupLabel2,
      @NonNull TextView smallGroupLabel3, @NonNull TextView smallGroupLabel4,
      @NonNull TextView smallGroupTitle) {
    this.rootView = rootView;
    this.smallGroupImage1 = smallGroupImage1;
    this.smallGroupImage2 = smallGroupImage2;
    this.smallGroupImage3 = smallGroupImage3;
    this.smallGroupImage4 = smallGroupImage4;
    this.smallGroupLabel1 = smallGroupLabel1;
    this.smallGroupLabel2 = smallGroupLabel2;
    this.smallGroupLabel3 = smallGroupLabel3;
    this.smallGroupLabel4 = smallGroupLabel4;
    this.smallGroupTitle = smallGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbSmallgroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. When attachToParent is true, the row is
   * added by addView after inflating, and the binding is built from that same root in either case.
   */
  @NonNull
  public static CcbSmallgroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccb_smallgroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast. findViewById also matches the root's own
   * id, not just its descendants.
   */
  @NonNull
  public static CcbSmallgroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Images are checked before labels and the title last. A row that lacks only small_group_title
    // still runs all eight earlier lookups before reaching the throw with id set to
    // R.id.small_group_title.
    missingId: {
      id = R.id.small_group_image1;
      ImageView smallGroupImage1 = rootView.findViewById(id);
      if (smallGroupImage1 == null) {
        break missingId;
      }

      id = R.id.small_group_image2;
      ImageView smallGroupImage2 = rootView.findViewById(id);
      if (smallGroupImage2 == null) {
        break missingId;
      }

      id = R.id.small_group_image3;
      ImageView smallGroupImage3 = rootView.findViewById(id);
      if (smallGroupImage3 == null) {
        break missingId;
      }

      id = R.id.small_group_image4;
      ImageView smallGroupImage4 = rootView.findViewById(id);
      if (smallGroupImage4 == null) {
        break missingId;
      }

      id = R.id.small_group_label1;
      TextView smallGroupLabel1 = rootView.findViewById(id);
      if (smallGroupLabel1 == null) {
        break missingId;
      }

      id = R.id.small_group_label2;
      TextView smallGroupLabel2 = rootView.findViewById(id);
      if (smallGroupLabel2 == null) {
        break missingId;
      }

      id = R.id.small_group_label3;
      TextView smallGroupLabel3 = rootView.findViewById(id);
      if (smallGroupLabel3 == null) {
        break missingId;
      }

      id = R.id.small_group_label4;
      TextView smallGroupLabel4 = rootView.findViewById(id);
      if (smallGroupLabel4 == null) {
        break missingId;
      }

      id = R.id.small_group_title;
      TextView smallGroupTitle = rootView.findViewById(id);
      if (smallGroupTitle == null) {
        break missingId;
      }

      return new CcbSmallgroupItemBinding((RelativeLayout) rootView, smallGroupImage1,
          smallGroupImage2, smallGroupImage3, smallGroupImage4, smallGroupLabel1, smallGroupLabel2,
          smallGroupLabel3, smallGroupLabel4, smallGroupTitle);
    }
    // getResourceName converts the stored int id back to its package:id/entry name, so the message
    // shows, for example, id/small_group_label3 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
