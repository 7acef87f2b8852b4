package com.renbera.general.home;

/**
 * Posted (EventBus) when the home screen should be shown again; Main shows it.
 */
public class ShowHomeScreenEvent {
}
