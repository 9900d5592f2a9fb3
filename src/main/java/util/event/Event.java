/*
 * Pairs a payload with its Class token in final fields. The constructor rejects a null class or
 * payload through Preconditions.checkNotNull, and toString prints both.
 */
package util.event;

import com.google.firebase.components.Preconditions;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> clazz, T payload) {
        this.type = Preconditions.checkNotNull(clazz);
        this.payload = Preconditions.checkNotNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
