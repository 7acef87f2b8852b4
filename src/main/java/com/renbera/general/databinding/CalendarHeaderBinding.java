/*
 * Binds the calendar_header layout to a FrameLayout root, one LinearLayout and seven TextViews
 * numbered 1 to 7. Both inflate overloads create the tree and pass it to bind, which looks up all
 * eight children before constructing the binding. After that the fields never change.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * The seven legend texts are separate fields, not an array. Code that fills them in sequence must
 * reference legendText1 through legendText7 one by one.
 */
public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own ID like the texts. bind checks only that each view exists somewhere under
   * the root, not that the texts sit inside this layout.
   */
  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  /**
   * All seven TextView parameters share a type, so an out-of-order call would still compile and
   * mismatch fields. bind passes them in numeric order.
   */
  private CalendarHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout legendLayout,
      @NonNull TextView legendText1, @NonNull TextView legendText2, @NonNull TextView legendText3,
      @NonNull TextView legendText4, @NonNull TextView legendText5, @NonNull TextView legendText6,
      @NonNull TextView legendText7) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since addView is called on the parent
   * otherwise.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run legendLayout first, then legendText1 to legendText7. The first absent ID ends the
   * search.
   */
  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.legendLayout;
      LinearLayout legendLayout = rootView.findViewById(R.id.legendLayout);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.legendText1;
      TextView legendText1 = rootView.findViewById(R.id.legendText1);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      TextView legendText2 = rootView.findViewById(R.id.legendText2);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      TextView legendText3 = rootView.findViewById(R.id.legendText3);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      TextView legendText4 = rootView.findViewById(R.id.legendText4);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      TextView legendText5 = rootView.findViewById(R.id.legendText5);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      TextView legendText6 = rootView.findViewById(R.id.legendText6);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      TextView legendText7 = rootView.findViewById(R.id.legendText7);
      if (legendText7 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new CalendarHeaderBinding((FrameLayout) rootView, legendLayout, legendText1,
          legendText2, legendText3, legendText4, legendText5, legendText6, legendText7);
    }
    // For example, if legendText4 is missing, texts 5 to 7 are never looked up and the message
    // ends in :id/legendText4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
