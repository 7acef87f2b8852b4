/*
 * Shows one business listing as a scrolling list of rows plus an optional claim button, using the
 * listing held in application-wide state. When the view is created, the listing's non-empty fields
 * become typed rows in a shared list, and a private adapter draws those rows. The adapter reads
 * the shared list live on every call, so the list must be filled before the ListView asks for
 * rows. Tapping a row hands off to another app through an intent: the phone dialer, a share sheet
 * for email, a maps search, or the app search screen.
 */
package com.renbera.modules.listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.listing.model.ListingInfo;

import java.util.ArrayList;

/**
 * Fragment that turns the current listing into rows and shows them through an inner ArrayAdapter
 * that reads the fragment's row list directly.
 */
public class ListingInfoActivity extends Fragment {
    private static final String TAG = ListingInfoActivity.class.getSimpleName();
    /**
     * The rows in display order, filled by parseRows and read by the adapter for count, type and
     * content.
     */
    private ArrayList<ListingInfoActivityRow> mRowItemsList = new ArrayList<>();
    /**
     * Set on each onCreateView and read later by the click listeners, so taps act on the listing
     * that was current when the view was built.
     */
    private ListingInfo listingData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.listing_info_activity, parent, false);

        // The listing comes from the Application object rather than fragment arguments, so
        // whatever code opens this screen must set the current listing first.
        listingData = ((Aware3Application) myView.getContext().getApplicationContext()).getCurrentListing();

        // The backing list passed to super stays empty; getCount and getView use mRowItemsList
        // instead, so ArrayAdapter's own item methods do not reflect the rows.
        ListingAdapter lvAdapter = new ListingAdapter(myView.getContext(), R.id.listing_table, new ArrayList<>(), getActivity());

        // Clearing before parsing stops rows from piling up when the fragment's view is rebuilt,
        // for example after returning from the back stack.
        mRowItemsList.clear();
        parseRows(listingData);

        ListView listingTable = myView.findViewById(R.id.listing_table);
        listingTable.setAdapter(lvAdapter);
        listingTable.setClickable(true);

        LinearLayout buttonLayout = myView.findViewById(R.id.claim_listing_button_container);
        // Only unclaimed listings with a claim URL show the claim button.
        if (listingData.isListingClaimed() || listingData.getClaimUrl() == null) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            Button listingButton = myView.findViewById(R.id.claim_listing_button);
            listingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reached only when the claim URL is non-null, because the branch above hides
                    // the button otherwise.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(listingData.getClaimUrl()));
                    startActivity(intent);
                }
            });
        }

        return myView;
    }

    /**
     * Appends one row per non-empty field, in the order header, name, phone, email, address,
     * description. A null or empty field adds no row. For example, a listing with a logo, no
     * background, a name and only an email gives three rows: a header with only the logo URL, a
     * text row and an email row.
     */
    private void parseRows(ListingInfo newItem) {
        // A header row is added if either image is present, and each image URL is set on its own.
        // The adapter repeats the same null and empty check before loading.
        if ((newItem.getBackground() != null && !newItem.getBackground().isEmpty()) ||
                (newItem.getLogo() != null && !newItem.getLogo().isEmpty())) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            row.setType(ListingInfoActivityRow.RowType.ROW_TYPE_HEADER);
            if (newItem.getBackground() != null && !newItem.getBackground().isEmpty()) {
                row.setHeaderImageUrl(newItem.getBackground());
            }
            if (newItem.getLogo() != null && !newItem.getLogo().isEmpty()) {
                row.setLogoImageUrl(newItem.getLogo());
            }

            mRowItemsList.add(row);
        }
        if (newItem.getName() != null && !newItem.getName().isEmpty()) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            // The setters return the row itself, so a row can be built and added in one
            // expression.
            mRowItemsList.add(row.setText(newItem.getName()));
        }
        if (newItem.getPhone() != null && !newItem.getPhone().isEmpty()) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            mRowItemsList.add(row.setPhone(newItem.getPhone()));
        }
        if (newItem.getEmail() != null && !newItem.getEmail().isEmpty()) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            mRowItemsList.add(row.setEmail(newItem.getEmail()));
        }
        if (newItem.getDisplayAddress() != null && !newItem.getDisplayAddress().isEmpty()) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            mRowItemsList.add(row.setDisplayAddress(newItem.getDisplayAddress()));
        }
        if (newItem.getDescription() != null && !newItem.getDescription().isEmpty()) {
            ListingInfoActivityRow row = new ListingInfoActivityRow();
            mRowItemsList.add(row.setDescription(newItem.getDescription()));
        }
    }

    /**
     * The holders cache the child views of each row layout so that a recycled view can be refilled
     * without a new findViewById lookup.
     */
    private static class NameViewHolder {
        TextView name;
    }

    private static class ImageViewHolder {
        ImageView background;
        ImageView logo;
        ImageView backButton;
    }

    private static class ContactViewHolder {
        TextView contact;
    }

    private static class DescriptionViewHolder {
        TextView description;
    }

    private class ListingAdapter extends ArrayAdapter<Object> {

        private LayoutInflater inflater;
        private Context context;

        /**
         * The activity argument is accepted but not stored; only the context is kept, for
         * inflating and for image loading.
         */
        ListingAdapter(Context context, int resource, ArrayList<Object> values, Activity activity) {
            super(context, resource, values);
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Counts the fragment's rows, not the empty list given to super.
         */
        @Override
        public int getCount() {
            return mRowItemsList.size();
        }

        /**
         * Adding a RowType value raises this count by itself, which keeps every ordinal below the
         * count as ListView requires.
         */
        @Override
        public int getViewTypeCount() {
            // returns the number of different implementations of row type
            return ListingInfoActivityRow.RowType.values().length;
        }

        @Override
        public int getItemViewType(int position) {
            // return type of row at the given "position"
            return mRowItemsList.get(position).getType().ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A view that ListView hands back is only ever one built earlier for the same view
            // type, because getItemViewType separates the layouts by the row type's ordinal.
            View view = convertView;

            final ListingInfoActivityRow row = mRowItemsList.get(position);

            // Each branch reuses the holder stored in the view's tag when there is one, otherwise
            // it inflates its own layout and looks up the child views.
            switch (row.getType()) {
                case ROW_TYPE_TEXT:
                    NameViewHolder nameHolder;
                    if (view != null && view.getTag() != null) {
                        nameHolder = (NameViewHolder) view.getTag();
                    } else {
                        view = inflater.inflate(R.layout.listing_page_name_row, parent, false);
                        nameHolder = new NameViewHolder();
                        nameHolder.name = view.findViewById(R.id.listing_page_name);
                    }
                    nameHolder.name.setText(row.getText());
                    break;
                case ROW_TYPE_HEADER:
                    ImageViewHolder imageHolder;
                    // if it's not recycled, initialize some attributes
                    if (view != null && view.getTag() != null) {
                        imageHolder = (ImageViewHolder) view.getTag();
                    } else {
                        view = inflater.inflate(R.layout.listing_page_picture_row, parent, false);
                        imageHolder = new ImageViewHolder();
                        imageHolder.background = view.findViewById(R.id.listing_background_photo);
                        imageHolder.logo = view.findViewById(R.id.listing_page_logo);
                        imageHolder.backButton = view.findViewById(R.id.listing_back_button);
                    }

                    // An image is loaded only when its URL is present; the other image view keeps
                    // whatever it already shows.
                    if (row.getHeaderImageUrl() != null && !row.getHeaderImageUrl().isEmpty()) {
                        GlideApp.with(context)
                                .load(row.getHeaderImageUrl())
                                .centerCrop()
                                .into(imageHolder.background);
                    }

                    if (row.getLogoImageUrl() != null && !row.getLogoImageUrl().isEmpty()) {
                        GlideApp.with(context)
                                .load(row.getLogoImageUrl())
                                .into(imageHolder.logo);
                    }

                    // The listener is set again on every bind, replacing the one from the previous
                    // bind, so a recycled header never fires a stale action.
                    imageHolder.backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, AppSearchActivity.class);
                            // NEW_TASK together with CLEAR_TASK finishes the current task's
                            // activities and makes the search screen the new root.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                    break;
                // Phone, email and address share one layout and one holder; the inner switch picks
                // the text and the tap action.
                case ROW_TYPE_ACTION_PHONE:
                case ROW_TYPE_ACTION_EMAIL:
                case ROW_TYPE_ACTION_ADDRESS:
                    ContactViewHolder contactHolder;
                    // if it's not recycled, initialize some attributes
                    if (view != null && view.getTag() != null) {
                        contactHolder = (ContactViewHolder)view.getTag();
                    } else {
                        view = inflater.inflate(R.layout.listing_page_action_row, parent, false);
                        contactHolder = new ContactViewHolder();
                        contactHolder.contact = view.findViewById(R.id.listing_action_item);
                    }
                    switch (row.getType()) {
                        case ROW_TYPE_ACTION_PHONE:
                            contactHolder.contact.setText(row.getPhone());
                            contactHolder.contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call. The number comes from listingData,
                                    // which is the same value the row was built from.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + listingData.getPhone()));
                                    startActivity(intent);
                                }
                            });
                            break;
                        case ROW_TYPE_ACTION_EMAIL:
                            contactHolder.contact.setText(row.getEmail());
                            contactHolder.contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // MailTo.parse pulls the address out of the mailto URI; the
                                    // recipient extra is added only when an address was found, so
                                    // the send intent can still start without one.
                                    MailTo mailTo = MailTo.parse("mailto:" + listingData.getEmail());
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    // EXTRA_EMAIL takes an array of addresses, which is why the
                                    // single address is wrapped in a String array.
                                    if (mailTo.getTo() != null) {
                                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ mailTo.getTo() });
                                    }
                                    startActivity(intent);
                                }
                            });
                            break;
                        case ROW_TYPE_ACTION_ADDRESS:
                            contactHolder.contact.setText(row.getDisplayAddress());
                            contactHolder.contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listing's address search query is appended to a Google
                                    // Maps search URL, so the maps app or a browser opens a search
                                    // for it.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://www.google.com/maps/search/?api=1&query=" +
                                            listingData.getAddressSearchQuery()));
                                    startActivity(intent);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    break;
                case ROW_TYPE_DESCRIPTION:
                    DescriptionViewHolder descriptionHolder;
                    // if it's not recycled, initialize some attributes
                    if (view != null && view.getTag() != null) {
                        descriptionHolder = (DescriptionViewHolder)view.getTag();
                    } else {
                        view = inflater.inflate(R.layout.listing_page_description_row, parent, false);
                        descriptionHolder = new DescriptionViewHolder();
                        descriptionHolder.description = view.findViewById(R.id.listing_page_description);
                    }
                    descriptionHolder.description.setText(row.getDescription());
                    break;
                // Any row type not handled above leaves the view untouched, so it may be null when
                // no view was given to recycle.
                default:
                    break;
            }

            return view;
        }
    }
}
