/*
 * Holds one display row of listing info: a RowType plus optional text, contact, description and
 * image URL fields. Each content setter stores its value, switches the row's type and returns this
 * for chaining. The image URL setters leave the type unchanged. Because every content setter
 * overwrites the type, the last one called decides how the row is classified.
 */
package com.renbera.modules.listing;

class ListingInfoActivityRow {
    private RowType type;
    private String headerImageUrl;
    private String logoImageUrl;
    private String text;
    private String phone;
    private String email;
    private String displayAddress;
    private String description;

    /**
     * Returns null until setType or a content setter has run. isActionRow then returns false.
     */
    RowType getType() {
        return type;
    }
    void setType(RowType newType) {
        type = newType;
    }

    /**
     * Plain ROW_TYPE_ACTION is not counted here; only the phone, email and address types return
     * true.
     */
    boolean isActionRow() {
        return (getType() == RowType.ROW_TYPE_ACTION_PHONE ||
                getType() == RowType.ROW_TYPE_ACTION_EMAIL ||
                getType() == RowType.ROW_TYPE_ACTION_ADDRESS);
    }

    String getHeaderImageUrl() {
        return headerImageUrl;
    }
    void setHeaderImageUrl(String imageUrl) {
        headerImageUrl = imageUrl;
    }

    String getLogoImageUrl() {
        return logoImageUrl;
    }
    void setLogoImageUrl(String imageUrl) {
        logoImageUrl = imageUrl;
    }

    String getText() {
        return text;
    }
    /**
     * Calling setPhone after setText makes the type ROW_TYPE_ACTION_PHONE, while the stored text
     * keeps its value.
     */
    ListingInfoActivityRow setText(String newText) {
        text = newText;
        setType(RowType.ROW_TYPE_TEXT);
        return this;
    }

    String getPhone() {
        return phone;
    }
    ListingInfoActivityRow setPhone(String newPhone) {
        phone = newPhone;
        setType(RowType.ROW_TYPE_ACTION_PHONE);
        return this;
    }

    String getEmail() {
        return email;
    }
    ListingInfoActivityRow setEmail(String newEmail) {
        email = newEmail;
        setType(RowType.ROW_TYPE_ACTION_EMAIL);
        return this;
    }

    String getDisplayAddress() {
        return displayAddress;
    }

    ListingInfoActivityRow setDisplayAddress(String address) {
        displayAddress = address;
        setType(RowType.ROW_TYPE_ACTION_ADDRESS);
        return this;
    }

    String getDescription() {
        return description;
    }

    ListingInfoActivityRow setDescription(String newDescription) {
        description = newDescription;
        setType(RowType.ROW_TYPE_DESCRIPTION);
        return this;
    }

    public enum RowType {
        ROW_TYPE_HEADER,
        ROW_TYPE_TEXT,
        ROW_TYPE_ACTION,
        ROW_TYPE_ACTION_PHONE,
        ROW_TYPE_ACTION_EMAIL,
        ROW_TYPE_ACTION_ADDRESS,
        ROW_TYPE_DESCRIPTION;

        /**
         * values() is cached here because each call to it returns a new array.
         */
        private static RowType[] allValues = values();

        /**
         * Maps an ordinal back to its constant; for example, 3 gives ROW_TYPE_ACTION_PHONE. Any n
         * outside 0 to 6 throws ArrayIndexOutOfBoundsException.
         */
        public static RowType fromOrdinal(int n) {
            return allValues[n];
        }
    }
}
