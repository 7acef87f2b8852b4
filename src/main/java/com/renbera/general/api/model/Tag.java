/*
 * Builds a Tag from an org.json object: populateFromJSON runs one private reader for each field.
 * id and title are copied as strings when their keys are present. The three flags are true only
 * when the value's string form is "1", and false when the key is missing or null. A JSONException
 * is logged and leaves only that field unchanged, and the remaining readers still run.
 */
package com.renbera.general.api.model;

import com.renbera.general.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Tag {

    private String tagId;
    private String tagTitle;
    private Boolean isPublic;
    private Boolean isAssigned;
    private Boolean chatEnabled;

    public String getTagId() {
        return tagId;
    }

    private void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * If the key is absent, tagId keeps its current value, which is null on a new Tag.
     */
    private void setTagIdWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("id")) {
            try {
                setTagId(jsonObject.getString("id"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
            }
        }
    }

    public String getTagTitle() {
        return tagTitle;
    }

    private void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    private void setTagTitleWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("title")) {
            try {
                setTagTitle(jsonObject.getString("title"));
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
            }
        }
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    private void setPublicWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("is_public")) {
            try {
                // A JSON null counts as false. getString turns numbers into strings, so both 1 and
                // "1" give true, while 0, 1.0, true or "yes" give false.
                if (jsonObject.isNull("is_public")) {
                    setPublic(false);
                }
                else if (jsonObject.getString("is_public").equalsIgnoreCase("1")) {
                    setPublic(true);
                }
                else {
                    setPublic(false);
                }
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
            }
        }
        else {
            // A missing key also sets false, so after population a flag stays null only when
            // reading it threw.
            setPublic(false);
        }
    }

    public Boolean getAssigned() {
        return isAssigned;
    }

    public void setAssigned(Boolean isAssigned) {
        this.isAssigned = isAssigned;
    }

    private void setAssignedWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("is_assigned")) {
            try {
                if (jsonObject.isNull("is_assigned")) {
                    setAssigned(false);
                }
                else if (jsonObject.getString("is_assigned").equalsIgnoreCase("1")) {
                    setAssigned(true);
                }
                else {
                    setAssigned(false);
                }
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
            }
        }
        else {
            setAssigned(false);
        }
    }

    public Boolean getChatEnabled() {
        return chatEnabled;
    }

    private void setChatEnabled(Boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    private void setChatEnabledWithJSON(JSONObject jsonObject) {
        if (jsonObject.has("chat_enabled")) {
            try {
                if (jsonObject.isNull("chat_enabled")) {
                    setChatEnabled(false);
                }
                else if (jsonObject.getString("chat_enabled").equalsIgnoreCase("1")) {
                    setChatEnabled(true);
                }
                else {
                    setChatEnabled(false);
                }
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general.api.model");
            }
        }
        else {
            setChatEnabled(false);
        }
    }

    /**
     * Can be called again on the same Tag: keys that are present overwrite, an absent id or title
     * keeps its earlier value, and absent flags reset to false.
     */
    public void populateFromJSON(JSONObject jsonObject) {
        this.setTagIdWithJSON(jsonObject);
        this.setTagTitleWithJSON(jsonObject);
        this.setPublicWithJSON(jsonObject);
        this.setAssignedWithJSON(jsonObject);
        this.setChatEnabledWithJSON(jsonObject);
    }

}
