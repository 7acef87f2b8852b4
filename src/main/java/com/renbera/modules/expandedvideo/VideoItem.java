/*
 * Holds the fields of one video, filled from a single JSON object by populateFromJson. The setters
 * are private, so that parse is the only writer; getters feed list rows and later screens. Keys
 * missing from the JSON leave their fields null.
 */
package com.renbera.modules.expandedvideo;

import com.renbera.general.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoItem {

    private String videoTitle;
    private String videoId;
    private String videoSubtitle;
    private String videoDescription;
    private String videoThumbnail;
    private String embedHtml;
    private String shareUrl;
    private String videoProvider;

    public String getVideoTitle() { return  videoTitle; }
    private void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }

    public String getVideoId() { return  videoId; }
    private void setVideoId(String videoId) { this.videoId = videoId; }

    public String getVideoSubtitle() { return  videoSubtitle; }
    private void setVideoSubtitle(String videoSubtitle) { this.videoSubtitle = videoSubtitle; }

    public String getVideoDescription() { return  videoDescription; }
    private void setVideoDescription(String videoDescription) { this.videoDescription = videoDescription; }

    String getVideoThumbnail() { return videoThumbnail; }
    private void setVideoThumbnail(String videoThumbnail) { this.videoThumbnail = videoThumbnail; }

    public String getEmbedHtml() { return embedHtml; }
    private void setEmbedHtml(String embedHtml) { this.embedHtml = embedHtml; }

    public String getShareUrl() { return shareUrl; }
    private void setShareUrl(String url) { this.shareUrl = url; }

    public String getVideoProvider() { return videoProvider; }
    private void setVideoProvider(String provider) { this.videoProvider = provider; }

    /**
     * Each key is read only if present, and getString turns non-string values into their text
     * form. Note that the embed markup comes from the key "embedHTML", not "embedHtml". If a
     * JSONException occurs, parsing stops at that key: fields set before it keep their values and
     * later ones stay null. The error is logged rather than rethrown, so callers always get an
     * object back.
     */
    void populateFromJson(JSONObject jsonObject) {

        try {
            if(jsonObject.has("videoTitle")) {
                setVideoTitle(jsonObject.getString("videoTitle"));
            }
            if(jsonObject.has("videoId")) {
                setVideoId(jsonObject.getString("videoId"));
            }
            if(jsonObject.has("videoSubtitle")) {
                setVideoSubtitle(jsonObject.getString("videoSubtitle"));
            }
            if(jsonObject.has("videoDescription")) {
                setVideoDescription(jsonObject.getString("videoDescription"));
            }
            if(jsonObject.has("videoThumbnail")) {
                setVideoThumbnail(jsonObject.getString("videoThumbnail"));
            }
            if(jsonObject.has("embedHTML")) {
                setEmbedHtml(jsonObject.getString("embedHTML"));
            }
            if(jsonObject.has("shareUrl")) {
                setShareUrl(jsonObject.getString("shareUrl"));
            }
            if(jsonObject.has("videoProvider")) {
                setVideoProvider(jsonObject.getString("videoProvider"));
            }

        } catch (JSONException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
        }
    }

}
