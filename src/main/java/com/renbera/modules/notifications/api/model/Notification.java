/*
 * Holds one notification record and fills it from a JSON object whose id, scheduled, message and
 * module_id keys map onto its fields. The id and date setters are private, so outside code can set
 * those two only through buildFromJson or generateNotificationForTest. Neither path touches the
 * unread flag, which stays null until setUnreadMessage is called.
 */
package com.renbera.modules.notifications.api.model;

import com.renbera.general.CommonUtilities;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification {

    private String notificationId;
    private String scheduledDate;
    private String moduleId;
    private String message;
    /**
     * Boxed, so null means the flag was never set and is distinct from false.
     */
    private Boolean unreadMessage;

    public String getNotificationId() {
        return notificationId;
    }

    private void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    private void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(Boolean unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    /**
     * Each key is copied only when it is present and not JSON null, so a missing key leaves that
     * field at its current value (null on a fresh object). getString coerces non-string values to
     * text, e.g. {"id": 42} stores "42".
     */
    public void buildFromJson(JSONObject jsonObject){

        try{
            if(jsonObject.has("id") && !jsonObject.isNull("id"))
                setNotificationId(jsonObject.getString("id"));

            if(jsonObject.has("scheduled") && !jsonObject.isNull("scheduled"))
                setScheduledDate(jsonObject.getString("scheduled"));

            if(jsonObject.has("message") && !jsonObject.isNull("message"))
                setMessage(jsonObject.getString("message"));

            if(jsonObject.has("module_id") && !jsonObject.isNull("module_id"))
                setModuleId(jsonObject.getString("module_id"));

        }catch (JSONException e){
            // The exception is logged and swallowed, so any fields set before the failing key keep
            // their values and the object may be left partly filled.
            CommonUtilities.logException(e);
        }

    }

    /**
     * Builds a record from plain values without JSON. The unread flag is left null.
     */
    public static Notification generateNotificationForTest(String message, String id, String scheduledDate, String moduleId){
        Notification notification = new Notification();
        notification.setMessage(message);
        notification.setNotificationId(id);
        notification.setModuleId(moduleId);
        notification.setScheduledDate(scheduledDate);

        return notification;
    }
}
