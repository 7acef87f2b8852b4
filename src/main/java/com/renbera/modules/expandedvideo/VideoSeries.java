/*
 * Holds one series' title, images and video list. populateFromJson fills these from a JSON object
 * and builds one VideoItem for each element of "videoList". The setters are private, so parsing is
 * the only writer. Adapters and activities read the series through the package-level getters.
 */
package com.renbera.modules.expandedvideo;

import com.renbera.general.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoSeries {

    private String seriesTitle;
    private String seriesThumbnail;
    private String seriesBanner;
    private String seriesBannerWide;
    /**
     * Stays null unless the JSON has a "videoList" key; callers use size() on it.
     */
    private ArrayList<VideoItem> videoList;

    String getSeriesTitle() { return seriesTitle; }
    private void setSeriesTitle(String title) { this.seriesTitle = title; }

    String getSeriesThumbnail() { return seriesThumbnail; }
    private void setSeriesThumbnail(String thumbnail) { this.seriesThumbnail = thumbnail; }

    String getSeriesBanner() { return seriesBanner; }
    private void setSeriesBanner(String banner) { this.seriesBanner = banner; }

    public String getSeriesBannerWide() { return seriesBannerWide; }
    private void setSeriesBannerWide(String seriesBannerWide) { this.seriesBannerWide = seriesBannerWide; }

    ArrayList<VideoItem> getVideoList() { return videoList; }
    private void setVideoList(ArrayList<VideoItem> list) { this.videoList = list; }

    /**
     * Every key is optional, and a JSONException stops parsing at the failing key. Each video
     * parses its own fields and logs its own errors, so a bad field inside one video does not stop
     * the series.
     */
    void populateFromJson(JSONObject jsonObject) {

        try {
            if(jsonObject.has("seriesTitle")) {
                setSeriesTitle(jsonObject.getString("seriesTitle"));
            }
            if(jsonObject.has("seriesThumbnail")) {
                setSeriesThumbnail(jsonObject.getString("seriesThumbnail"));
            }
            if(jsonObject.has("seriesBanner")) {
                setSeriesBanner(jsonObject.getString("seriesBanner"));
            }
            if(jsonObject.has("seriesBannerWide")) {
                setSeriesBannerWide(jsonObject.getString("seriesBannerWide"));
            }
            if(jsonObject.has("videoList")) {
                // The list is built locally and stored only after every element parses. A
                // non-object element throws and leaves videoList as it was.
                ArrayList<VideoItem> videoList = new ArrayList<>();

                JSONArray videoListJson = jsonObject.getJSONArray("videoList");
                for(int x = 0 ; x < videoListJson.length() ; x++) {
                    JSONObject videoJson = videoListJson.getJSONObject(x);

                    VideoItem video = new VideoItem();
                    video.populateFromJson(videoJson);

                    videoList.add(video);
                }

                setVideoList(videoList);
            }
        } catch (JSONException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
        }
    }
}
