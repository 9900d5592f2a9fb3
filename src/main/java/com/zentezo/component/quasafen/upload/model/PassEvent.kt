/*
 * Pairs an event id with an untyped payload; the no-argument constructor leaves the id as NONE and
 * the value as null.
 */
package com.zentezo.component.quasafen.upload.model

class PassEvent {
    var eventId = EventId.NONE
    var value: Any? = null

    constructor()

    constructor(id: EventId, value: Any?) {
        this.eventId = id
        this.value = value
    }


    /**
     * NONE is the default id; each other value names a session or multipart step.
     */
    enum class EventId {
        NONE,
        APPLY_SESSION,
        CREATE_MULTIPART,
        UPLOAD_MULTIPART,
        ABORT_MULTIPART,
        COMPLETE_MULTIPART,
        TRY_NEXT_TASK

    }
}
