/*
 * Shows a list of Url entries in a ListView. When a row is tapped, it builds an Intent from the
 * URI stored on that row and starts it, choosing the Intent by the URI's scheme or content. The
 * list is a ParcelableUrlList read under UrlListActivity.CONFIG_URLLIST, from the fragment
 * arguments or, if there are none, from the host activity's intent extras. If no app can handle
 * the Intent, an alert with a case-specific message appears instead.
 */
package com.renbera.modules.urllist;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renbera.general.Aware3Application;
import com.renbera.general.ParcelableUrlList;
import com.renbera.general.R;
import com.renbera.general.api.Url;
import com.renbera.helpers.JsonUrlParser;

import java.util.ArrayList;

/**
 * Fragment to show the actual list so that it can be embedded
 * in another Activity
 */

public class UrlListFragment extends Fragment {

	/**
	 * Assigned in onCreateView before setupList runs, since setupList attaches the adapter and
	 * click listener to it.
	 */
	private ListView listView;

	public UrlListFragment() {
		super();
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View aView = inflater.inflate(R.layout.url_list_fragment, container, false);
		this.listView = aView.findViewById(R.id.url_list_view);

		ParcelableUrlList target;
		// Arguments win when present, so the fragment works both embedded with arguments and as an
		// activity's own content.
		if (getArguments() == null) {
			target = getActivity().getIntent().getExtras().getParcelable(UrlListActivity.CONFIG_URLLIST);
		} else {
			target = getArguments().getParcelable(UrlListActivity.CONFIG_URLLIST);
		}
		// With no list found, the view is returned without an adapter and shows nothing.
		if (target != null) {
			setupList(target.getUrlList());
		}
		return aView;
	}

	private void setupList(final ArrayList<Url> urls) {
		final UrlListArrayAdapter urlListArrayAdapter = new UrlListArrayAdapter(getContext(), R.layout.url_list_item, urls);
		this.listView.setAdapter(urlListArrayAdapter);
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// The target URI is read from the tag on the row's title TextView; a row without a
				// tag ignores the tap.
				final TextView title = view.findViewById(R.id.url_list_item_URL_title);
				final String uriString = (String) title.getTag();
				if (uriString != null) {
					Intent i = null;
					// Default alert text; the sms and mailto branches replace it with their own.
					String messageRequired= "Looks like that feature isn't available on this device.";
					if (uriString.startsWith("tel:")) {
						i = new Intent(Intent.ACTION_DIAL, Uri.parse(uriString));
					}
					else if (uriString.startsWith("sms:")) {

						String destnation = uriString.substring(uriString.startsWith("sms://") ? 6 : 4);
						if (destnation.indexOf('/') > -1) {
							destnation = destnation.substring(0, destnation.indexOf('/'));
						}
						if (destnation.indexOf('?') > -1) {
							destnation = destnation.substring(0, destnation.indexOf('?'));
						}
						String body = null;
						if (uriString.contains("body=")) {
							// Everything after the first "body=" is kept as is, with no URL
							// decoding and with any later parameters included.
							body = uriString.substring(uriString.indexOf("body=") + 5);
						}
						else {
							body = "";
						}
						i = new Intent(Intent.ACTION_SENDTO);
						i.putExtra("address", destnation);
						i.putExtra("sms_body",body);
						// The destination is passed both as the "address" extra and in the smsto:
						// data URI.
						i.setData(Uri.parse("smsto:" + destnation));
						messageRequired = "Looks like texting isn't available on your device.";
					}
					else if (uriString.startsWith("market:")) {
						i = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(uriString));
					}
					else if (uriString.startsWith("mailto:")) {
						// Only the recipient and subject are forwarded; ACTION_SEND with
						// text/plain lets any app that accepts text handle it.
						MailTo mail = MailTo.parse(uriString);
						i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						if (mail.getTo() != null) {
							i.putExtra(Intent.EXTRA_EMAIL, new String[]{mail.getTo()});
						}
						if (mail.getSubject() != null) {
							i.putExtra(Intent.EXTRA_SUBJECT, mail.getSubject());
						}
						messageRequired = "Looks like an email client isn't available on your device";
					}
					else if (uriString.contains("facebook")) {
						PackageManager pm = getContext().getPackageManager();
						try {
							PackageInfo fb = pm.getPackageInfo("com.facebook.katana", 0);
							if (fb.versionCode >= 3002850) {
								String myfburl = "fb://facewebmodal/f?href=" + uriString;
								i = new Intent(Intent.ACTION_VIEW, Uri.parse(myfburl));
							} else {
								i = new Intent(Intent.ACTION_VIEW, Uri
										.parse(JsonUrlParser.uriFromJsonString(uriString)));
							}
						} catch (PackageManager.NameNotFoundException e) {
							i = new Intent(Intent.ACTION_VIEW, Uri
									.parse(JsonUrlParser.uriFromJsonString(uriString)));
						}
					}
					else {
						String httpurl = uriString;
						// The "__token__" placeholder is replaced with the current app's auth
						// token before the URL is opened.
						if (uriString.contains("__token__")) {
							String authToken = ((Aware3Application) getActivity().getApplicationContext()).getCurrentApp().getAuthToken();
							httpurl = httpurl.replace("__token__",authToken);
						}
						// Every "http:" substring becomes "https:".
						if (httpurl.contains("http:")) {
							httpurl = httpurl.replace("http:","https:");
						}
						i = new Intent(Intent.ACTION_VIEW, Uri
								.parse(httpurl));
					}
					// startActivity throws ActivityNotFoundException when nothing handles the
					// Intent; the dialog's OK button only dismisses it.
					try {
						UrlListFragment.this.startActivity(i);
					} catch (ActivityNotFoundException anfe) {
						AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
						builder.setMessage(messageRequired).setCancelable(
								true).setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
						AlertDialog alert = builder.create();
						alert.show();
					}
				}
			}
		});
	}
}
