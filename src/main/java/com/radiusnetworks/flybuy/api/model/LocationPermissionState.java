/*
 * Five location permission states, named in lowercase so name() yields values like
 * authorized_always; getEntries returns one list of them, built once from values() in declaration
 * order.
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationPermissionState {
    authorized_always,
    authorized_when_in_use,
    authorized_always_not_enabled,
    authorized_when_in_use_not_enabled,
    denied;

    private static final EnumEntries<LocationPermissionState> ENTRIES = EnumEntriesKt.enumEntries(LocationPermissionState.values());

    public static EnumEntries<LocationPermissionState> getEntries() {
        return ENTRIES;
    }
}
