/*
 * Pairs an identifier string with its text for one prediction.
 */
package com.jalroza.domain.models

data class Prediction(val id: String, val text: String)
