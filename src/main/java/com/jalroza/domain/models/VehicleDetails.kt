/*
 * Maps each vehicle attribute to the label text that identifies it in custom fields.
 */
package com.jalroza.domain.models

enum class VehicleDetails {
    MAKE,
    MODEL,
    COLOR;

    companion object {
        const val MAKE_CODE = "Make"
        const val MODEL_CODE = "Model"
        const val COLOR_CODE = "Color"
    }

    /**
     * MAKE gives "Make" and MODEL gives "Model". Every other constant gives "Color".
     */
    val code: String get() {
        return if (this == MAKE)
            MAKE_CODE
        else if (this == MODEL)
            MODEL_CODE
        else
            COLOR_CODE
    }
}
