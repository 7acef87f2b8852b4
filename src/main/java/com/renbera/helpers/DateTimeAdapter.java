/*
 * Gson deserializer that turns a JSON string into a Joda DateTime, choosing the pattern by the
 * string's length. Strings longer than ten characters are read as a full timestamp with a zone
 * offset, shorter ones as a date only. A parse failure is logged and then falls through to the
 * same JsonParseException used for non-string input, so callers see that exception in both cases.
 */
package com.renbera.helpers;

import com.renbera.general.Log;
import com.renbera.general.LogUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeAdapter implements JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Does not parse to DateTime");
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        DateTime jodaDate;
        if (primitive.isString()) {
            // A bare date in the "yyyy-MM-dd" form is exactly ten characters, so it takes the
            // date-only branch; anything longer must also carry a time and an offset such as
            // +02:00.
            if (primitive.getAsString().length() > 10) {
                try {
                    jodaDate = DateTimeFormat
                            .forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
                            .parseDateTime(primitive.getAsString());
                    return jodaDate;
                } catch (IllegalArgumentException ex) {
                    // The exception is not rethrown here; control continues to the throw at the
                    // end of the method.
                    Log.d("DateTimeAdapter", "String date does not match pattern");
                    LogUtils.logExceptionToLocalAndInsightOps(ex, "com.renbera.helpers");
                }
            } else {
                try {
                    jodaDate = DateTimeFormat
                            .forPattern("yyyy-MM-dd")
                            .parseDateTime(primitive.getAsString());
                    return jodaDate;
                } catch (IllegalArgumentException ex) {
                    Log.d("DateTimeAdapter", "String date does not match pattern");
                    LogUtils.logExceptionToLocalAndInsightOps(ex, "com.renbera.helpers");
                }
            }
        }
        throw new JsonParseException("Does not parse to DateTime");
    }
}
