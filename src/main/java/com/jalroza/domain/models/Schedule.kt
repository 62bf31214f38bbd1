/*
 * Pairs a ScheduleType with its list of Hours as one immutable value.
 */
package com.jalroza.domain.models

data class Schedule(val type: ScheduleType,val hours: List<Hours>)
