/*
 * Contract for key-value storage of strings and integers plus lookup of a per-device identifier.
 */
package com.renbera.helpers.SharedPreferences;

public interface SharedPrefsHelper {
	String getStringValue(String key);
    void putString(String key, String value);

    Integer getIntValue(String key);
    void putInt(String key, Integer value);

    void remove(String key);

	String getDeviceIdentifier();
}
