/*
 * Extends Android's MediaPlayer so that each player instance carries string metadata about the
 * item it plays and the audio module it belongs to. The metadata is stored through plain getters
 * and setters that do no validation.
 */
package com.renbera.modules.audio;

import android.media.MediaPlayer;

public class InternalMediaPlayer extends MediaPlayer {

    /**
     * Adds no setup beyond MediaPlayer's own constructor, so every metadata field stays null until
     * its setter is called.
     */
    public InternalMediaPlayer(){}

    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    private String itemArtwork;

    public String getItemArtwork() {
        return itemArtwork;
    }

    public void setItemArtwork(String itemArtwork) {
        this.itemArtwork = itemArtwork;
    }

    private String itemTitle;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    private String audioModuleId;

    public String getAudioModuleId() {
        return audioModuleId;
    }

    public void setAudioModuleId(String audioModuleId) {
        this.audioModuleId = audioModuleId;
    }
}
