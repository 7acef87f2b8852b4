/*
 * Plain holder for one feed entry, with a getter and setter per field and no logic of its own. The
 * publication time is kept twice, as a Joda DateTime and as a string. Content and summary are also
 * separate fields. Nothing here keeps these pairs in step, so whoever builds an item sets each
 * field.
 */
package com.renbera.modules.rss;

import org.joda.time.DateTime;

/**
 * An entry of an RSS or Atom feed, as the RSSActivity reads it: shown in the feed's list and opened in RSSItemDetail.
 */
public class RSSItem {

    private String title;
    /**
     * Null until set; unlike publishedString, a DateTime can be compared to order entries by time.
     */
    private DateTime published;
    private String publishedString;
    private String content;
    private String summaryString;
    private String imageUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DateTime getPublished() {
        return published;
    }

    public void setPublished(DateTime published) {
        this.published = published;
    }

    public String getPublishedString() {
        return publishedString;
    }

    public void setPublishedString(String publishedString) {
        this.publishedString = publishedString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummaryString() {
        return summaryString;
    }

    public void setSummaryString(String summaryString) {
        this.summaryString = summaryString;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
