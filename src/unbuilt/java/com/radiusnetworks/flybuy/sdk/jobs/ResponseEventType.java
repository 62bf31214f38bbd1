/*
 * The three outcomes of a response: failure, success, or no connection.
 */
package com.radiusnetworks.flybuy.sdk.jobs;

import o.setColumnWidth;
import o.setRightEdgeEffectColor;

public enum ResponseEventType {
    FAILED,
    SUCCESS,
    NO_CONNECTION;

    /**
     * Built once from values() when the class loads, so getEntries returns the same object on
     * every call.
     */
    private static final setColumnWidth<ResponseEventType> $ENTRIES = setRightEdgeEffectColor.invokeSuspend(values());

    public static setColumnWidth<ResponseEventType> getEntries() {
        return $ENTRIES;
    }
}
