/*
 * Holds the list of video series behind the expanded-video grid. The list starts empty so adapters
 * can count it before data arrives, and the setter keeps the given list reference.
 */
package com.renbera.modules.expandedvideo;

import java.util.ArrayList;

public class ExpandedVideoInfo {

    private ArrayList<VideoSeries> seriesList = new ArrayList<>();

    public ExpandedVideoInfo() {

    }

    public ArrayList<VideoSeries> getSeriesList() { return  seriesList; }
    public void setSeriesList(ArrayList<VideoSeries> seriesList) { this.seriesList = seriesList; }
}
