/*
 * Shows the details of one location, passed in as a serialized extra, as a list of rows. The
 * adapter builds the row list each time getCount runs, adding image, name, phone, email, address,
 * hours and description in that fixed order and skipping any that are empty. Each of the seven row
 * kinds maps to one of four view kinds, and getView inflates and fills the layout for that kind.
 * The phone, email and address rows start a dialer, an email sender and a map view when tapped.
 */
package com.renbera.modules.locations;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.util.ArrayList;

public class LocationInfoActivity extends CoreActivity {

    /**
     * Intent extra key under which the caller must put a serializable Location.
     */
    public static final String LOCATION_DETAILS_OBJECT = "com.renbera.modules.locationdetailview.locationdetails";

    /**
     * Kinds of content row, stored in the adapter's rows list in this order of display.
     */
    private final static int ROW_TYPE_IMAGE = 0;
    private final static int ROW_TYPE_NAME = 1;
    private final static int ROW_TYPE_PHONE = 2;
    private final static int ROW_TYPE_EMAIL = 3;
    private final static int ROW_TYPE_ADDRESS = 4;
    private final static int ROW_TYPE_HOURS = 5;
    private final static int ROW_TYPE_DESCRIPTION = 6;

    /**
     * Layout kinds handed to ListView; several row kinds share one, e.g. phone, email and address
     * all use the action row layout.
     */
    private final static int VIEW_TYPE_PICTURE = 0;
    private final static int VIEW_TYPE_NAME_ROW = 1;
    private final static int VIEW_TYPE_ACTION_ROW = 2;
    private final static int VIEW_TYPE_TEXT_ROW = 3;
    private final static int VIEW_TYPE_COUNT = 4;

    private Location location;

    @Override
    protected void onCreate (Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_info_activity);

        setTitle();

        Intent intent = getIntent();

        // Stored in a field because the adapter reads it on every getCount and getView.
        location = (Location)intent.getSerializableExtra(LOCATION_DETAILS_OBJECT);

        // The empty list is only for the base class; getCount is overridden, so the number of rows
        // comes from the location.
        LocationAdapter adapter = new LocationAdapter(this, R.id.location_table, new ArrayList<Object>(), this);
        ListView listView = findViewById(R.id.location_table);
        listView.setAdapter(adapter);
        listView.setClickable(true);
    }

    /**
     * Rows come from the outer location field, not from the list passed to the base class.
     */
    private class LocationAdapter extends ArrayAdapter<Object> {
        private LayoutInflater inflater;
        private Context context;
        /**
         * Filled by getCount; getItemViewType and getView index into it, so they rely on getCount
         * having run first.
         */
        private ArrayList<Integer> rows;

        LocationAdapter(Context context, int resource, ArrayList<Object> rows, Activity activity){
            super(context, resource, rows);
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        }


        /**
         * Rebuilds rows on each call so the count and the row kinds always agree. For example, a
         * location with one image, a title and hours but no phone, email, address or description
         * gives rows [IMAGE, NAME, HOURS] and a count of 3.
         */
        @Override
        public int getCount(){
            int rowCount = 0;
            ArrayList<Integer> rows = new ArrayList<>();

            if (location.getImages() != null && location.getImages().size() > 0){
                rowCount ++;
                rows.add(ROW_TYPE_IMAGE);
            }

            // A text field counts only when it is non-null and non-empty.
            if (location.getTitle() != null && !location.getTitle().equalsIgnoreCase("")){
                rowCount ++;
                rows.add(ROW_TYPE_NAME);
            }

            if (location.getPhone() != null && !location.getPhone().equalsIgnoreCase("")){
                rowCount ++;
                rows.add(ROW_TYPE_PHONE);
            }

            if (location.getEmail() != null && !location.getEmail().equalsIgnoreCase("")){
                rowCount ++;
                rows.add(ROW_TYPE_EMAIL);
            }

            if (location.getDisplayAddress() != null && !location.getDisplayAddress().equalsIgnoreCase("")) {
                rowCount ++;
                rows.add(ROW_TYPE_ADDRESS);
            }

            if (location.getLocationHours() != null && !location.getLocationHours().equalsIgnoreCase("")) {
                rowCount ++;
                rows.add(ROW_TYPE_HOURS);
            }

            if (location.getLocationDescription() != null && !location.getLocationDescription().equalsIgnoreCase("")) {
                rowCount ++;
                rows.add(ROW_TYPE_DESCRIPTION);
            }

            this.rows = rows;

            return rowCount;
        }

        @Override
        public int getViewTypeCount(){
            return VIEW_TYPE_COUNT;
        }

        @Override
        public int getItemViewType(int position){
            switch (rows.get(position)) {
                case ROW_TYPE_IMAGE:
                    return VIEW_TYPE_PICTURE;
                case ROW_TYPE_NAME:
                    return VIEW_TYPE_NAME_ROW;
                case ROW_TYPE_PHONE:
                case ROW_TYPE_EMAIL:
                case ROW_TYPE_ADDRESS:
                    return VIEW_TYPE_ACTION_ROW;
                case ROW_TYPE_HOURS:
                case ROW_TYPE_DESCRIPTION:
                    return VIEW_TYPE_TEXT_ROW;
            }

            // rows only holds the seven ROW_TYPE values, so this fallback is not reached by the
            // code shown.
            return VIEW_TYPE_PICTURE;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            int rowType = getItemViewType(position);

            switch (rowType) {
                case VIEW_TYPE_NAME_ROW:
                    NameViewHolder nameView;
                    // A new row is inflated when there is no convertView or it carries no tag;
                    // otherwise the tag is cast to this layout's holder.
                    if (convertView == null || convertView.getTag() == null) {
                        rowView = inflater.inflate(R.layout.location_page_name_row, parent, false);
                        nameView = new NameViewHolder();
                        nameView.name = rowView.findViewById(R.id.location_page_name);
                    } else {
                        rowView = convertView;
                        nameView = (NameViewHolder) convertView.getTag();
                    }
                    nameView.name.setText(location.getTitle());
                    break;
                case VIEW_TYPE_ACTION_ROW:
                    ContactViewHolder actionView;
                    // All three action rows share one layout and differ only in the text shown and
                    // the tap action.
                    switch (rows.get(position)) {
                        case ROW_TYPE_PHONE:
                            if (convertView == null || convertView.getTag() == null) {
                                rowView = inflater.inflate(R.layout.listing_page_action_row, parent, false);
                                actionView = new ContactViewHolder();
                                actionView.contact = rowView.findViewById(R.id.listing_action_item);
                            } else {
                                rowView = convertView;
                                actionView = (ContactViewHolder) convertView.getTag();
                            }
                            actionView.contact.setText(location.getPhone());
                            actionView.contact.setOnClickListener(new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {

                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // leaves placing the call to the user.
                                    Intent actionIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + location.getPhone()));

                                    LocationInfoActivity.this.startActivity(actionIntent);

                                }
                            });
                            break;
                        case ROW_TYPE_EMAIL:
                            if (convertView == null || convertView.getTag() == null) {
                                rowView = inflater.inflate(R.layout.listing_page_action_row, parent, false);
                                actionView = new ContactViewHolder();
                                actionView.contact = rowView.findViewById(R.id.listing_action_item);
                            } else {
                                rowView = convertView;
                                actionView = (ContactViewHolder) convertView.getTag();
                            }
                            actionView.contact.setText(location.getEmail());
                            actionView.contact.setOnClickListener(new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {

                                    // Parses the address as a mailto URI so getTo yields the
                                    // recipient. The recipient and the optional subject are added
                                    // only when that succeeds; otherwise an empty plain-text send
                                    // is started.
                                    MailTo mailtoAction = MailTo.parse("mailto:" + location.getEmail());
                                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                                    emailIntent.setType("text/plain");
                                    if (mailtoAction.getTo() != null) {
                                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                                                mailtoAction.getTo()
                                        });
                                        if (location.getEmailSubject() != null){
                                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, location.getEmailSubject());
                                        }
                                    }
                                    LocationInfoActivity.this.startActivity(emailIntent);
                                }
                            });
                            break;
                        case ROW_TYPE_ADDRESS:
                            if (convertView == null || convertView.getTag() == null) {
                                rowView = inflater.inflate(R.layout.listing_page_action_row, parent, false);
                                actionView = new ContactViewHolder();
                                actionView.contact = rowView.findViewById(R.id.listing_action_item);
                            } else {
                                rowView = convertView;
                                actionView = (ContactViewHolder) convertView.getTag();
                            }
                            actionView.contact.setText(location.getDisplayAddress());
                            actionView.contact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                                    // Shows the display address but queries the map with the
                                    // formatted address.
                                    mapIntent.setData(Uri.parse("http://maps.google.com/maps?q=" + location.getFormattedAddress()));
                                    startActivity(mapIntent);
                                }
                            });


                    }
                    break;
                case VIEW_TYPE_TEXT_ROW:
                    TextViewHolder textView;
                    // The row kind decides which location field is shown, since hours and
                    // description share one layout.
                    int viewType = rows.get(position);
                    switch (viewType){
                        case ROW_TYPE_DESCRIPTION:
                        case ROW_TYPE_HOURS:
                            if (convertView == null || convertView.getTag() == null) {
                                rowView = inflater.inflate(R.layout.location_page_text_row, parent, false);
                                textView = new TextViewHolder();
                                textView.itemText = rowView.findViewById(R.id.location_page_text);
                                textView.textDivider = rowView.findViewById(R.id.location_text_divider);
                            } else {
                                rowView = convertView;
                                textView = (TextViewHolder) rowView.getTag();
                            }

                            // The divider is hidden only on the list's last row. With rows [NAME,
                            // HOURS, DESCRIPTION], hours at position 1 keeps its divider and
                            // description at position 2 hides it. It is set both ways because a
                            // recycled row may have been last before.
                            if (position == rows.size() - 1){
                                // last row, hide divider
                                textView.textDivider.setVisibility(View.GONE);
                            } else {
                                textView.textDivider.setVisibility(View.VISIBLE);
                            }

                            switch (viewType) {
                                case ROW_TYPE_HOURS:
                                    textView.itemText.setText(location.getLocationHours());
                                    break;
                                case ROW_TYPE_DESCRIPTION:
                                    textView.itemText.setText(location.getLocationDescription());
                                    break;
                            }

                            break;
                    }
                    break;
                case VIEW_TYPE_PICTURE:
                    // only the first image is shown
                    ImageViewHolder imageView;

                    if (convertView == null || convertView.getTag() == null) {
                        rowView = inflater.inflate(R.layout.location_page_picture_row, parent, false);
                        imageView = new ImageViewHolder();
                        imageView.background = rowView.findViewById(R.id.location_photo);
                    } else {
                        rowView = convertView;
                        imageView = (ImageViewHolder) convertView.getTag();
                    }
                    // The image row is only added when images exist, and this check repeats that
                    // before loading the first image center-cropped.
                    if (location != null && location.getImages() != null && location.getImages().size() > 0) {
                        GlideApp.with(context).load(location.getImages().get(0)).centerCrop().into(imageView.background);
                    }
                    break;
            }
            return rowView;
        }
    }

    /**
     * Text and divider of an hours or description row.
     */
    private static class TextViewHolder {
        TextView itemText;
        View textDivider;
    }

    /**
     * Text of a phone, email or address row, which also takes the tap listener.
     */
    private static class ContactViewHolder {
        TextView contact;
    }

    private static class NameViewHolder {
        TextView name;
    }

    private static class ImageViewHolder {
        ImageView background;
    }

}
