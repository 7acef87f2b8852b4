package com.renbera.modules.factsfamily.api.model;

/**
 * The two kinds of FACTS announcements: those of a school and those of a class a student takes.
 */
public enum AnnouncementType {
    School,
    Class
}
