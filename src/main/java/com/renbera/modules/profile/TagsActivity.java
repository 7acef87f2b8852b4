/*
 * Shows a list of tags for one end user, lets the user switch public tags on or off, and offers a
 * button that opens a help page in a browser. Each time the screen resumes, TagRetriever downloads
 * the user's tags on a background thread and hands them to TagAdapter. Tapping a public tag row
 * flips its assigned flag in memory, and TagUpdater then posts the change to the server as an
 * encrypted form field. Both tasks share the activity's single progress dialog field: they dismiss
 * it when they finish, or call timedOut() to dismiss it and show a connection alert instead.
 */
package com.renbera.modules.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.general.api.model.Tag;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.ChatManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class TagsActivity extends CoreActivity {
	
	/**
	 * Row type ids for the adapter: only position 0 uses the inline button layout, and every later
	 * position is a tag row.
	 */
	private static final int VIEW_TYPE_INLINE_BUTTON = 0;
	private static final int VIEW_TYPE_TAG_ROW = 1;
	private static final int VIEW_TYPE_COUNT = 2;
	
	/**
	 * The launching intent must carry the end user id under this key; it is read in onCreate and
	 * placed in both request URLs and the update payload.
	 */
	public static final String TAG_END_USER_ID = "com.renbera.modules.profile.tags.endUserId";
	private String endUserId;
	
	private TagAdapter tagAdapter;
	/**
	 * Holds whichever progress dialog was shown most recently; TagUpdater's constructor replaces
	 * it, so each task dismisses the current one rather than its own.
	 */
	private ProgressDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set content view
		setContentView(R.layout.tags_activity);
		
		// Hide menu button
		menuHidden = true;
		
		ConfigurationManager cm = ConfigurationManager.getInstance();
		HomeInfo home = cm.getHomeInfo();
		
		((TextView) findViewById(R.id.feature_title)).setText(home.getTags_title());
        
        // The ArrayList<Object> given to the superclass stays empty; getCount and getView work
        // only from the adapter's public tags list.
        tagAdapter = new TagAdapter(this, R.id.profile_tag_name, new ArrayList<Object>(), this);
        endUserId = getIntent().getExtras().getString(TAG_END_USER_ID);
        
        ListView lv = (ListView)findViewById(R.id.tags_table);
        lv.setAdapter(tagAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Fetching here rather than in onCreate reloads the list every time the activity comes
		// back to the foreground.
		retrieveTags();
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		
		ConfigurationManager cm = ConfigurationManager.getInstance();
		HomeInfo info = cm.getHomeInfo();
		
		if (info.isChat_enabled()) {
			ChatManager cman = ChatManager.getInstance();
			cman.refreshChannels();
		}
	}
	
	/**
	 * The dialog is indeterminate and not cancelable, so it stays until onPostExecute or
	 * timedOut() dismisses it.
	 */
	private void retrieveTags() {
		// Show a loading dialog
		dialog = ProgressDialog.show(this, "", "Loading...", true, false);
		
		/* Get list of tags. */
		new TagRetriever(this).execute();
	}
	
	private void timedOut() { 
		// If the loading progress bar is showing, hide it.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		
		if (!this.isFinishing()) {
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    String msg = "We're having trouble connecting. Please try again later.";
		    builder.setMessage(msg);
		    builder.setCancelable(true);
		    AlertDialog alert = builder.create();
		    alert.show();
		}
	}
	
	/**
	 * Builds the request URL in its constructor, reads and parses the response off the UI thread,
	 * and swaps the adapter's list on the UI thread in onPostExecute.
	 */
	private class TagRetriever extends AsyncTask<String, Void, String> {
		URL url;
		ArrayList<Tag> retrievedTags;
		
		private boolean timedOut = false;
		private Context context;
		
		public TagRetriever(Context context) {
			try {
				String baseUrl = Constants.getBaseUrl(context);
				AppObject app = ((Aware3Application)context.getApplicationContext()).getCurrentApp();
				// The URL has the form baseUrl + "api/tags/{appId}/{endUserId}/all"; if it is
				// malformed, the exception is only logged and url stays null.
				url = new URL(baseUrl + "api/tags/" + app.getAppId() + "/" + endUserId + "/all");
				
				this.context = context;
			} catch (MalformedURLException e) {
				CommonUtilities.logException(e);
			}
		}
		
		@Override 
		protected String doInBackground(String... params) {
			String response = null;
			timedOut = false;
			// The list is created before the request starts, so any failure that leaves response
			// null still hands onPostExecute an empty list, and the screen then shows only the
			// help row.
			retrievedTags = new ArrayList<Tag>();
			
			try {
				URLConnection connection = url.openConnection();
				// Connect and read timeouts are each 10 seconds.
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
						
				BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
				try {
					// Grab the JSON from the connection
					final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
		            StringBuilder sb = new StringBuilder();
		            String line = null;
		            // readLine drops line breaks, so each line gets a "\n" appended to rebuild the
		            // text before parsing.
		            while ((line = reader.readLine()) != null) {
		                sb.append(line).append("\n");
		            }
		            
		            response = sb.toString();
				} catch (IOException e) {
					CommonUtilities.logException(e);
				}
			} catch (java.net.SocketTimeoutException e) {
				timedOut = true;
			} catch (java.io.FileNotFoundException e) {
				
			} catch (IOException e) {
				CommonUtilities.logException(e);
			}
			
			if (response == null)
				return null;
			
        	// We have the JSON, now parse it
        	JSONObject wrapObj;
			try {
				wrapObj = new JSONObject(response);
				
				// The server is expected to wrap the tags in an "items" array; tags parsed before
				// a JSONException stay in the list.
				JSONArray obj = wrapObj.getJSONArray("items");
            	for (int i = 0; i < obj.length(); i++) {
            		JSONObject tagObj = obj.getJSONObject(i);
            		
            		Tag t = new Tag();
            		t.populateFromJSON(tagObj);
            		retrievedTags.add(t);
            	}
			} catch (JSONException e) {
				CommonUtilities.logException(e);
			}
				
			// The result string is unused; results reach onPostExecute only through the
			// retrievedTags and timedOut fields.
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// If the loading progress bar is showing, hide it.
			if (timedOut) {
				timedOut();
			} else {
				// The adapter's list is replaced by reference rather than copied, then the view is
				// redrawn.
				tagAdapter.tags = retrievedTags;
				tagAdapter.notifyDataSetChanged();
				
				if (dialog.isShowing())
					dialog.dismiss();
			}
		}
	}
	
	/**
	 * Posts one tag's new assigned state; the progress dialog is shown in the constructor, so the
	 * task must be created on the UI thread.
	 */
	private class TagUpdater extends AsyncTask<String, Void, String> {
		private Tag data;
		private String url;
		
		private boolean timedOut = false;
		
		private Context context;
		
		public TagUpdater(Tag data, Context context) {
			this.data = data;
			dialog = ProgressDialog.show(context, "", "Loading...", true, false);
			String baseUrl = Constants.getBaseUrl(context);
			AppObject app = ((Aware3Application)context.getApplicationContext()).getCurrentApp();
			// The URL has the form baseUrl + "api/tags/{appId}/{tagId}/user/edit".
			url = baseUrl + "api/tags/" + app.getAppId() + "/" + data.getTagId() + "/user/edit";
			
			this.context = context;
		}
		
		@Override 
		protected String doInBackground(String... params) {
			timedOut = false;
			try {
				// Build an encrypted JSON String
				String json = buildJsonString(data);
				// The JSON text is encrypted before it is sent.
				json = EncryptionUtility.getInstance().encryptData(json);
				
				URL urL = new URL(url);
				HttpURLConnection connection = (HttpURLConnection)urL.openConnection();
				connection.setReadTimeout(10000);
				// Connecting may take up to 15 seconds and reading up to 10 seconds.
				connection.setConnectTimeout(15000);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				connection.setDoInput(true);
				connection.setDoOutput(true);
				
				// Set the parameters and encoded them
				Uri.Builder builder = new Uri.Builder()
		        .appendQueryParameter("encrypted_payload", json);
				// getEncodedQuery percent-encodes the payload, giving a body of the form
				// encrypted_payload=..., which matches the form-urlencoded content type.
				String query = builder.build().getEncodedQuery();
				
				OutputStream os = connection.getOutputStream();
			    BufferedWriter writer = new BufferedWriter(
			            new OutputStreamWriter(os, "UTF-8"));
			    writer.write(query);
			    writer.flush();
			    writer.close();
			    os.close();
				
				// Reading the response code makes the request complete; its value is not checked,
				// so any status counts as success.
				connection.getResponseCode();
				
			} catch (java.net.SocketTimeoutException e) {
				timedOut = true;
			} catch (IOException e) {
				CommonUtilities.logException(e);
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// If the loading progress bar is showing, hide it.
			if (timedOut) {
				timedOut();
			} else {
				if (dialog.isShowing())
					dialog.dismiss();
				
				// Redraws the rows so they show the assigned flag that the click handler already
				// flipped.
				tagAdapter.notifyDataSetChanged();
			}
		}
		
		/**
		 * Returns "" if any put fails, and that empty string is then encrypted and sent.
		 */
		private String buildJsonString(Tag update) {
			JSONObject object = new JSONObject();
			AppObject app = ((Aware3Application)context.getApplicationContext()).getCurrentApp();
			
			try {
				object.put("app_id", app.getAppId());
				object.put("tag_id", update.getTagId());
				object.put("is_assigned", update.getAssigned());
				object.put("end_user_id", endUserId);
				
			} catch (JSONException e) {
				CommonUtilities.logException(e);
				return "";
			}

			String json = object.toString();
			
			return json;
		}
	}
	
	/**
	 * Serves one help row followed by one row per tag, and handles taps on tag rows.
	 */
	public class TagAdapter extends ArrayAdapter<Object> {

		public ArrayList<Tag> tags;
		
		private LayoutInflater inflater;
		
		public TagAdapter(Context context, int id, ArrayList<Object> list, Activity activity) {
		    super(context, id, list);
		    tags = new ArrayList<Tag>();
		    
		    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			// One extra slot is added for the help row; for example, three tags give a count of 4.
			return (tags.size() + 1);
		}
		
		@Override 
		public View getView(int index, View convertView, ViewGroup parent) {
		    View rowView = null;
		    
		    int viewType = getItemViewType(index);
		    
		    if (viewType == VIEW_TYPE_INLINE_BUTTON) {
		    	if (convertView == null) {
			        // If no recycled view, inflate a new view as a collection view
		    		rowView = inflater.inflate(R.layout.edit_table_inline_help_row, parent, false);
		    		
			        // Do some initialization
			        InlineButtonViewHolder viewHolder = new InlineButtonViewHolder();
			        viewHolder.inlineButton = (Button)rowView.findViewById(R.id.edit_table_help_button);
			        
			        rowView.setTag(viewHolder);
		    	} else {
		    		// Because getViewTypeCount reports two types, the ListView only recycles a
		    		// view into a position of the same type, so this view already has the help
		    		// layout and its holder.
		    		rowView = (View)convertView;
		    	}
		    	
		    	// Set the label and set the height dynamically
		    	RelativeLayout relativeLayout = (RelativeLayout)rowView;
		    	ViewGroup.LayoutParams layoutParams = rowView.getLayoutParams();
		        // Converts 60 dp to pixels for the current screen; at a density of 2.0 this gives
		        // 120 px.
		        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
		        relativeLayout.setLayoutParams(layoutParams);
		        
		        // Get the ViewHolder back to get fast access to the TextView and Button.
		        InlineButtonViewHolder holder = (InlineButtonViewHolder) rowView.getTag();
		        
		        holder.inlineButton.setText(R.string.tags_help_button_label);
		        holder.inlineButton.setTextColor(Color.BLACK);
		        holder.inlineButton.setOnClickListener(new View.OnClickListener() {
		        	@Override
		        	public void onClick(View v) {
		        		Intent launchBrowserIntent = new Intent(Intent.ACTION_VIEW);
		    			launchBrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    			
		    			// The help page address is built from the same base URL as the API calls.
		    			String url = Constants.getBaseUrl(TagsActivity.this.context) + "content/static/interests-help.html";
		    			
		    			launchBrowserIntent.setData(Uri.parse(url));
		    			startActivity(launchBrowserIntent);
		        	}
		        });
		    } else if (viewType == VIEW_TYPE_TAG_ROW) {
		    	TagViewHolder viewHolder;
		        if (convertView == null) {
		            // If no recycled view, inflate a new view as a collection view
		            rowView = inflater.inflate(R.layout.profile_tag_assignment_row, parent, false);
		            
		            // Do some initialization
		            viewHolder = new TagViewHolder();
		            viewHolder.tagTitle = (TextView)rowView.findViewById(R.id.profile_tag_name);
		            viewHolder.tagStatus = (ImageView) rowView.findViewById(R.id.profile_tag_status);
		            viewHolder.chatEnabled = (ImageView) rowView.findViewById(R.id.profile_chat_status);
		            
		            rowView.setTag(viewHolder);
		        } else {
		            rowView = (View) convertView;
		            viewHolder = (TagViewHolder) rowView.getTag();
		        }
		        
		        // Shifts by one because position 0 is the help row; for example, position 2 shows
		        // tags.get(1).
		        final Tag currentTag = tags.get(index - 1);
		        viewHolder.tagTitle.setText(currentTag.getTagTitle());

				// A public tag shows a green check when assigned and a grey check when not; a tag
				// that is not public shows a lock icon whatever its assigned flag.
				if (currentTag.getPublic()) {
					if (!currentTag.getAssigned()) {
						viewHolder.tagStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_grey));
					} else {
						viewHolder.tagStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_green));
					}
				} else {
					viewHolder.tagStatus.setImageDrawable(getResources().getDrawable(R.drawable.locked_tag));
				}
				
				// The chat icon appears only for chat-enabled tags and is hidden with GONE
				// otherwise; its image reflects whether the tag is assigned.
				if (currentTag.getChatEnabled()) {
					viewHolder.chatEnabled.setVisibility(View.VISIBLE);
					
					if (currentTag.getAssigned()) {
			            viewHolder.chatEnabled.setImageDrawable(getResources().getDrawable(R.drawable.chat_subscribed_icon));
					} else {
						viewHolder.chatEnabled.setImageDrawable(getResources().getDrawable(R.drawable.chat_icon));
					}
				} else {
					viewHolder.chatEnabled.setVisibility(View.GONE);
				}
				
				rowView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (currentTag.getPublic()) {
							// The tag object is changed in place before the request is sent, so
							// the row keeps the new state after the update finishes.
							currentTag.setAssigned(!currentTag.getAssigned());
							// Build the tag updater object
							new TagUpdater(currentTag, TagsActivity.this.context).execute();
						} else if (!TagsActivity.this.isFinishing()) {
							ConfigurationManager cman = ConfigurationManager.getInstance();
							HomeInfo info = cman.getHomeInfo();
							
						    AlertDialog.Builder builder = new AlertDialog.Builder(TagsActivity.this.context);
						    String msg = info.getLocked_tags_error();
						    builder.setMessage(msg);
						    builder.setCancelable(true);
						    AlertDialog alert = builder.create();
						    alert.show();
						}
					}
				});
		    }
		    
		    return rowView;
		}
		
		@Override
		public int getItemViewType(int index) {
			// Only position 0 gets the help-button layout.
			return (index == 0) ? VIEW_TYPE_INLINE_BUTTON : VIEW_TYPE_TAG_ROW;
		}
		
		@Override
		public int getViewTypeCount() {
			return VIEW_TYPE_COUNT;
		}
	}
	
	/**
	 * Caches a tag row's child views so recycled rows skip repeated findViewById lookups.
	 */
	static class TagViewHolder {
	    TextView tagTitle;
	    ImageView tagStatus;
	    ImageView chatEnabled;
	}
	
	/**
	 * Caches the help row's button so a recycled row can get it back through getTag.
	 */
	static class InlineButtonViewHolder {
		Button inlineButton;
	}
}
