package com.dorvinia.cylavik.commonbusiness.event;

/**
 * Has no fields, so a receiver learns only that the event was posted.
 */
public class PlaceholderEvent {
}
