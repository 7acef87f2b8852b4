/*
 * Binds a listing_more_item row, whose root is a RelativeLayout, to a feature image, a feature
 * name and an included arrow view. The arrow view is wrapped in its own
 * ListViewArrowImageviewBinding. inflate inflates the layout detached, adds it to the parent when
 * asked, and calls bind. bind resolves list_view_arrow_imageview_ref first and binds it at once,
 * then checks for the image and the name. If any of the three lookups fails, it throws a
 * NullPointerException naming that id.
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

public final class ListingMoreItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a nested binding rather than a plain View, so callers reach the included layout's
     * children through it.
     */
    @NonNull
    public final ListViewArrowImageviewBinding listViewArrowImageviewRef;

    @NonNull
    public final ImageView listingFeatureImage;

    @NonNull
    public final TextView listingFeatureName;

    private ListingMoreItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ListViewArrowImageviewBinding listViewArrowImageviewRef,
            @NonNull ImageView listingFeatureImage, @NonNull TextView listingFeatureName) {
        this.rootView = rootView;
        this.listViewArrowImageviewRef = listViewArrowImageviewRef;
        this.listingFeatureImage = listingFeatureImage;
        this.listingFeatureName = listingFeatureName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still resolves layout params from it; if
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.listing_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingMoreItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming the view that was
            // not found.
            id = R.id.list_view_arrow_imageview_ref;
            View listViewArrowImageviewRef = rootView.findViewById(R.id.list_view_arrow_imageview_ref);
            if (listViewArrowImageviewRef == null) {
                break missingId;
            }
            // The nested bind runs before the image and name lookups, so it is built even when a
            // later lookup fails and the exception is thrown.
            ListViewArrowImageviewBinding binding_listViewArrowImageviewRef = ListViewArrowImageviewBinding.bind(listViewArrowImageviewRef);

            id = R.id.listing_feature_image;
            ImageView listingFeatureImage = rootView.findViewById(R.id.listing_feature_image);
            if (listingFeatureImage == null) {
                break missingId;
            }

            id = R.id.listing_feature_name;
            TextView listingFeatureName = rootView.findViewById(R.id.listing_feature_name);
            if (listingFeatureName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and any other root type throws
            // ClassCastException.
            return new ListingMoreItemBinding((RelativeLayout) rootView,
                    binding_listViewArrowImageviewRef, listingFeatureImage, listingFeatureName);
        }
        // getResourceName converts the missing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
