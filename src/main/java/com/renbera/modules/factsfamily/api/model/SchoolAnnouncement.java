/*
 * A school announcement, typed School; its filter returns true for any query, including null.
 */
package com.renbera.modules.factsfamily.api.model;

public class SchoolAnnouncement extends BaseAnnouncement {

    @Override
    Boolean filter(String query) {
        return true;
    }

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.School;
    }
}
