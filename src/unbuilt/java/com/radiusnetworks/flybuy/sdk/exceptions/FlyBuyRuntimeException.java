/*
 * An unchecked SDK exception that carries only the given message and no cause.
 */
package com.radiusnetworks.flybuy.sdk.exceptions;

import o.setIgnoreGravity;

public final class FlyBuyRuntimeException extends RuntimeException {
    public FlyBuyRuntimeException(String str) {
        super(str);
        setIgnoreGravity.create((Object) str, "");
    }
}
