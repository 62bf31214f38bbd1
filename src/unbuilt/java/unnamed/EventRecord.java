/*
 * Immutable holder for an event's name, origin, parameter Bundle and timestamp that converts to
 * and from EventParcel and prints itself as text.
 */
package unnamed;

import android.os.Bundle;

/**
 * Data container for an event.
 */
public final class EventRecord {

    public final String name;

    public final String origin;

    public final Bundle params;

    public final long timestamp;

    /**
     * Copies the parcel's fields, turning its params into a Bundle with toBundle.
     */
    public static EventRecord fromRecord(EventParcel event) {
        return new EventRecord(event.name, event.origin, event.params.toBundle(), event.timestamp);
    }

    public final EventParcel toRecord() {
        // Wraps a new Bundle copied from params, so the parcel does not hold this record's Bundle
        // instance.
        return new EventParcel(this.name, new EventParams(new Bundle(params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String str = origin;
        String str2 = name;
        String valueOf = String.valueOf(params);
        // The 21 counts the three labels (7 + 6 + 8 characters), so the builder is sized exactly;
        // a null field counts and prints as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(str2).length() + valueOf.length());
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
