package com.renbera.modules.ccb.model.events;

import java.io.Serializable;

/**
 * An attendance record of a CCB event (the screens keep a list of them beside the events).
 */
public class Attendance implements Serializable {
}
