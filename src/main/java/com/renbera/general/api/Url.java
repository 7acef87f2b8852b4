package com.renbera.general.api;

/**
 * Plain holder; both fields stay null until set.
 */
public class Url {

    protected String urlTitle;
    protected String urlLink;

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String value) {
        this.urlTitle = value;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String value) {
        this.urlLink = value;
    }

}
