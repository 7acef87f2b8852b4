/*
 * Location holds one place's contact details, address parts, coordinates and image URIs, and can
 * be filled from a JSON object. populateFromRaw calls each *WithRaw setter in turn. Each one
 * copies a single key only if it is present, and catches and prints a parse failure instead of
 * throwing it. It then derives two combined address strings from the stored parts. These derived
 * strings are computed only there, so changing address parts later through the plain setters
 * leaves them stale until populateFromRaw runs again.
 */
package com.renbera.modules.locations;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Location implements Serializable {

    private String title;

    private String locationDescription;

    private String locationHours;

    private String phone;

    private String email;

    private String emailSubject;

    private String streetAddress1;

    private String streetAddress2;

    private String city;

    private String state;

    private String zipCode;

    /**
     * Stays null until setImages or setImagesWithRaw assigns a list, so callers of getImages must
     * handle null.
     */
    private ArrayList<String> images;

    /**
     * Both coordinates default to 0 when the JSON lacks the key or its value fails to parse, so 0
     * cannot be told apart from a missing coordinate.
     */
    private float addressLongitude;

    private float addressLatitude;

    /**
     * Written only by buildDisplayAddress, so it stays null until populateFromRaw has run.
     */
    private String displayAddress;

    /**
     * Written only by buildFormattedAddress, so it stays null until populateFromRaw has run.
     */
    private String formattedAddress;

    public void setTitle (String title){
        this.title = title;
    }

    public void setTitleWithRaw(JSONObject json){
        // A missing key leaves the field as it was (null on a fresh object), and a JSONException
        // is printed and likewise leaves it unchanged; every other *WithRaw string setter follows
        // this pattern.
        if(json.has("name")){
            try {
                this.setTitle(json.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getTitle () {
        return title;
    }

    public void setLocationDescription (String locationDescription){
        this.locationDescription = locationDescription;
    }

    public void setLocationDescriptionWithRaw(JSONObject json){
        if(json.has("description")){
            try {
                this.setLocationDescription(json.getString("description"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getLocationHours(){
        return locationHours;
    }

    public void setLocationHours (String hours){
        locationHours = hours;
    }

    public void setLocationHoursWithRaw(JSONObject json){
        if(json.has("serviceTimes")){
            try {
                this.setLocationHours(json.getString("serviceTimes"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public void setPhone (String phone){
        this.phone = phone;
    }

    public void setPhoneWithRaw(JSONObject json){
        if(json.has("phone")){
            try {
                this.setPhone(json.getString("phone"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getPhone(){
        return phone;
    }

    public void setEmail (String email){
        this.email = email;
    }

    public void setEmailWithRaw(JSONObject json){
        if(json.has("email")){
            try {
                this.setEmail(json.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getEmail (){
        return email;
    }

    public void setImages (ArrayList<String> images){
        this.images = images;
    }

    public void setImagesWithRaw(JSONObject json){
        if(json.has("images")){
            try {
                // URIs are collected into a fresh list and assigned only after the whole loop
                // succeeds. For three entries where the second lacks "uri", getString throws, the
                // catch runs, and images keeps its previous value rather than holding a partial
                // list.
                ArrayList<String> imageUrls = new ArrayList<>();
                JSONArray imagesArray = json.getJSONArray("images");
                if (imagesArray != null) {
                    for(int arrIdx = 0; arrIdx < imagesArray.length(); arrIdx++){
                        imageUrls.add(((JSONObject)imagesArray.get(arrIdx)).getString("uri"));
                    }
                }
                this.setImages(imageUrls);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<String> getImages () {
        return images;
    }

    public void setStreetAddress1(String address) {
        streetAddress1 = address;
    }

    public void setStreetAddress1WithRaw (JSONObject json){
        if(json.has("address1")){
            try {
                this.setStreetAddress1(json.getString("address1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getStreetAddress1 () {
        return streetAddress1;
    }

    public void setStreetAddress2(String address){
        streetAddress2 = address;
    }

    public void setStreetAddress2WithRaw(JSONObject json){
        if(json.has("address2")){
            try {
                this.setStreetAddress2(json.getString("address2"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getStreetAddress2 (){
        return streetAddress2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityWithRaw(JSONObject json){
        if(json.has("city")){
            try {
                this.setCity(json.getString("city"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getCity () {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateWithRaw(JSONObject json){
        if(json.has("state")){
            try {
                this.setState(json.getString("state"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getState () {
        return state;
    }

    public void setZipCode(String zip){
        zipCode = zip;
    }

    public void setZipCodeWithRaw(JSONObject json){
        if(json.has("zip")){
            try {
                this.setZipCode(json.getString("zip"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getZipCode () {
        return zipCode;
    }

    public void setAddressLatitude(float lat){
        addressLatitude = lat;
    }

    public void setAddressLatitudeWithRaw(JSONObject json){
        if(json.has("latitude")){
            try {
                // The value is read as a string and then parsed, so "41.88" becomes 41.88f. A
                // non-numeric string such as "n/a" throws NumberFormatException, which is caught,
                // and latitude keeps its prior value.
                this.setAddressLatitude(new Float(json.getString("latitude")));
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public float getAddressLatitude(){
        return addressLatitude;
    }

    public void setAddressLongitude(float longitude){
        addressLongitude = longitude;
    }

    public void setAddressLongitudeWithRaw(JSONObject json){
        if(json.has("longitude")){
            try {
                // Longitude is parsed the same way as latitude, with the same fallback of keeping
                // its prior value on failure.
                this.setAddressLongitude(new Float(json.getString("longitude")));
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public String getEmailSubject() { return emailSubject; }

    public void setEmailSubject(String emailSubject) { this.emailSubject = emailSubject; }

    public void setEmailSubjectWithRaw(JSONObject json){
        if(json.has("email_subject")){
            try {
                this.setEmailSubject(json.getString("email_subject"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public float getAddressLongitude() {
        return addressLongitude;
    }

    public String getDisplayAddress(){
        return displayAddress;
    }

    private void buildDisplayAddress () {
        // String concatenation renders null parts as the text "null"; only streetAddress2 is
        // checked. For "12 Main St", no second line, "Springfield", "IL", "62701" the result is
        // "12 Main St\nSpringfield, IL 62701".
        String address = "" + streetAddress1 ;
        if (streetAddress2!= null) {
            address += "\n" + streetAddress2;
        }
        address += "\n" + city + ", " + state + " " + zipCode;
        displayAddress = address;
    }

    public String getFormattedAddress(){
        return formattedAddress;
    }

    private void buildFormattedAddress () {

        // Only spaces are turned into '+', and the parts are joined with commas. "12 Main St",
        // "Springfield", "IL", "62701" yields "12+Main+St,Springfield,IL,62701". A null
        // streetAddress1 or city becomes empty, while a null state or zipCode still appears as
        // "null".
        String address = "" + (streetAddress1 != null ? streetAddress1.replace(" ", "+") : "");
        if (streetAddress2!= null) {
            address += "," + streetAddress2.replace(" ", "+");
        }
        address += "," + (city != null ? city.replace(" ", "+") : "") + "," + state + "," + zipCode;
        formattedAddress = address;
    }

    /**
     * Keys missing from json leave any values set earlier untouched, so calling this on an
     * already-filled object merges rather than resets.
     */
    public void populateFromRaw(JSONObject json){
        setTitleWithRaw(json);
        setLocationDescriptionWithRaw(json);
        setLocationHoursWithRaw(json);
        setPhoneWithRaw(json);
        setEmailWithRaw(json);
        setImagesWithRaw(json);
        setStreetAddress1WithRaw(json);
        setStreetAddress2WithRaw(json);
        setCityWithRaw(json);
        setStateWithRaw(json);
        setZipCodeWithRaw(json);
        setAddressLatitudeWithRaw(json);
        setAddressLongitudeWithRaw(json);
        setEmailSubjectWithRaw(json);

        // Must run after all the address setters above so the derived strings see the values just
        // parsed; reordering would build them from stale or null parts.
        buildDisplayAddress();
        buildFormattedAddress();
    }
}
