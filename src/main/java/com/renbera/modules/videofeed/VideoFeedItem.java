/*
 * Holds one video's metadata parsed from a JSON object and also serves as a list row whose type is
 * the video_feed_list_item layout. populateFromRaw calls one helper per field. Each helper copies
 * its key only when the key is present and not JSON null, and a JSONException is printed and
 * swallowed, so a missing or unreadable key leaves the field at its earlier value. embedHtml
 * differs: a missing or null key sets it to "". The created date is parsed from either a timestamp
 * with a zone offset or a plain date, and text that fits neither gives null.
 */
package com.renbera.modules.videofeed;

import com.renbera.general.R;
import com.renbera.helpers.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * String fields start null and int counters start 0 until populateFromRaw or a setter fills them.
 */
public class VideoFeedItem implements ListItem {
    private String ID = null;
    private String type = null;
    private String title = null;
    private String provider = null;
    private DateTime createdDate = null;
    private String videoDescription = null;
    private String thumbnailSmall = null;
    private String thumbnailMedium = null;
    private String thumbnailLarge = null;
    private String embedUri = null;
    private String embedHtml = null;
    private int likes;
    private int plays;
    private int comments;
    private int duration;
    private int width;
    private int height;
    /**
     * Has no initializer, so it is null until the shareUrl key is read; the display activity
     * shares this value.
     */
    private String shareUrl;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIDWithRaw( JSONObject raw){
        // has() alone is true for a key holding JSON null, so isNull is also checked to leave the
        // field untouched in that case.
        if(raw.has("id") && !raw.isNull("id")) {
            try {
                setID(raw.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProviderWithRaw( JSONObject raw){
        if(raw.has("provider") && !raw.isNull("provider")) {
            try {
                setProvider(raw.getString("provider"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeWithRaw( JSONObject raw){
        if(raw.has("type") && !raw.isNull("type")) {
            try {
                setType(raw.getString("type"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleWithRaw( JSONObject raw){
        if(raw.has("title") && !raw.isNull("title")) {
            try {
                setTitle(raw.getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public DateTime getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(DateTime createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedDateWithRaw( JSONObject raw){
        if(raw.has("created") && !raw.isNull("created")) {
            try {
                // convertDateString returns null for text it cannot parse, and that null replaces
                // any date set earlier.
                setCreatedDate(convertDateString(raw.getString("created")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoDescriptionWithRaw( JSONObject raw){
        if(raw.has("description") && !raw.isNull("description")) {
            try {
                setVideoDescription(raw.getString("description"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public void setThumbnailSmallWithRaw( JSONObject raw){
        if(raw.has("thumbnailSmall") && !raw.isNull("thumbnailSmall")) {
            try {
                setThumbnailSmall(raw.getString("thumbnailSmall"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public void setThumbnailMediumWithRaw( JSONObject raw){
        if(raw.has("thumbnailMedium") && !raw.isNull("thumbnailMedium")) {
            try {
                setThumbnailMedium(raw.getString("thumbnailMedium"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    public void setThumbnailLargeWithRaw( JSONObject raw){
        if(raw.has("thumbnailLarge") && !raw.isNull("thumbnailLarge")) {
            try {
                setThumbnailLarge(raw.getString("thumbnailLarge"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getEmbedUri() {
        return embedUri;
    }

    public void setEmbedUri(String embedUri) {
        this.embedUri = embedUri;
    }

    public void setEmbedUriWithRaw( JSONObject raw){
        if(raw.has("embedUri") && !raw.isNull("embedUri")) {
            try {
                setEmbedUri(raw.getString("embedUri"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getEmbedHtml() {
        return embedHtml;
    }

    public void setEmbedHtml(String embedHtml) {
        this.embedHtml = embedHtml;
    }

    public void setEmbedHtmlWithRaw( JSONObject raw){
        if(raw.has("embedHtml") && !raw.isNull("embedHtml")) {
            try {
                setEmbedHtml(raw.getString("embedHtml"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            setEmbedHtml("");
        }
    }


    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLikesWithRaw( JSONObject raw){
        if(raw.has("likes") && !raw.isNull("likes")) {
            try {
                // A value that getInt cannot read as an int throws JSONException, which is printed
                // and leaves the earlier count, 0 on a new item.
                setLikes(raw.getInt("likes"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getPlays() {
        return plays;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setPlaysWithRaw( JSONObject raw){
        if(raw.has("plays") && !raw.isNull("plays")) {
            try {
                setPlays(raw.getInt("plays"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCommentsWithRaw( JSONObject raw){
        if(raw.has("comments") && !raw.isNull("comments")) {
            try {
                setComments(raw.getInt("comments"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationWithRaw( JSONObject raw){
        if(raw.has("duration") && !raw.isNull("duration")) {
            try {
                setDuration(raw.getInt("duration"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWidthWithRaw( JSONObject raw){
        if(raw.has("width") && !raw.isNull("width")) {
            try {
                setWidth(raw.getInt("width"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeightWithRaw( JSONObject raw){
        if(raw.has("height") && !raw.isNull("height")) {
            try {
                setHeight(raw.getInt("height"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each helper reads only its own key, so the order of calls does not matter. When an item is
     * filled a second time, every field except embedHtml keeps its old value if its key is absent.
     */
    public void populateFromRaw( JSONObject raw){
        setIDWithRaw(raw);
        setProviderWithRaw(raw);
        setTypeWithRaw(raw);
        setTitleWithRaw(raw);
        setVideoDescriptionWithRaw(raw);
        setCreatedDateWithRaw(raw);
        setThumbnailSmallWithRaw(raw);
        setThumbnailMediumWithRaw(raw);
        setThumbnailLargeWithRaw(raw);
        setEmbedUriWithRaw(raw);
        setEmbedHtmlWithRaw(raw);
        setLikesWithRaw(raw);
        setPlaysWithRaw(raw);
        setCommentsWithRaw(raw);
        setDurationWithRaw(raw);
        setHeightWithRaw(raw);
        setWidthWithRaw(raw);
        setShareUrlWithJson(raw);

    }

    @Override
    public int getItemType() {
        // The row layout resource id is the type key the list uses to choose how this item is
        // displayed.
        return  R.layout.video_feed_list_item;
    }

    @Override
    public Object getData() {
        // Returns the item itself, so list code that calls getData gets this VideoFeedItem back.
        return this;
    }

    private DateTime convertDateString(String inputString){
        List<DateTimeParser> parsers = new ArrayList<>();
        parsers.add(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").getParser());
        parsers.add(DateTimeFormat.forPattern("yyyy-MM-dd").getParser());

        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(null, parsers.toArray(new DateTimeParser[parsers.size()])).toFormatter();

        DateTime dt = null;

        try {
            dt = formatter.parseDateTime(inputString);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return dt;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
    /**
     * Follows the same present-and-not-null rule as the other helpers, reading the shareUrl key.
     */
    public void setShareUrlWithJson(JSONObject jsonObject){
        if(jsonObject.has("shareUrl") && !jsonObject.isNull("shareUrl")) {
            try {
                setShareUrl(jsonObject.getString("shareUrl"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
