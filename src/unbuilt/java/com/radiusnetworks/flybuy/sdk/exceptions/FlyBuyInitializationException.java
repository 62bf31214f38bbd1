/*
 * An unchecked exception for using a component before its setup call, with a message that names
 * both.
 */
package com.radiusnetworks.flybuy.sdk.exceptions;

import o.setIgnoreGravity;

public final class FlyBuyInitializationException extends IllegalStateException {
    public FlyBuyInitializationException(String str, String str2) {
        // The message is built before the setIgnoreGravity calls below, because super must come
        // first; String.valueOf turns a null name into the text null.
        super("".concat(String.valueOf(str)).concat(" has not been initialized. Make sure to call ").concat(String.valueOf(str2)).concat(" before calling this method."));
        setIgnoreGravity.create((Object) str, "");
        setIgnoreGravity.create((Object) str2, "");
    }
}
