/*
 * Collects home-screen settings from an Info object and stores them as one JSON string in the
 * app's default SharedPreferences. The constructor runs setFromInfo, which copies Info values into
 * the fields through the setters, mostly behind null checks. When the app version is new enough,
 * it also unpacks the layout JSON into the style, grid and color fields. saveToPreferences then
 * serializes every field with Gson under the key "HomeConfigurationInfo". A field never set keeps
 * its Java default (null, 0 or false), and a later setFromInfo call keeps most old values the new
 * Info leaves null, but always reassigns the tile and chat flags.
 */
package com.renbera.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renbera.general.Main;
import com.renbera.general.api.Backgrounds;
import com.renbera.general.api.Info;
import com.renbera.general.api.Push;
import com.renbera.helpers.DotVersion;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeInfo {

    /**
     * Raw layout string from Info, stored whether or not it parses as JSON; the parsed pieces go
     * to prefLayoutStyle and the grid and color fields.
     */
    private String prefLayout;
    private String prefLayoutStyle;
    /**
     * Parsed from the layout's "grid_height" string; stays 0 when the key is absent or the app
     * version is below the layout threshold.
     */
    private float  prefGridHeight;
    private int prefGridColumns;
    /**
     * Portrait and landscape tablet column counts both come from one "grid_columns_tablet" value
     * split on "-".
     */
    private int prefGridColumnsTabletPortrait;
    private int prefGridColumnsTabletLandscape;
    private String prefBackgroundHome;
    private boolean prefFbSeen;
    private String prefFbLogin;
    private String prefFbPostCopy;
    private String prefAnalyticsKey;
    private String prefAnalyticsId;
    private String prefUrbanAirShipKey;
    private String prefUrbanAirshipSecret;
    private boolean prefPushOptInSeen;
    private String prefSupportedVersion;
    private int prefSupportedVersionInt;
    private String prefAppSatus;
    private String prefAboutUs;
    private String dark_accent_color;
    private String light_accent_color;
    private String menu_button_color;
    private String mosaic_header_color;

    /**
     * True whenever Info carries any hide-tile-labels value at all, whatever that value is.
     */
    private boolean prefHideTiles;
    private String banner_logo;
    private String tags_title;
    private String locked_tags_error;
    private String notification_header;
    private String notification_header_wide;
    /**
     * True only when Info's chat flag is the string "1".
     */
    private boolean chat_enabled;

    //  Custom constructor
    public HomeInfo(Info info) {
        // A null info leaves every field at its Java default.
        setFromInfo(info);
    }

    //  Getters and setters


    public void setPrefLayout(String prefLayout) {
        this.prefLayout = prefLayout;
    }

    public String getPrefLayout() {
        return prefLayout;
    }

    public void setPrefBackgroundHome(String prefBackgroundHome) {
        this.prefBackgroundHome = prefBackgroundHome;
    }

    public String getPrefBackgroundHome() {
        return prefBackgroundHome;
    }

    public void setPrefFbSeen(boolean prefFbSeen) {
        this.prefFbSeen = prefFbSeen;
    }

    /**
     * Boxes the primitive flag, so callers get a Boolean that is never null.
     */
    public Boolean getPrefFbSeen() {
        return prefFbSeen;
    }

    public void setPrefFbLogin(String prefFbLogin) {
        this.prefFbLogin = prefFbLogin;
    }

    public String getPrefFbLogin() {
        return prefFbLogin;
    }

    public void setPrefFbPostCopy(String prefFbPostCopy) {
        this.prefFbPostCopy = prefFbPostCopy;
    }

    public String getPrefFbPostCopy() {
        return prefFbPostCopy;
    }

    public void setPrefAnalyticsKey(String prefAnalyticsKey) {
        this.prefAnalyticsKey = prefAnalyticsKey;
    }

    public String getPrefAnalyticsKey() {
        return prefAnalyticsKey;
    }

    public void setPrefAnalyticsId(String prefAnalyticsId) {
        this.prefAnalyticsId = prefAnalyticsId;
    }

    public String getPrefAnalyticsId() {
        return prefAnalyticsId;
    }

    public void setPrefPushOptInSeen(boolean prefPushOptInSeen) {
        this.prefPushOptInSeen = prefPushOptInSeen;
    }

    public Boolean getPrefPushOptInSeen(){
        return prefPushOptInSeen;
    }

    public void setPrefSupportedVersion(String prefSupportedVersion) {
        this.prefSupportedVersion = prefSupportedVersion;
    }

    public String getPrefSupportedVersion() {
        return prefSupportedVersion;
    }

    public void setPrefSupportedVersionInt(int prefSupportedVersionInt) {
        this.prefSupportedVersionInt = prefSupportedVersionInt;
    }

    public int getPrefSupportedVersionInt() {
        return prefSupportedVersionInt;
    }

    public void setPrefAppStatus(String prefAppSatus) {
        this.prefAppSatus = prefAppSatus;
    }

    public String getPrefAppStatus() {
        return prefAppSatus;
    }

    public void setPrefAboutUs(String prefAboutUs) {
        this.prefAboutUs = prefAboutUs;
    }

    public String getPrefAboutUs() {
        return prefAboutUs;
    }

    public void setPrefGridHeight(float prefGridHeight) {
        this.prefGridHeight = prefGridHeight;
    }

    public float getPrefGridHeight() {
        return prefGridHeight;
    }

    public void setPrefGridColumns(int prefGridColumns) {
        this.prefGridColumns = prefGridColumns;
    }

    public int getPrefGridColumns() {
        return prefGridColumns;
    }

    public void setPrefGridColumnsTabletPortrait(int prefGridColumnsTabletPortrait) {
        this.prefGridColumnsTabletPortrait = prefGridColumnsTabletPortrait;
    }

    public int getPrefGridColumnsTabletPortrait() {
        return prefGridColumnsTabletPortrait;
    }

    public void setPrefGridColumnsTabletLandscape(int prefGridColumnsTabletLandscape) {
        this.prefGridColumnsTabletLandscape = prefGridColumnsTabletLandscape;
    }

    public int getPrefGridColumnsTabletLandscape() {
        return prefGridColumnsTabletLandscape;
    }

    public void setPrefUrbanAirShipKey(String prefUrbanAirShipKey) {
        this.prefUrbanAirShipKey = prefUrbanAirShipKey;
    }

    public String getPrefUrbanAirShipKey() {
        return prefUrbanAirShipKey;
    }

    public void setPrefUrbanAirshipSecret(String prefUrbanAirshipSecret) {
        this.prefUrbanAirshipSecret = prefUrbanAirshipSecret;
    }

    public String getPrefUrbanAirshipSecret() {
        return prefUrbanAirshipSecret;
    }

    public void setPrefHideTiles(boolean prefHideTiles) {
        this.prefHideTiles = prefHideTiles;
    }

    public String getPrefLayoutStyle() {
        return prefLayoutStyle;
    }

    public void setPrefLayoutStyle(String prefLayoutStyle) {
        this.prefLayoutStyle = prefLayoutStyle;
    }

    public boolean getPrefHideTiles() {
        return prefHideTiles;
    }

    public String getMenu_button_color() {
        return menu_button_color;
    }

    public void setMenu_button_color(String menu_button_color) {
        this.menu_button_color = menu_button_color;
    }

    public String getMosaic_header_color() {
        return mosaic_header_color;
    }

    public void setMosaic_header_color(String mosaic_header_color) {
        this.mosaic_header_color = mosaic_header_color;
    }

    public String getBanner_logo() {
        return banner_logo;
    }

    public void setBanner_logo(String banner_logo) {
        this.banner_logo = banner_logo;
    }

    public String getTags_title() {
        return tags_title;
    }

    public void setTags_title(String tags_title) {
        this.tags_title = tags_title;
    }

    public String getLocked_tags_error() {
        return locked_tags_error;
    }

    public void setLocked_tags_error(String locked_tags_error) {
        this.locked_tags_error = locked_tags_error;
    }

    public boolean isChat_enabled() {
        return chat_enabled;
    }

    public void setChat_enabled(boolean chat_enabled) {
        this.chat_enabled = chat_enabled;
    }

    public String getNotification_header() {
        return notification_header;
    }

    public void setNotification_header(String notification_header) {
        this.notification_header = notification_header;
    }

    public String getNotification_header_wide() {
        return notification_header_wide;
    }

    public void setNotification_header_wide(String notification_header_wide) {
        this.notification_header_wide = notification_header_wide;
    }

    //  Set class values from Info object

    public void setFromInfo(Info info) {

        // A null info is ignored entirely, so this path never clears a field that was set earlier.
        if (info != null) {


            // Optional values are copied only when present, so an absent value keeps whatever the
            // field already held.
            if (info.getAboutUs() != null) {
                setPrefAboutUs(info.getAboutUs());
            }

            if (info.getAnalyticsAndroid() != null) {
                setPrefAnalyticsKey(info.getAnalyticsKey());
            }

            if (info.getBackgrounds() != null) {
                Backgrounds backgrounds = info.getBackgrounds();

                if (backgrounds.getHome() != null) {
                    setPrefBackgroundHome(backgrounds.getHome());
                }

            }

            if (info.getFbLoginMessage() != null) {
                setPrefFbLogin(info.getFbLoginMessage());
            }

            if (info.getFbPostMessage() != null) {
                setPrefFbPostCopy(info.getFbPostMessage());
            }


            // The layout JSON is unpacked only when DotVersion ranks Main.VERSION_NAME at or above
            // the fixed threshold string; for older app versions only the raw string is stored.
            if (info.getLayout() != null) {
                DotVersion layoutVersion = new DotVersion("141100");
                DotVersion appVersion = new DotVersion(Main.VERSION_NAME);

                if (appVersion.compareTo(layoutVersion) >= 0) {
                    try {
                        JSONObject layoutJSON = new JSONObject(info.getLayout());

                        // Every key is optional and checked with has, so a layout containing none
                        // of them still succeeds and only the raw string is stored.
                        if (layoutJSON.has("layout")) {
                            setPrefLayoutStyle(layoutJSON.getString("layout"));
                        }

                        if(layoutJSON.has("grid_height")){
                            // The height is read as a string and then parsed, so "1.5" gives 1.5f;
                            // a non-numeric string throws NumberFormatException, which the
                            // JSONException catch below does not handle.
                            setPrefGridHeight(Float.parseFloat(layoutJSON.getString("grid_height")));
                        }

                        if (layoutJSON.has("grid_columns")){
                            setPrefGridColumns(layoutJSON.getInt("grid_columns"));
                        }

                        if (layoutJSON.has("grid_columns_tablet")){
                            // Example: "2-4" gives portrait 2 and landscape 4. "3" gives 3 for
                            // both, because the first and last parts are the same element. "2-3-4"
                            // uses 2 and 4 and ignores the middle part.
                            String[] columns = layoutJSON.getString("grid_columns_tablet").split("-");

                            setPrefGridColumnsTabletPortrait(Integer.parseInt(columns[0]));
                            setPrefGridColumnsTabletLandscape(Integer.parseInt(columns[columns.length - 1]));
                        }

                        if (layoutJSON.has("colors")) {
                            // getJSONObject throws JSONException if "colors" is not an object,
                            // which sends control to the catch with the earlier fields already
                            // set.
                            JSONObject colorsJSON = layoutJSON.getJSONObject("colors");
                            if (colorsJSON.has("menu_button")) {
                                setMenu_button_color(colorsJSON.getString("menu_button"));
                            }
                            if (colorsJSON.has("mosaic_header")) {
                                setMosaic_header_color(colorsJSON.getString("mosaic_header"));
                            }
                            if (colorsJSON.has("accent_dark")) {
                                setDark_accent_color(colorsJSON.getString("accent_dark"));
                            }
                            if (colorsJSON.has("accent_light")) {
                                setLight_accent_color(colorsJSON.getString("accent_light"));
                            }
                        }

                        // The raw layout is stored here on success and also in the catch, so
                        // prefLayout is filled whether or not parsing finishes.
                        setPrefLayout(info.getLayout());
                    } catch (JSONException e) {
                        // Fields set before the failing key keep their new values; only the keys
                        // after it are skipped.
                        setPrefLayout(info.getLayout());
                        e.printStackTrace();
                    }

                } else {
                    setPrefLayout(info.getLayout());
                }
            }

            // The two push values are copied independently, so an Info with only a key leaves any
            // earlier secret in place.
            if (info.getPush() != null) {
                Push push = info.getPush();
                if (push.getUaKey() != null) {
                    setPrefUrbanAirShipKey(push.getUaKey());
                }
                if (push.getUaSecret() != null) {
                    setPrefUrbanAirshipSecret(push.getUaSecret());
                }
            }

            if (info.getSupportedAndroid() != null) {
                int supportedAndroid = info.getSupportedAndroid();
                setPrefSupportedVersionInt(info.getSupportedAndroid());
            }

            if (info.getSupportedVersion() != null) {
                String supportedVersion = info.getSupportedVersion();
                setPrefSupportedVersion(info.getSupportedVersion());
            }

            if (info.getAppStatus() != null) {
               setPrefAppStatus(info.getAppStatus());
            }

            // Unlike most values, these two flags are reset on every call: a missing value forces
            // false rather than keeping the old one.
            if(info.getHideTileLabels() != null){
                setPrefHideTiles(true);
            }else{
                setPrefHideTiles(false);
            }

            if(info.getHeaderBannerLogo() != null){
                setBanner_logo(info.getHeaderBannerLogo());
            }

            if(info.getNotificationHeaderImage() != null){
                setNotification_header(info.getNotificationHeaderImage());
            }

            if(info.getNotificationHeaderImageWide() != null){
                setNotification_header_wide(info.getNotificationHeaderImageWide());
            }

            if(info.getTagsTitle() != null){
                setTags_title(info.getTagsTitle());
            }

            if(info.getLockedTagsError() != null){
                setLocked_tags_error(info.getLockedTagsError());
            }

            // Because "1" has no letters, the case-insensitive compare works like equals, so only
            // the exact string "1" enables chat; null, "0" and "true" disable it.
            if(info.getChatEnabled() != null && info.getChatEnabled().equalsIgnoreCase("1")){
               setChat_enabled(true);
            }else{
                setChat_enabled(false);
            }


        }
    }

    /**
     * The two accent colors are set only from the layout JSON's colors object, under "accent_dark"
     * and "accent_light".
     */
    public String getDark_accent_color() {
        return dark_accent_color;
    }

    public void setDark_accent_color(String dark_accent_color) {
        this.dark_accent_color = dark_accent_color;
    }

    public String getLight_accent_color() {
        return light_accent_color;
    }

    public void setLight_accent_color(String light_accent_color) {
        this.light_accent_color = light_accent_color;
    }

    //  Update preferences
    public void saveToPreferences(Context context) {
        // Writes to the app-wide default preferences file, so any reader of
        // "HomeConfigurationInfo" there sees the latest save.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HomeConfigurationInfo", getJSONString());
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write succeeded.
        editor.apply();
    }

    // Return object as JSON String
    private String getJSONString() {
        // Gson reads every non-transient field by reflection, private ones included, and by
        // default leaves null fields out of the output, so adding a field here changes the stored
        // JSON.
        Gson gson = new Gson();
        return gson.toJson(this);
    }


}
