/*
 * Repeat policy with two values, daily and once; getEntries returns a single list of both, built
 * once from values().
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyRepeatability {
    daily,
    once;

    private static final EnumEntries<NotifyRepeatability> ENTRIES = EnumEntriesKt.enumEntries(NotifyRepeatability.values());

    public static EnumEntries<NotifyRepeatability> getEntries() {
        return ENTRIES;
    }
}
