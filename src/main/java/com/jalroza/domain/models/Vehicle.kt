/*
 * Builds a Vehicle from labelled custom fields by matching each label against the VehicleDetails
 * codes.
 */
package com.jalroza.domain.models

data class Vehicle(
    var make: String?,
    var model: String?,
    var color: String?
) {
    companion object {
        /**
         * A null list and null entries are skipped, and labels that match no code are ignored. A
         * repeated label keeps its last value, so two "Color" entries yield the second.
         */
        fun createVehicle(customList: List<CustomField?>?): Vehicle {

            var make: String? = null
            var model: String? = null
            var color: String? = null

            customList?.forEach { item ->

                if (item?.label == VehicleDetails.MAKE.code) {
                    make = item?.value

                } else if (item?.label == VehicleDetails.MODEL.code) {
                    model = item?.value

                } else if (item?.label == VehicleDetails.COLOR.code) {
                    color = item?.value
                }
            }

            // Any attribute with no matching label stays null.
            return Vehicle(
                make = make,
                model = model,
                color = color
            )
        }
    }
}
