/*
 * Gson deserializer that reads booleans sent as JSON booleans, numbers or strings, and throws
 * JsonParseException for arrays, objects or any other kind of element.
 */
package com.renbera.helpers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("Wrong boolean");
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        } else if (primitive.isNumber()) {
            // Only a number equal to 1 counts as true; 0, 2 or -1 all give false.
            return primitive.getAsInt() == 1;
        } else if (primitive.isString()) {
            // String matching is exact and case-sensitive: "yes" and "1" give true, while "Yes",
            // "true" or "0" give false.
            return "yes".equals(primitive.getAsString()) || "1".equals(primitive.getAsString());
        } else {
            throw new JsonParseException("Wrong boolean");
        }
    }
}
