/*
 * Binds listing_info_activity, whose root is a RelativeLayout, to a claim button, the container
 * around it and a ListView. inflate inflates the layout detached, adds it to the given parent when
 * asked, and then calls bind. bind resolves the three ids in order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ListingInfoActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button claimListingButton;

    @NonNull
    public final LinearLayout claimListingButtonContainer;

    @NonNull
    public final ListView listingTable;

    /**
     * The constructor is private, so instances exist only after bind has found all three views.
     */
    private ListingInfoActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button claimListingButton, @NonNull LinearLayout claimListingButtonContainer,
            @NonNull ListView listingTable) {
        this.rootView = rootView;
        this.claimListingButton = claimListingButton;
        this.claimListingButtonContainer = claimListingButtonContainer;
        this.listingTable = listingTable;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still resolves layout params from it; if
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.listing_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the missing view; for
        // example, if the button is found but its container is not, id is
        // R.id.claim_listing_button_container.
        missingId: {
            id = R.id.claim_listing_button;
            Button claimListingButton = rootView.findViewById(R.id.claim_listing_button);
            if (claimListingButton == null) {
                break missingId;
            }

            id = R.id.claim_listing_button_container;
            LinearLayout claimListingButtonContainer = rootView.findViewById(R.id.claim_listing_button_container);
            if (claimListingButtonContainer == null) {
                break missingId;
            }

            id = R.id.listing_table;
            ListView listingTable = rootView.findViewById(R.id.listing_table);
            if (listingTable == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and any other root type throws
            // ClassCastException.
            return new ListingInfoActivityBinding((RelativeLayout) rootView, claimListingButton,
                    claimListingButtonContainer, listingTable);
        }
        // getResourceName converts the missing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
