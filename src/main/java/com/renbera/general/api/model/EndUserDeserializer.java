/*
 * Builds an EndUser from a JSON object by copying each field that is present and not JSON null
 * onto a new instance; absent or null fields leave the EndUser's own defaults in place. Only "id"
 * is read without that check, so a payload without it fails. The birthdate is rewritten from a
 * date-time string to month/day/year form. The "pictures" field carries a JSON object encoded as a
 * string, which is parsed a second time to fill the cover and profile photo fields.
 */
package com.renbera.general.api.model;

import com.renbera.general.LogUtils;
import com.renbera.helpers.BooleanTypeAdapter;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EndUserDeserializer implements JsonDeserializer<EndUser> {

	@Override
	public EndUser deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

		// Gson's getAsJsonObject throws IllegalStateException when the element is not an object,
		// so arrays or primitives are rejected here.
		JsonObject jsonEndUser = json.getAsJsonObject();
		EndUser endUser = new EndUser();

		// EndUserId
		endUser.setEndUserId(jsonEndUser.get("id").getAsString());
		// First Name
		if (jsonEndUser.has("first_name") && !jsonEndUser.get("first_name").isJsonNull()) {
			endUser.setFirstName(jsonEndUser.get("first_name").getAsString());
		}
		// Last Name
		if (jsonEndUser.has("last_name") && !jsonEndUser.get("last_name").isJsonNull()) {
			endUser.setLastName(jsonEndUser.get("last_name").getAsString());
		}
		// Phone
		if (jsonEndUser.has("phone") && !jsonEndUser.get("phone").isJsonNull()) {
			endUser.setPhoneNumber(jsonEndUser.get("phone").getAsString());
		}
		// Email Address
		if (jsonEndUser.has("email") && !jsonEndUser.get("email").isJsonNull()) {
			endUser.setEmail(jsonEndUser.get("email").getAsString());
		}
		// Street Address
		if (jsonEndUser.has("street_one") && !jsonEndUser.get("street_one").isJsonNull()) {
			endUser.setStreetAddress(jsonEndUser.get("street_one").getAsString());
		}
		// Postal Code
		if (jsonEndUser.has("postal_code") && !jsonEndUser.get("postal_code").isJsonNull()) {
			endUser.setPostalCode(jsonEndUser.get("postal_code").getAsString());
		}
		// Phone Verified
		if (jsonEndUser.has("phone_verified") && !jsonEndUser.get("phone_verified").isJsonNull()) {
			// phone_verified goes through BooleanTypeAdapter, while has_passcode below uses
			// getAsBoolean, which for a string primitive is true only for "true" in any letter
			// case.
			boolean phoneVerified = new BooleanTypeAdapter().deserialize(jsonEndUser.get("phone_verified"), boolean.class, context);
			endUser.setPhoneVerified(phoneVerified);
		}
		// Has Passcode
		if (jsonEndUser.has("has_passcode") && !jsonEndUser.get("has_passcode").isJsonNull()) {
			endUser.setHasPasscode(jsonEndUser.get("has_passcode").getAsBoolean());
		}
		// Birthday
		if (jsonEndUser.has("birthdate") && !jsonEndUser.get("birthdate").isJsonNull()) {
			String birthDateString = jsonEndUser.get("birthdate").getAsString();
			// An empty string skips reformatting and is stored as an empty birthdate.
			if (birthDateString != null && birthDateString.length() > 0) {
				// Format it properly
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					// For example "1990-04-07 00:00:00" parses and is rewritten as "04/07/1990"; a
					// value such as "1990-04-07" with no time part throws ParseException.
					Date _tempDate = sdf.parse(birthDateString);
					SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy");
					Calendar c = Calendar.getInstance();
					c.setTime(_tempDate);
					birthDateString = newFormat.format(c.getTime());
				} catch (ParseException e) {
					LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
				}
			}

			// After a ParseException the original, unformatted string is still stored.
			endUser.setBirthDate(birthDateString);
		}
		// Headline
		if (jsonEndUser.has("headline") && !jsonEndUser.get("headline").isJsonNull()) {
			endUser.setHeadline(jsonEndUser.get("headline").getAsString());
		}
		// Pictures
		if (jsonEndUser.has("pictures") && !jsonEndUser.get("pictures").isJsonNull()) {
			String picturesString = jsonEndUser.get("pictures").getAsString();
			// The literal "[]" means no pictures, so the photo URLs and flags are left unset
			// rather than cleared.
			if (picturesString != null && ! "[]".equals(picturesString)) {
				JsonParser jsonParser = new JsonParser();
				// Any other string must itself be JSON text for an object, or this parse fails.
				JsonObject picturesJson = jsonParser.parse(picturesString).getAsJsonObject();
				// coverPhotoUrl
				if (! picturesJson.has("cover")) {
					// A missing key yields an empty URL and a false flag, so callers can test
					// either.
					endUser.setCoverPhotoUrl("");
					endUser.setHasCoverPhoto(false);
				}
				else {
					endUser.setCoverPhotoUrl(picturesJson.get("cover").getAsString());
					endUser.setHasCoverPhoto(true);
				}
				// profilePhotoUrl
				if (! picturesJson.has("profile")) {
					endUser.setProfilePhotoUrl("");
					endUser.setHasProfilePhoto(false);
				}
				else {
					endUser.setProfilePhotoUrl(picturesJson.get("profile").getAsString());
					endUser.setHasProfilePhoto(true);
				}
			}
		}
		// Firebase Token
		if (jsonEndUser.has("firebase_token") && !jsonEndUser.get("firebase_token").isJsonNull()) {
			endUser.setFirebaseToken(jsonEndUser.get("firebase_token").getAsString());
		}

		// Fields never present in the input keep whatever the EndUser constructor set.
		return endUser;
	}
}
