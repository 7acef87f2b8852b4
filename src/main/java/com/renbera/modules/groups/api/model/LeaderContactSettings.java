package com.renbera.modules.groups.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How a group's leader may be contacted (the group's leader_contact_settings attribute). The app reads the leader's
 * email and phone from the group itself, so none of its settings are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LeaderContactSettings {
}
