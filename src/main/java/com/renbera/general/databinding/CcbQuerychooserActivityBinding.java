/*
 * Binds the ccb_querychooser_activity layout to typed view fields: a LinearLayout root with two
 * ListViews, a title, a divider, a header, a filter toggle button and two inner LinearLayouts.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find, so a returned instance always holds all eight children.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CcbQuerychooserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView allGroupsList;

  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageButton filterShowHideButton;

  @NonNull
  public final RelativeLayout groupfinderHeader;

  @NonNull
  public final LinearLayout groupsearchButton;

  @NonNull
  public final TextView queryPickerTitle;

  @NonNull
  public final ListView searchCriteriaList;

  /**
   * Private, so bind is the only caller. It stores the references as given and relies on bind
   * having already rejected any missing view.
   */
  private CcbQuerychooserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView allGroupsList, @NonNull TextView divider,
      @NonNull LinearLayout filterContainer, @NonNull ImageButton filterShowHideButton,
      @NonNull RelativeLayout groupfinderHeader, @NonNull LinearLayout groupsearchButton,
      @NonNull TextView queryPickerTitle, @NonNull ListView searchCriteriaList) {
    this.rootView = rootView;
    this.allGroupsList = allGroupsList;
    this.divider = divider;
    this.filterContainer = filterContainer;
    this.filterShowHideButton = filterShowHideButton;
    this.groupfinderHeader = groupfinderHeader;
    this.groupsearchButton = groupsearchButton;
    this.queryPickerTitle = queryPickerTitle;
    this.searchCriteriaList = searchCriteriaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbQuerychooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbQuerychooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent's type. Attaching is left to the explicit addView step that follows.
    View root = inflater.inflate(R.layout.ccb_querychooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, because it is cast to one on success. findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static CcbQuerychooserActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // A failed lookup breaks out of this block to the throw with id still set. Because the lookups
    // run in order, if both divider and query_picker_title are absent, only divider is named.
    missingId: {
      id = R.id.all_groups_list;
      ListView allGroupsList = rootView.findViewById(id);
      if (allGroupsList == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_show_hide_button;
      ImageButton filterShowHideButton = rootView.findViewById(id);
      if (filterShowHideButton == null) {
        break missingId;
      }

      id = R.id.groupfinder_header;
      RelativeLayout groupfinderHeader = rootView.findViewById(id);
      if (groupfinderHeader == null) {
        break missingId;
      }

      id = R.id.groupsearch_button;
      LinearLayout groupsearchButton = rootView.findViewById(id);
      if (groupsearchButton == null) {
        break missingId;
      }

      id = R.id.query_picker_title;
      TextView queryPickerTitle = rootView.findViewById(id);
      if (queryPickerTitle == null) {
        break missingId;
      }

      id = R.id.search_criteria_list;
      ListView searchCriteriaList = rootView.findViewById(id);
      if (searchCriteriaList == null) {
        break missingId;
      }

      return new CcbQuerychooserActivityBinding((LinearLayout) rootView, allGroupsList, divider,
          filterContainer, filterShowHideButton, groupfinderHeader, groupsearchButton,
          queryPickerTitle, searchCriteriaList);
    }
    // Reached only by a break. getResourceName gives a name of the form package:id/entry, ending
    // id/all_groups_list if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
