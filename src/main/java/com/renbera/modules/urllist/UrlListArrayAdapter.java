/*
 * Builds list rows for Url items, reusing recycled rows when available. Each item's title may be a
 * JSON object with "title" and "image" keys. JSON that fails to parse is shown as plain text. The
 * link goes through JsonUrlParser and is stored as the title view's tag. The image is loaded with
 * Glide only when a valid image URL was found.
 */
package com.renbera.modules.urllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.general.api.Url;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.JsonUrlParser;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ArrayAdapter used for the ListView to display the Url's
 */

public class UrlListArrayAdapter extends ArrayAdapter<Url> {

	/**
	 * Kept for the layout inflater and Glide, both of which need it in getView.
	 */
	private Context context;

	/**
	 * textViewResourceId only reaches the superclass; getView inflates url_list_item itself.
	 */
	UrlListArrayAdapter(final Context context, final int textViewResourceId, final ArrayList<Url> dataList) {
		super(context, textViewResourceId, dataList);

		this.context = context;
	}

	@NonNull
	@Override
	public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
		View aView = convertView;
		// A recycled row is reused as is; inflating happens only when none is offered.
		if (convertView == null) {
			final LayoutInflater theInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			aView = theInflater.inflate(R.layout.url_list_item, parent, false);
		}
		final Url thisUrl = getItem(position);
		URL imageURL = null;
		String jsonTitle = null;

		// url title may support json:  {"title":"A friendly link title", "image":"http://images.example/img.png"}
		if (!thisUrl.getUrlTitle().isEmpty()) {
			try {
				JSONObject urlObject = new JSONObject(thisUrl.getUrlTitle());
				// Valid JSON without a "title" key leaves the title null.
				jsonTitle = urlObject.has("title") ? urlObject.getString("title") : null;
				if (urlObject.has("image")) {
					try {
						imageURL = new URL(urlObject.getString("image"));
					} catch (MalformedURLException e) {
						LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.urllist");
					}
				}
			} catch (JSONException e) {
				// For example, a title of plain words is not JSON, so it is shown verbatim and has
				// no image.
				jsonTitle = thisUrl.getUrlTitle();
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.urllist");
			}
		}

		final String uriString = JsonUrlParser.uriFromJsonString(thisUrl.getUrlLink());
		final TextView title = aView.findViewById(R.id.url_list_item_URL_title);
		title.setText(jsonTitle);
		// The tag lets the row's title view carry the link URI for this position.
		title.setTag(uriString);

		ImageView urlImage = aView.findViewById(R.id.url_list_item_image);
		urlImage.setVisibility(imageURL != null ? View.VISIBLE : View.INVISIBLE);
		if (imageURL != null) {
			// Glide loads the image into this view asynchronously.
			GlideApp.with(this.context).load(imageURL.toString()).into(urlImage);
		}
		// With no image the view is GONE and takes no space in the row; with one it stays visible.
		urlImage.setVisibility(imageURL != null ? View.VISIBLE : View.GONE);

		return aView;
	}

}
