/*
 * Immutable value holding a beacon's UUID, its major and minor ints, an RSSI and a distance; every
 * field is final, set once by the constructor and read back through getters.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Beacon {
    private final UUID uuid;
    private final float rssi;
    private final int minor;
    private final int major;
    private final float distance;

    private Beacon(UUID uuid, int major, int minor, float rssi, float distance) {
        // A null uuid throws here, before any field is set; the numeric values are stored without
        // range checks.
        Intrinsics.checkNotNullParameter(uuid, "");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.distance = distance;
    }

    /**
     * The marker argument is ignored and the rest go to the private constructor, so the null check
     * on uuid still runs.
     */
    public Beacon(UUID uuid, int major, int minor, float rssi, float distance, DefaultConstructorMarker marker) {
        this(uuid, major, minor, rssi, distance);
    }

    public final UUID getUuid() {
        return uuid;
    }

    public final float getRssi() {
        return rssi;
    }

    public final int getMinor_pVg5ArA() {
        return minor;
    }

    public final int getMajor_pVg5ArA() {
        return major;
    }

    public final float getDistance() {
        return distance;
    }
}
