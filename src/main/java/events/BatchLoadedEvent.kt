package events

/** Posted on the EventBus when a batch of live infos has loaded; the conversation list redraws. */
class BatchLoadedEvent
