/*
 * Names the kinds of schedule and maps incoming names onto them, with UNKNOWN as the fallback.
 */
package com.jalroza.domain.models

enum class ScheduleType {
    BUSINESS,
    CURBSIDEPICKUP,
    DISPATCH,
    DRIVETHRU,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "DriveThru", null or any unlisted name all
         * return UNKNOWN.
         */
        fun fromName(name: String?): ScheduleType {
            return when(name){
                "curbsidepickup"-> CURBSIDEPICKUP
                "drivethru"-> DRIVETHRU
                "business"-> BUSINESS
                "dispatch"->DISPATCH
                else -> UNKNOWN
            }
        }
    }
}
