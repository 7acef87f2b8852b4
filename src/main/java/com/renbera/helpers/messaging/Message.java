/*
 * Builds a message object from a push data map by reading its "payload" entry as a JSON string and
 * copying known keys into fields. parse fills the fields in place and returns the same instance,
 * and the getters then expose the result. A location block supplies a radius, coordinates and a
 * start and end time window, and the message counts as geo-targeted only when both times parse.
 */
package com.renbera.helpers.messaging;

import com.renbera.general.CommonUtilities;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {
    private String id;
    private String message;
    private String moduleId;

    private double radius;
    private double lat;
    private double lng;
    private DateTime start;
    private DateTime end;

    /**
     * These defaults hold only on a new instance; parse resets geoTargeted alone, so a reused
     * instance keeps other values from an earlier payload.
     */
    private boolean ignoredIfActive = false;
    private boolean geoTargeted = false;
    private int unreadChatMessages = 0;

    public Message() {
        
    }

    public Message parse(Map map) {
        geoTargeted = false;
        try {
            JSONObject jObject  = new JSONObject(getRawPayload(map));
            Iterator<?> keys = jObject.keys();

            // Keys not listed below are ignored.
            while( keys.hasNext() ) {
                switch (keys.next().toString()) {
                    case "id":
                        this.id = jObject.getString("id");
                        break;
                    case "message":
                        this.message = jObject.getString("message");
                        break;
                    case "location":
                        // A missing window, coords or radius throws JSONException, which ends the
                        // whole loop, so keys not yet visited are left unset.
                        JSONObject locationObject = jObject.getJSONObject("location");

                        JSONObject window = locationObject.getJSONObject("window");
                        JSONArray coords = locationObject.getJSONArray("coords");

                        radius = locationObject.getDouble("radius");
                        // Coordinates are ordered latitude first, then longitude.
                        lat = coords.getDouble(0);
                        lng = coords.getDouble(1);

                        // Times must be year-month-day hours:minutes:seconds followed by a numeric
                        // zone offset; a mismatch is logged and leaves geoTargeted false, though
                        // start may already be set when only end fails.
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z");

                        try {
                            start = formatter.parseDateTime(window.getString("start"));
                            end = formatter.parseDateTime(window.getString("end"));
                            geoTargeted = true;
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            CommonUtilities.logException(e);
                        }

                        break;
                    case "module_id":
                        this.moduleId = jObject.getString("module_id");
                        break;
                    case "ignore_if_active":
                        ignoredIfActive = jObject.getBoolean("ignore_if_active");
                        break;
                    case "badge":
                        unreadChatMessages = jObject.getInt("badge");
                        break;
                }
            }
        } catch (JSONException ex) {
            // JSON errors are logged and the partly filled instance is still returned.
            CommonUtilities.logException(ex);
        }
        return this;
    }

    /**
     * Looks up the "payload" entry in the data map.
     *
     * @param data The data map from the RemoteMessage.
     * @return rawPayload The raw payload, as a string.
     */
    private String getRawPayload(Map data) {
        // Stays null when the map has no "payload" key; the value's toString is used, so
        // non-string values become their string form.
        String rawPayload = null;
        Set<?> keys = data.keySet();
        for (Object k : keys) {
            if (k.equals("payload")) {
                rawPayload = data.get(k).toString();
            }
        }
        return rawPayload;
    }

    public String getId() {
        return id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMessage() {
        return message;
    }

    public double getRadius() {
        return radius;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public DateTime getStart() {
        return start;
    }

    public DateTime getEnd() {
        return end;
    }

    public boolean isIgnoredIfActive() {
        return ignoredIfActive;
    }

    public boolean isGeoTargeted() {
        return geoTargeted;
    }

    public int getUnreadChatMessages() {
        return unreadChatMessages;
    }
}
