/*
 * Models one video feed entry shown in a list and filled from a JSON object. populateFromRaw runs
 * a private reader for each field. Each reader checks its key, copies the value through the setter
 * and logs any JSONException, so absent or malformed keys leave fields as they were instead of
 * failing. The created timestamp is parsed into a Joda DateTime, and the videos array becomes a
 * list of VideoFeedItem objects, each filled by its own populateFromRaw. As a ListItem, the
 * container returns itself as its data and a layout resource as its item type.
 */
package com.renbera.modules.videofeed;

import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.helpers.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFeedContainer implements ListItem {
    /**
     * Tag passed with every exception this class logs.
     */
    private static final String TAG = "com.renbera.modules.videofeed";

    private String ID;
    private String type;
    private String title;
    private org.joda.time.DateTime createdDate;
    private String videoDescription;
    private String thumbnailSmall;
    private String thumbnailMedium;
    private String thumbnailLarge;
    private ArrayList<VideoFeedItem> videoFeedItems;

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        this.ID = id;
    }

    private void setIDWithRaw(JSONObject responseJson) {
        if (responseJson.has("id")) {
            try {
                this.setID(responseJson.getString("id"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private void setTypeWithRaw(JSONObject responseJson) {
        if (responseJson.has("type")) {
            try {
                this.setType(responseJson.getString("type"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void setTitleWithRaw(JSONObject responseJson) {
        if (responseJson.has("title")) {
            try {
                this.setTitle(responseJson.getString("title"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public DateTime getCreatedDate() {
        return createdDate;
    }

    private void setCreatedDate(DateTime createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * A created value that neither pattern accepts is not thrown here. convertDateString logs it
     * and returns null, so createdDate becomes null even if it held a value before.
     */
    private void setCreatedDateWithRaw(JSONObject responseJson) {
        if (responseJson.has("created")) {
            try {
                this.setCreatedDate(convertDateString(responseJson.getString("created")));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    private void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    private void setVideoDescriptionWithRaw(JSONObject responseJson) {
        if (responseJson.has("description")) {
            try {
                this.setVideoDescription(responseJson.getString("description"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    private void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    private void setThumbnailSmallWithRaw(JSONObject responseJson) {
        if (responseJson.has("thumbnailSmall")) {
            try {
                this.setThumbnailSmall(responseJson.getString("thumbnailSmall"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    private void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    private void setThumbnailMediumWithRaw(JSONObject responseJson) {
        if (responseJson.has("thumbnailMedium")) {
            try {
                this.setThumbnailMedium(responseJson.getString("thumbnailMedium"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    private void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    private void setThumbnailLargeWithRaw(JSONObject responseJson) {
        if (responseJson.has("thumbnailLarge")) {
            try {
                this.setThumbnailLarge(responseJson.getString("thumbnailLarge"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    public ArrayList<VideoFeedItem> getVideoFeedItems() {
        return videoFeedItems;
    }

    private void setVideoFeedItems(ArrayList<VideoFeedItem> videoFeedItems) {
        this.videoFeedItems = videoFeedItems;
    }

    /**
     * Builds a new list in array order. If any element is not a JSON object, the exception skips
     * the assignment, so the whole list is dropped and videoFeedItems keeps its previous value,
     * which is null when nothing set it.
     */
    private void setVideFeedItemsWithRaw(JSONObject responseJson) {
        if (responseJson.has("videos")) {
            try {
                ArrayList<VideoFeedItem> array = new ArrayList<>();
                JSONArray videosObjectArray = responseJson.getJSONArray("videos");

                for (int i = 0; i < videosObjectArray.length(); i++) {
                    VideoFeedItem videoFeedItem = new VideoFeedItem();
                    videoFeedItem.populateFromRaw(videosObjectArray.getJSONObject(i));
                    array.add(videoFeedItem);
                }

                this.setVideoFeedItems(array);
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
            }
        }
    }

    /**
     * Fields whose keys are missing keep what they already held, so calling this again on a filled
     * container merges values instead of resetting them. The exception is createdDate, which
     * becomes null when its value does not parse.
     */
    void populateFromRaw(JSONObject responseJson) {
        setIDWithRaw(responseJson);
        setTypeWithRaw(responseJson);
        setTitleWithRaw(responseJson);
        setVideoDescriptionWithRaw(responseJson);
        setCreatedDateWithRaw(responseJson);
        setThumbnailSmallWithRaw(responseJson);
        setThumbnailMediumWithRaw(responseJson);
        setThumbnailLargeWithRaw(responseJson);
        setVideoDescriptionWithRaw(responseJson);
        setVideFeedItemsWithRaw(responseJson);
    }

    /**
     * Tries two layouts: a full timestamp with seconds and a numeric zone offset, then a bare
     * year-month-day. The first parser that accepts the text wins. A string that matches neither
     * is logged and yields null instead of an exception.
     */
    private DateTime convertDateString(String dateString) {
        List<DateTimeParser> parsers = new ArrayList<>();
        parsers.add(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").getParser());
        parsers.add(DateTimeFormat.forPattern("yyyy-MM-dd").getParser());

        // Passing null as the printer makes a parse-only formatter. It can read text, but any
        // attempt to print with it throws UnsupportedOperationException.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                .append(null , parsers.toArray(new DateTimeParser[parsers.size()])).toFormatter();

        DateTime dateTime = null;
        try {
            // The formatter does not keep the parsed offset, so a timestamp with an offset is
            // converted to the default time zone. A date-only input becomes midnight of that day
            // in the default zone.
            dateTime = formatter.parseDateTime(dateString);
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, TAG);
        }

        return dateTime;
    }

    @Override
    public Object getData() {
        return this;
    }

    @Override
    public int getItemType() {
        return R.layout.video_feed_list_item;
    }
}
