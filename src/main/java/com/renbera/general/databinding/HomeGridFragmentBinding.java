/*
 * Plain view binding for home_grid_fragment that holds the layout's RelativeLayout root and its
 * single RecyclerView. inflate builds the view tree and hands it to bind. bind looks up the
 * RecyclerView by id and throws at once if it is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class HomeGridFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeLayoutTileRecyclerview;

  private HomeGridFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeLayoutTileRecyclerview) {
    this.rootView = rootView;
    this.homeLayoutTileRecyclerview = homeLayoutTileRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // Because addView attaches afterwards, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break is the failure path. It keeps the id that was not
    // found so that the error message can name it.
    missingId: {
      id = R.id.home_layout_tile_recyclerview;
      RecyclerView homeLayoutTileRecyclerview = rootView.findViewById(id);
      if (homeLayoutTileRecyclerview == null) {
        break missingId;
      }

      return new HomeGridFragmentBinding((RelativeLayout) rootView, homeLayoutTileRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
