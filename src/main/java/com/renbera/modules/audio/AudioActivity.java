/*
 * Shows a list of audio or podcast episodes loaded from a JSON feed whose URL arrives as an intent
 * extra, and opens a detail screen for a chosen entry. Loading is chained through two background
 * tasks: DateFormatRetriever first fills the static DATE_FORMATS pattern list, and only its
 * onPostExecute starts AudioRetriever. AudioRetriever parses each feed entry into an AudioItem,
 * and convertDateString turns its date text into a DateTime using those patterns. The results are
 * appended to the shared items list, and showFeed binds them to the ListView and dismisses the
 * progress dialog.
 */
package com.renbera.modules.audio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.renbera.general.Aware3Application;
import com.renbera.general.Constants;
import com.renbera.general.CoreActivity;
import com.renbera.general.LogUtils;
import com.renbera.general.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioActivity extends CoreActivity {

    /**
     * Keys for the intent extras read in onCreate and pullFeed; callers starting this activity
     * must use the same strings.
     */
    public static String CONFIG_URL = "com.renbera.modules.audio.config";
	public static String AUDIO_MODULE_ID = "com.renbera.modules.audio.audioModuleId";
	public static String IS_PODCAST = "com.renbera.modules.audio.isPodcastFlag";
	public static String JUMP_TO_DETAILS = "com.renbera.modules.audio.jumpToDetails";
    public static String DEFAULT_ENCODING = "UTF-8";
	/**
	 * Backs the list adapter directly; AudioRetriever.onPostExecute only appends to it on the UI
	 * thread.
	 */
	private ArrayList<AudioItem> items = new ArrayList<AudioItem>();
	private ProgressDialog dialog;
	/**
	 * Set by AudioRetriever when the connection or read exceeds its timeout; showFeed then shows
	 * toasts instead of binding the list.
	 */
	public boolean timedOut = false;
	private boolean isPodcast = false;
	private boolean jumpToDetails = false;
	private String moduleId = "";
	/**
	 * Parse patterns shared with convertDateString; static, so every instance of the activity sees
	 * the same list.
	 */
	private static ArrayList<String> DATE_FORMATS;
    private String featureTitle;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_listview);

		Bundle extras = getIntent().getExtras();
		isPodcast = extras.getBoolean(IS_PODCAST);
		jumpToDetails = extras.getBoolean(JUMP_TO_DETAILS);
		moduleId = extras.getString(AUDIO_MODULE_ID);
		featureTitle = extras.getString("com.aware3.module.title");

		// Indeterminate and not cancelable, so it stays up until showFeed dismisses it.
		dialog = ProgressDialog.show(AudioActivity.this, "", "Loading...", true, false);

		DATE_FORMATS = new ArrayList<String>();

		setTitle();
		setHeaderImage();

		String headerText = this.getIntent().getStringExtra("com.aware3.module.header");

		// DATE_FORMATS was just replaced by an empty list, so pullDateFormats runs and the feed
		// request follows from its onPostExecute.
		if(items == null || items.size() == 0) {
			if (DATE_FORMATS.size() == 0) {
				pullDateFormats();
			} else {
				pullFeed();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rebinds the list to whatever items currently holds; on first start the asynchronous
		// fetches have not yet filled it.
		showFeed();
	}

	private void pullDateFormats() {
		DateFormatRetriever retriever = new DateFormatRetriever();
		retriever.execute();
	}

	private void pullFeed() {
		try {
			// The feed URL comes from the CONFIG_URL extra; a malformed value is logged and no
			// feed is fetched.
			URL url = new URL(this.getIntent().getStringExtra(CONFIG_URL));

			AudioRetriever retriever = new AudioRetriever(url, isPodcast);
			retriever.execute();
		} catch (MalformedURLException e) {
			LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
		}
	}

	private void showFeed() {
		if (timedOut) {
			Toast.makeText(this, "Request timed out", Toast.LENGTH_SHORT).show();
			Toast.makeText(this, "Please check your connection", Toast.LENGTH_LONG).show();
		} else if (jumpToDetails) {
			// Finds the entry whose playlist URL equals the media player's current item id, so the
			// detail screen opens on what is already playing.
			InternalMediaPlayer player = Aware3Application.getMediaPlayer();

			AudioItem playingItem = null;
			for (AudioItem item : items) {
				if (item.getFileUrl() != null && item.getFileUrl().equals(player.getItemId())) {
					playingItem = item;
					break;
				}
			}

			if (playingItem != null) {
				// Cleared before navigating so a later showFeed, for example from onResume, does
				// not jump again.
				jumpToDetails = false;
				goToDetails(playingItem);
			}
		}
		if (!timedOut) {
			ListView list = (ListView) findViewById(R.id.audio_list_view);

			AudioArrayAdapter adapter = new AudioArrayAdapter(this, items, isPodcast);
			list.setAdapter(adapter);

			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The adapter's positions map one to one onto items, since getItemId returns
					// the position.
					AudioItem item = items.get(position);

					goToDetails(item);
				}
			});
		}

		dialog.dismiss();
	}

	/**
	 * Extras for absent fields are left off rather than passed as null, so the detail screen sees
	 * missing keys for them.
	 */
	private void goToDetails(AudioItem item) {
		Intent intent = new Intent(this, AudioDetailActivity.class);
		intent.putExtra("com.aware3.module.title", featureTitle);
		intent.putExtra(AudioDetailActivity.PARENT_MODULE_ID, moduleId);

		if (item.getTitle() != null)
			intent.putExtra(AudioDetailActivity.CONFIG_ITEM_TITLE, item.getTitle());
		if (item.getAudioDescription() != null)
			intent.putExtra(AudioDetailActivity.CONFIG_CONTENT, item.getAudioDescription());
		if (item.getFileUrl() != null)
			intent.putExtra(AudioDetailActivity.CONFIG_PLAYLIST, item.getFileUrl());
		if (item.getSquareImageUrl() != null)
			intent.putExtra(AudioDetailActivity.CONFIG_IMAGE_SQUARE, item.getSquareImageUrl());

		startActivity(intent);
	}

	/**
	 * Downloads the feed and builds the items off the UI thread into loadedItems, which are handed
	 * over only in onPostExecute.
	 */
	private class AudioRetriever extends AsyncTask<String, Void, String> {
		URL url;
		Boolean isPodcast;
		ArrayList<AudioItem> loadedItems = new ArrayList<AudioItem>();

		AudioRetriever(URL url, Boolean isPodcast) {
			this.url = url;
			this.isPodcast = isPodcast;
		}

		@Override
		protected String doInBackground(String... params) {
			String inputString = null;

			// Reset at each run so a previous timeout does not suppress a successful load.
			timedOut = false;

			try {
				URLConnection connection;
				connection = url.openConnection();
				// Both limits are 10000 ms, that is 10 seconds each for connecting and for waiting
				// on data.
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				InputStream in = new BufferedInputStream(connection.getInputStream());

				BufferedReader reader;
				StringBuilder sb;
				try {
					// The feed is decoded as UTF-8 and read line by line; the 8 sets the reader's
					// buffer size in characters.
					reader = new BufferedReader(new InputStreamReader(in, DEFAULT_ENCODING), 8);
					sb = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						sb.append(line).append("\n");
					}

					inputString = sb.toString();

				} catch (IOException e) {
					LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
				}
			} catch (SocketTimeoutException e) {
				timedOut = true;
			} catch (IOException e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}

			// Any read failure leaves inputString null, so nothing is parsed and loadedItems stays
			// empty.
			if (inputString == null)
				return null;

			try {
				JSONObject json = new JSONObject(inputString);
				JSONArray itemArray;
				JSONObject itemObject;

				// The two feed shapes differ: audio lists its entries under "items" at the top
				// level, podcasts under "result" then "items".
				if (!isPodcast) {
					itemArray = json.getJSONArray("items");
				} else {
					itemArray = json.getJSONObject("result").getJSONArray("items");
				}

				for (int i = 0; i < itemArray.length(); i++) {
					itemObject = itemArray.getJSONObject(i);

					AudioItem item;

					if (!isPodcast) {
						item = buildAudioItem(itemObject);
					} else {
						item = buildPodcastItem(itemObject);
					}

					loadedItems.add(item);
				}
			} catch (JSONException e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}

			return null;
		}

		/**
		 * Copies known top-level fields, then assembles artwork and playlist URLs from their
		 * domain, container and file parts.
		 */
		private AudioItem buildAudioItem(JSONObject obj) {
			AudioItem item = new AudioItem();

			try {
				if (obj.has("title"))
					item.setTitle(obj.getString("title"));
				if (obj.has("author"))
					item.setAuthor(obj.getString("author"));
				if (obj.has("description"))
					item.setAudioDescription(obj.getString("description"));
				if (obj.has("date")) {
					item.setDate(convertDateString(obj.getString("date")));
				}

				if (obj.has("image-square")) {
					JSONObject imgObject = obj.getJSONObject("image-square");

					String domain = "";
					String container = "";
					String imageFile = "";

					if (imgObject.has("distribution_domain"))
						domain = imgObject.getString("distribution_domain");
					if (imgObject.has("container"))
						container = imgObject.getString("container");
					if (imgObject.has("image"))
						imageFile = imgObject.getString("image");

					if (!domain.isEmpty() &&  !container.isEmpty() && !imageFile.isEmpty()) {
						String imageUrl = "https://" + domain + "/" + container + imageFile;
						item.setSquareImageUrl(imageUrl);
					}
				}

				if (obj.has("playlist")) {
					JSONObject imgObject = obj.getJSONObject("playlist");

					String domain = "";
					String container = "";
					String playlistFile = "";

					if (imgObject.has("distribution_domain"))
						domain = imgObject.getString("distribution_domain");
					if (imgObject.has("container"))
						container = imgObject.getString("container");
					if (imgObject.has("playlist"))
						playlistFile = imgObject.getString("playlist");

					if (!domain.isEmpty() &&  !container.isEmpty() && !playlistFile.isEmpty()) {
						String playlistUrl = "https://" + domain + "/" + container + playlistFile;
						item.setFileUrl(playlistUrl);
					}
				}
			} catch (JSONException e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}

			return item;
		}

		/**
		 * Podcast entries carry the file and image URLs as plain strings, so they are copied as
		 * they are.
		 */
		private AudioItem buildPodcastItem(JSONObject obj) {
			AudioItem item = new AudioItem();

			try {
				if (obj.has("file"))
					item.setFileUrl(obj.getString("file"));
				if (obj.has("name"))
					item.setTitle(obj.getString("name"));
				if (obj.has("description"))
					item.setAudioDescription(obj.getString("description"));
				if (obj.has("date")) {
					item.setDate(convertDateString(obj.getString("date")));
				}

				if (obj.has("image-square"))
					item.setSquareImageUrl(obj.getString("image-square"));
			} catch (JSONException e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}

			return item;
		}

		/**
		 * Runs on the UI thread, which is why items is only touched here and not in
		 * doInBackground.
		 */
		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			items.addAll(loadedItems);
			showFeed();
		}
	}

	/**
	 * Builds a parse-only formatter, with no printer, that accepts any pattern in DATE_FORMATS,
	 * and returns null when the text matches none of them.
	 */
	private DateTime convertDateString(String dateString) {
		DateTime newDate = null;
		ArrayList<DateTimeParser> parsers = new ArrayList<DateTimeParser>();
		for (String format : DATE_FORMATS) {
			DateTimeParser parser = DateTimeFormat.forPattern(format).getParser();
			parsers.add(parser);
		}

		DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
		DateTimeParser[] parserArray = new DateTimeParser[parsers.size()];
		parserArray = parsers.toArray(parserArray);
		DateTimeFormatter formatter = (builder.append(null, parserArray)).toFormatter();

		try {
			newDate = formatter.parseDateTime(dateString);
		} catch (UnsupportedOperationException | IllegalArgumentException e) {
			LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
		}

		return newDate;
	}

	/**
	 * Fetches the JSON array of date patterns, then always starts the feed load in onPostExecute,
	 * whether or not the patterns arrived.
	 */
	private class DateFormatRetriever extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			try {
				// The pattern list lives at a fixed path under the application's base URL from
				// Constants.
				readJsonFromUrl(Constants.getBaseUrl(AudioActivity.this.getApplicationContext()) + "content/static/java-date-formats.php");
			} catch (IOException | org.json.JSONException e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}

			return null;
		}

		/**
		 * Reads the whole stream one character at a time until read returns -1 at end of input.
		 */
		private String readAll(Reader rd) throws IOException {
			StringBuilder sb = new StringBuilder();
			int cp;
			while ((cp = rd.read()) != -1) {
				sb.append((char) cp);
			}
			return sb.toString();
		}

		private void readJsonFromUrl(String url) throws IOException, org.json.JSONException {
			try {
				InputStream is = new URL(url).openStream();
				BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
				String jsonText = readAll(rd);
				JSONArray json = new JSONArray(jsonText);
				for (int i = 0; i < json.length(); i++) {
					DATE_FORMATS.add(json.getString(i));
				}

				// Appended last, and only when the fetch and parse succeed, since any exception
				// skips to the catch.
				DATE_FORMATS.add("yyyy-MM-dd");
			} catch (Exception e) {
				LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.audio");
			}
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			// Started here so the feed is parsed only after DATE_FORMATS has been filled.
			pullFeed();
		}
	}
}
