/*
 * Binds listing_more_fragment, whose root is a RelativeLayout, to its one ListView. inflate
 * inflates the layout without attaching, adds it to the parent when asked, and calls bind. bind
 * throws a NullPointerException naming the id when the list is missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ListingMoreFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView listingMoreFeatureList;

    private ListingMoreFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView listingMoreFeatureList) {
        this.rootView = rootView;
        this.listingMoreFeatureList = listingMoreFeatureList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still resolves layout params from it; if
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.listing_more_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingMoreFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the only id that can reach the exception is
            // listing_more_feature_list.
            id = R.id.listing_more_feature_list;
            ListView listingMoreFeatureList = rootView.findViewById(R.id.listing_more_feature_list);
            if (listingMoreFeatureList == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and any other root type throws
            // ClassCastException.
            return new ListingMoreFragmentBinding((RelativeLayout) rootView, listingMoreFeatureList
                    );
        }
        // getResourceName converts the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
