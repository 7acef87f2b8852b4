package com.renbera.helpers;

import com.renbera.general.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUrlParser {

    /**
     * Returns the correct android uri from a JSON formatted string, or a plain string.
     * Checks if the value is a url first. If so, just returns that.
     * Then reads the "android" or "url" value of the json object.
     * If the string is not a valid json object, it is returned as is.
     */
    public static String uriFromJsonString(String string) {
        if (string.isEmpty()) return null;

        try {
            // check if not a json object and return it
            if (string.startsWith("http"))
                return string;

            // check if android or url value is set
            JSONObject obj = new JSONObject(string);

            if (obj.has("android"))
                return obj.getString("android");
            else if (obj.has("url"))
                return obj.getString("url");
            else
                return null;
        } catch (JSONException e) {
            LogUtils.logException(e, JsonUrlParser.class.getSimpleName(), JsonUrlParser.class.getPackage().toString(), "uriFromJsonString()");
            return string;
        }
    }
}
