package com.renbera.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.Log;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.modules.appsearch.AppObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * This class handles the creation, update, and deletion of an end user via
 * the API
 */
public class EndUserProfileUpdater extends AsyncTask<Void, Integer, EndUser> {

    private final static String TAG = EndUserProfileUpdater.class.getSimpleName();

    public enum TaskType {
        Create,
        Update,
        Delete,
        VerificationText
    }

    public interface EndUserProfileUpdaterHandler {

        /**
         * Called when this task was successful
         */
        void profileUpdaterDidCreateProfile(EndUserProfileUpdater task, EndUser endUser);

        void profileUpdaterDidUpdateProfile(EndUserProfileUpdater task, EndUser endUser);

        void profileUpdaterDidDeleteProfile(EndUserProfileUpdater task, EndUser endUser);

        void profileUpdaterDidSendTextVerification(EndUserProfileUpdater task, Boolean textSent);

        /**
         * Called when this task failed
         */
        void profileUpdaterDidFailWithReason(EndUserProfileUpdater task, Exception e);

    }

    //! Resource path for the app's users, ending with a slash
    private String resourceURI;
    //! The type of task this is (create, update, delete, or verification text)
    private TaskType taskType;
    //! The app associated with the user
    private AppObject app;
    //! The given user that is being updated
    private EndUser endUser;
    //! The original error object that was thrown, if not a success.
    private Exception error;
    //! Any handler listeners for this task
    private EndUserProfileUpdaterHandler listener;
    //! Was the SMS verification text sent
    private Boolean textSent;
    //! New profile photo
    private Bitmap profilePhoto = null;
    //! New cover photo
    private Bitmap coverPhoto = null;

    //! Public constructor for this task
    public EndUserProfileUpdater(TaskType taskType, AppObject app, EndUser endUser) {
        this.taskType = taskType;
        this.endUser = endUser;
        this.app = app;
        this.resourceURI = "api/users/" + app.getAppId() + "/";
    }

    @Override
    protected EndUser doInBackground(Void... voids) {

        String endPoint = getEndPoint(this.taskType);

        try {

            HttpClient hc = new DefaultHttpClient();
            HttpPost post = new HttpPost(endPoint);

            GsonBuilder mGsonBuilder = new GsonBuilder();
            mGsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = mGsonBuilder.create();

            endUser.setAppId(this.app.getAppId());

            String json = gson.toJson(endUser);

            Log.d(TAG, "USER JSON: \n" + json);

            String payload = EncryptionUtility.getInstance().encryptData(json);
            HttpEntity entity = createHttpEntityUsing(payload);

            post.setEntity(entity);

            HttpResponse response = hc.execute(post);
            entity = response.getEntity();

            if (entity == null || entity.getContentLength() == 0) {
                throw new Exception("HTTP Response does not contain a body!");
            }

            JSONObject jsonResponse = parseResponseToJSON(entity);

            if (this.taskType == TaskType.Create ||
                    this.taskType == TaskType.Update ||
                    this.taskType == TaskType.Delete) {
                endUser = parseJSONForEndUser(jsonResponse, endUser);
            }
            textSent = parseJSONForTextSent(jsonResponse, "text_sent");

            entity.consumeContent();

            hc.getConnectionManager().shutdown();
        } catch (Exception e) {
            this.error = e;
            CommonUtilities.logException(e);
            return null;
        }

        return endUser;
    }

    @Override
    protected void onPostExecute(final EndUser endUser) {
        super.onPostExecute(endUser);
        if (endUser == null) {
            this.listener.profileUpdaterDidFailWithReason(this, this.error);
        } else {
            switch (this.taskType) {
                case Create:
                    this.listener.profileUpdaterDidCreateProfile(this, endUser);
                    break;
                case Update:
                    this.listener.profileUpdaterDidUpdateProfile(this, endUser);
                    break;
                case Delete:
                    this.listener.profileUpdaterDidDeleteProfile(this, endUser);
                    break;
                case VerificationText:
                    this.listener.profileUpdaterDidSendTextVerification(this, this.textSent);
                    break;
            }

            if (this.taskType == TaskType.Create || this.taskType == TaskType.Update) {
                this.listener.profileUpdaterDidSendTextVerification(this, textSent);
            }
        }
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public AppObject getApp() {
        return app;
    }

    public EndUser getEndUser() {
        return endUser;
    }

    public Boolean getTextSent() {
        return textSent;
    }

    public void setListener(EndUserProfileUpdaterHandler listener) {
        this.listener = listener;
    }

    public void setNewProfilePhoto(Bitmap photo) {
        this.profilePhoto = photo;
    }

    public void setNewCoverPhoto(Bitmap photo) {
        this.coverPhoto = photo;
    }

    //! Private helpers

    /**
     * Retrieves the endUser Id from the returned JSON object
     *
     * @param json      The JSON object
     * @param endUser   The End User to update with the id
     * @return EndUser  The End User object
     */
    private EndUser parseJSONForEndUser(JSONObject json, EndUser endUser) throws Exception {
        if (json.has("id")) {
            if (json.getString("id") != null) {
                endUser.setEndUserId(json.getString("id"));
            }
        }

        return endUser;
    }

    /**
     * Retrieves whether or not the SMS verification was sent
     *
     * @param json The JSON object
     * @return Boolean Whether or not a text was sent
     */
    private boolean parseJSONForTextSent(JSONObject json, String fieldName)
            throws Exception {

        boolean textSent = false;
        if (json.has(fieldName)) {
            if (json.getString(fieldName) != null) {
                textSent = json.getBoolean(fieldName);
            }
        }

        return textSent;
    }

    /**
     * Parses an http response for a JSON Object
     *
     * @param entity The HTTP response
     * @return json  The JSON object
     */
    private JSONObject parseResponseToJSON(HttpEntity entity) throws Exception {
        StringBuilder builder = new StringBuilder();
        BufferedReader buffReader = new BufferedReader(
                new InputStreamReader(entity.getContent()),
                65728);

        String line;

        while ((line = buffReader.readLine()) != null) {
            builder.append(line);
        }

        JSONObject json = new JSONObject(builder.toString());

        return json;
    }

    /**
     * Creates the HTTPEntity for attaching data to an HTTP POST.
     *
     * @return entity The HTTP Entity
     */
    private HttpEntity createHttpEntityUsing(String encryptedPayload) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.addTextBody("encrypted_payload", encryptedPayload);

        StringBody body = null;

        if (this.profilePhoto != null) {
            builder.addPart("file", serializePhoto(this.profilePhoto, "profile.jpeg"));
            body = new StringBody("profile.jpeg", ContentType.DEFAULT_TEXT);
        }
        if (this.coverPhoto != null) {
            builder.addPart("file2", serializePhoto(this.coverPhoto, "cover.jpeg"));
            body = new StringBody("cover.jpeg", ContentType.DEFAULT_TEXT);
        }

        if (body != null) {
            builder.addPart("tag", body);
        }

        return builder.build();
    }

    /**
     * Serializes a bitmap into a JPEG ByteArrayBody with the given file name
     */
    private ByteArrayBody serializePhoto(Bitmap photo, String filename) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] data = outputStream.toByteArray();

        return new ByteArrayBody(data, ContentType.create("image/jpeg"), filename);
    }

    /**
     * Creates the JSON payload for creating a new end_user or
     * updating an existing end_user object.
     *
     * @param app           The End User's App
     * @param endUser       The End User
     * @return json         The payload for HTTP POST
     * @throws Exception    Any error converting this to a JSON object
     */
    private String createJSONBodyUsing(AppObject app, EndUser endUser)
            throws Exception {

        JSONObject json = new JSONObject();

        json.put("app_id", app.getAppId());
        json.put("first_name", endUser.getFirstName());
        json.put("last_name", endUser.getLastName());
        json.put("phone", endUser.getPhoneNumber());
        json.put("email", endUser.getEmail());
        json.put("street_one", endUser.getStreetAddress());

        if (endUser.getPostalCode() == null) {
            json.put("postal_code", JSONObject.NULL);
        } else {
            json.put("postal_code", endUser.getPostalCode());
        }

        json.put("identifier", endUser.getDeviceId());
        json.put("cover_photo", endUser.isHasCoverPhoto());
        json.put("profile_photo", endUser.isHasProfilePhoto());
        json.put("birthdate", endUser.getBirthDate());
        json.put("headline", endUser.getHeadline());

        return json.toString();
    }

    /**
     * Returns the given end point based on the given task type
     *
     * @param taskType  The task type this updater runs
     * @return endPoint The given end point
     */
    private String getEndPoint(TaskType taskType) {
        String endPoint = null;

        switch (taskType) {
            case Create:
                endPoint = Constants.getAppServerUrl() + this.resourceURI.substring(0, this.resourceURI.length() - 1);
                break;
            case Update:
                endPoint = Constants.getAppServerUrl() + this.resourceURI + this.endUser.getEndUserId() + "/edit";
                break;
            case Delete:
                endPoint = Constants.getAppServerUrl() + this.resourceURI + "identifier/" + this.endUser.getDeviceId() + "/delete";
                break;
            case VerificationText:
                endPoint = Constants.getAppServerUrl() + this.resourceURI + this.endUser.getEndUserId() + "/verify";
                break;
        }

        return endPoint;
    }

}
