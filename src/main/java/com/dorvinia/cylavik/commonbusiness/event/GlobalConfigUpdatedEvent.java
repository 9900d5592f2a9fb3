package com.dorvinia.cylavik.commonbusiness.event;

/**
 * Posted when the global config was fetched and stored. Has no fields, so a receiver learns only
 * that the event was posted.
 */
public class GlobalConfigUpdatedEvent {
}
