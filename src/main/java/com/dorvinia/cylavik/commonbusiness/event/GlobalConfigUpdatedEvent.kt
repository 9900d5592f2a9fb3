package com.dorvinia.cylavik.commonbusiness.event

/**
 * Posted on the event bus when a new global config from the server has been stored.
 */
class GlobalConfigUpdatedEvent
