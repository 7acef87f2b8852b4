/*
 * Holds video feed settings read from a JSON response: a list of external URI strings and a flag
 * for hiding dates. populateFromJson fills both from one object. Each key is read on its own, so a
 * bad value for one does not stop the other.
 */
package com.renbera.modules.videofeed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFeedConfig implements Serializable {
    private ArrayList<String> externalURIArray;
    private boolean hideDates = false;

    public ArrayList<String> getExternalURIArray() {
        return externalURIArray;
    }

    public void setExternalURIArray(ArrayList<String> externalURIArray) {
        this.externalURIArray = externalURIArray;
    }

    public boolean isHideDates() { return hideDates; }

    public void setHideDates(boolean hideDates) { this.hideDates = hideDates; }

    /**
     * Builds a fresh list from the external_uris array. The field is replaced only after every
     * entry reads as a string, so a JSONException or a missing key leaves its previous value in
     * place.
     */
    public void setExternalURIArrayWithJson(JSONObject responseJson) {
        if (responseJson.has("external_uris")) {
            try {
                ArrayList<String> externalURIArray = new ArrayList<>();

                JSONArray externalURIs = responseJson.getJSONArray("external_uris");
                for (int i = 0; i < externalURIs.length(); i++) {
                    externalURIArray.add(externalURIs.getString(i));
                }

                this.setExternalURIArray(externalURIArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setHideDatesWithJson(JSONObject responseJson) {
        if (responseJson.has("hide_dates")) {
            try {
                // Only the integer 1 turns the flag on, and any other int turns it off.
                setHideDates(responseJson.getInt("hide_dates") == 1 ? true : false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setHideDates(false);
        }
    }

    public void populateFromJson(JSONObject responseJson) {
        setExternalURIArrayWithJson(responseJson);
        setHideDatesWithJson(responseJson);
    }
}
