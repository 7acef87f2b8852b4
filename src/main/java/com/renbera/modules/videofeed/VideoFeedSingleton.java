/*
 * Holds the video module's shared selection state in one eagerly created static instance. Screens
 * store the chosen feed item, feed container, feed config, series and expanded video item here,
 * and the display activity reads them back. The expanded flag tells readers whether to use the
 * expanded VideoItem or the selected feed item. Each value stays until it is overwritten.
 */
package com.renbera.modules.videofeed;

import com.renbera.modules.expandedvideo.VideoItem;
import com.renbera.modules.expandedvideo.VideoSeries;

public class VideoFeedSingleton {
    /**
     * Created when the class loads, so getInstance returns this same object on every call.
     */
    private static final VideoFeedSingleton holder = new VideoFeedSingleton();
    private VideoFeedItem selectedVideoFeedItem;
    private VideoFeedContainer selectedVideoFeedContainer;
    private VideoFeedConfig videoFeedConfig;
    private VideoSeries videoSeries;
    private VideoItem expandedVideoItem;

    /**
     * Starts false, so until it is set the display activity reads the selected feed item instead
     * of the expanded VideoItem.
     */
    private Boolean isExpandedVideo = false;


    public static VideoFeedSingleton getInstance() {return holder;}


    public VideoFeedItem getSelectedVideoFeedItem() {
        return selectedVideoFeedItem;
    }

    public void setSelectedVideoFeedItem(VideoFeedItem selectedVideoFeedItem) {
        this.selectedVideoFeedItem = selectedVideoFeedItem;
    }


    public VideoFeedContainer getSelectedVideoFeedContainer() {
        return selectedVideoFeedContainer;
    }

    public void setSelectedVideoFeedContainer(VideoFeedContainer selectedVideoFeedContainer) {
        this.selectedVideoFeedContainer = selectedVideoFeedContainer;
    }





    public VideoFeedConfig getVideoFeedConfig() {
        return videoFeedConfig;
    }

    public void setVideoFeedConfig(VideoFeedConfig videoFeedConfig) {
        this.videoFeedConfig = videoFeedConfig;
    }


    public VideoSeries getVideoSeries() {
        return videoSeries;
    }

    public void setVideoSeries(VideoSeries videoSeries) {
        this.videoSeries = videoSeries;
    }


    public VideoItem getExpandedVideoItem() {
        return expandedVideoItem;
    }

    public void setExpandedVideoItem(VideoItem expandedVideoItem) {
        this.expandedVideoItem = expandedVideoItem;
    }

    public Boolean getExpandedVideo() {
        return isExpandedVideo;
    }

    public void setExpandedVideo(Boolean expandedVideo) {
        isExpandedVideo = expandedVideo;
    }
}
