/*
 * Holds one audio item's title, author, description, date, image and file links as plain values,
 * each null until its setter runs. The getters return them unchanged, with no defaults or checks.
 */
package com.renbera.modules.audio;

import org.joda.time.DateTime;

/**
 * An audio or podcast episode of the AudioActivity's list: what the list shows and the detail screen plays.
 */
public class AudioItem {

    private String title;
    private String author;
    private String audioDescription;
    /**
     * A Joda-Time DateTime, so the date carries its time zone as well as the instant.
     */
    private DateTime date;
    /**
     * Both links are stored as given; nothing here checks or loads them.
     */
    private String squareImageUrl;
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAudioDescription() {
        return audioDescription;
    }

    public void setAudioDescription(String audioDescription) {
        this.audioDescription = audioDescription;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public String getSquareImageUrl() {
        return squareImageUrl;
    }

    public void setSquareImageUrl(String squareImageUrl) {
        this.squareImageUrl = squareImageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
