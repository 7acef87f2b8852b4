/*
 * Shows the current listing's extra features as a list of icon-and-title rows and opens a matching
 * screen when a row is tapped. The listing comes from the application object, and its
 * getMoreFeatures list feeds both the adapter and the click listener, so a tapped position indexes
 * the same feature that was drawn. intentForFeature turns the feature's type into an Intent, or
 * into a dialog and no Intent when chat is not yet allowed. MoreListArrayAdapter binds each row
 * through an InputViewHolder stored as the row's tag.
 */
package com.renbera.modules.listing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.chat.ChatActivity;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.listing.model.ListingFeature;
import com.renbera.modules.listing.model.ListingInfo;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.urllist.UrlListActivity;
import com.renbera.modules.webview.WebviewActivity;

import java.util.List;

public class ListingMoreFragment extends Fragment {

    /**
     * The framework can only re-create a fragment through a public no-argument constructor, so
     * this must stay.
     */
    public ListingMoreFragment () {

    }

    @Override
    public View onCreateView (LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState){
        // Read once here and captured by the click listener below, so a tap uses the listing that
        // was current when the view was built.
        final ListingInfo currentListing = ((Aware3Application) this.getActivity().getApplication()).getCurrentListing();
        final Context context = this.getContext();
        View inflateView = inflator.inflate(R.layout.listing_more_fragment, container, false);

        ListView list = inflateView.findViewById(R.id.listing_more_feature_list);
        // The second argument is a view id, not a layout; getView is overridden, so ArrayAdapter
        // never inflates rows from it.
        list.setAdapter(new MoreListArrayAdapter(this.getContext(),
                R.id.listing_more_feature_list,
                currentListing.getMoreFeatures()));

        list.setClickable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Indexes the same list the adapter was given, so position maps straight to the
                // drawn feature.
                ListingFeature feature = currentListing.getMoreFeatures().get(position);

                Intent intentForFeature = intentForFeature(feature, context);
                // The result is null for an unrecognised type and for chat when a dialog is shown
                // instead, and in both cases nothing starts.
                if (intentForFeature != null){
                    startActivity(intentForFeature);
                }
            }
        });

        return inflateView;
    }

    /**
     * Each type check is a separate if, but the type names differ, so at most one branch sets
     * intent; the title extra is then added to whatever was built.
     */
    private Intent intentForFeature(ListingFeature feature, final Context context){
        // build intent for the component based on feature type

        Intent intent = null;

        if (feature.getFeatureType().equalsIgnoreCase("profile")) {
            intent = new Intent().setClass(context, ProfileActivity.class);
        }

        if (feature.getFeatureType().equalsIgnoreCase("chat")) {

            EndUser user = ((Aware3Application)context.getApplicationContext()).getProfile();
            // Chat needs a profile with an end-user id and a verified phone; failing any of the
            // three shows a dialog and leaves intent null.
            if (user == null || user.getEndUserId() == null || !user.isPhoneVerified()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // An existing profile without phone verification gets the not-verified message; a
                // missing profile or id gets the no-profile message.
                if (user != null && user.getEndUserId() != null) {
                    builder.setMessage(getString(R.string.chat_not_verified_text));
                } else {
                    builder.setMessage(getString(R.string.chat_no_profile_text));
                }

                builder.setCancelable(true);
                builder.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                Intent intent = new Intent(context, ProfileActivity.class);
                                // CLEAR_TOP with SINGLE_TOP brings an existing ProfileActivity
                                // back to the top instead of stacking a new copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                ListingMoreFragment.this.startActivity(intent);
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                intent = new Intent().setClass(context, ChatActivity.class);
                // The feature's chat tag id is passed as the channel the chat screen opens.
                intent.putExtra("com.renbera.modules.chat.ChatActivity.channelId", feature.getChatTagId());
            }
        }

        if (feature.getFeatureType().equalsIgnoreCase("inbox")){
            intent = new Intent().setClass(context, NotificationsActivity.class);
        }

        if (feature.getFeatureType().equalsIgnoreCase("content-only")) {
            intent = new Intent().setClass(context, ContentOnlyActivity.class);
            intent.putExtra("com.aware3.contentonly.configurl", feature.getContentOnlyConfig());
        }

        // More than one URL opens the list screen with all of them; otherwise the first entry's
        // link opens directly in the web view.
        if (feature.getFeatureType().equalsIgnoreCase("url_listview")) {
            if (feature.getPageUrls().size() > 1) {
                intent = new Intent().setClass(context, UrlListActivity.class);
                intent.putExtra("com.renbera.modules.urllist.list", new ParcelableUrlList(feature.getPageUrls()));
            } else {
                intent = new Intent().setClass(context, WebviewActivity.class);
                intent.putExtra("com.renbera.webview.uri", feature.getPageUrls().get(0).getUrlLink());
            }
        }

        if(intent != null) {
            // Every screen built here gets the feature title under the same key, e.g. a "profile"
            // feature titled "My Account" opens ProfileActivity titled "My Account".
            intent.putExtra("com.aware3.module.title", feature.getFeatureTitle());
        }

        return intent;

    }

    /**
     * Cached child views of one row, kept in the row's tag so recycled rows skip findViewById.
     */
    private static class InputViewHolder {
        ImageView featureIcon;
        TextView featureName;
    }

    private class MoreListArrayAdapter extends ArrayAdapter<ListingFeature> {

        private Context context;

        MoreListArrayAdapter(Context context, int resource, List<ListingFeature> objects){
            super(context, resource, objects);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Gets the inflater from the fragment's activity, so the fragment must be attached
            // when rows are drawn.
            LayoutInflater mInflator = (LayoutInflater) ListingMoreFragment.this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView;

            ListingFeature feature = getItem(position);

            InputViewHolder viewHolder;
            // A recycled row without a tag cannot give a holder, so it is inflated fresh like a
            // missing one.
            if (convertView == null || convertView.getTag() == null){
                rowView = mInflator.inflate(R.layout.listing_more_item, parent, false);
                viewHolder = new InputViewHolder();
                viewHolder.featureIcon = rowView.findViewById(R.id.listing_feature_image);
                viewHolder.featureName = rowView.findViewById(R.id.listing_feature_name);
                rowView.setTag(viewHolder);
            } else {
                rowView = convertView;
                viewHolder = (InputViewHolder) convertView.getTag();
            }

            viewHolder.featureName.setText(feature.getFeatureTitle());

            // Visibility is set in both branches because a recycled row may still show the icon of
            // a feature it drew before.
            if (feature.getFeatureIcon() != null) {
                // feature has icon resource, load it
                viewHolder.featureIcon.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(feature.getFeatureIcon()).into(viewHolder.featureIcon);
            } else {
                viewHolder.featureIcon.setVisibility(View.GONE);
            }

            return rowView;
        }

    }
}
