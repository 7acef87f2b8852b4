/*
 * Binds the listing_home_tab_item layout, whose root is a LinearLayout, to three children: the
 * platform icon and text1 ids and a tab_icon_badge TextView. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then hands the view to bind. bind
 * looks up each id in turn and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ListingHomeTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tabIconBadge;

    @NonNull
    public final TextView text1;

    /**
     * The constructor is private, so every instance comes through bind after all three lookups
     * succeed.
     */
    private ListingHomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView tabIconBadge, @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon = icon;
        this.tabIconBadge = tabIconBadge;
        this.text1 = text1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still resolves layout params from it; if
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.listing_home_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingHomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id set to the missing
        // view; for example, if the icon is found but tab_icon_badge is not, id is
        // R.id.tab_icon_badge.
        missingId: {
            id = android.R.id.icon;
            ImageView icon = rootView.findViewById(android.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tab_icon_badge;
            TextView tabIconBadge = rootView.findViewById(R.id.tab_icon_badge);
            if (tabIconBadge == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = rootView.findViewById(android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, and any other root type throws
            // ClassCastException.
            return new ListingHomeTabItemBinding((LinearLayout) rootView, icon, tabIconBadge,
                    text1);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
