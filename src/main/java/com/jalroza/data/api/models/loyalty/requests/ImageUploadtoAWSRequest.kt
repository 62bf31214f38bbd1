package com.jalroza.data.api.models.loyalty.requests

/**
 * Request body naming the file to upload; both fields are required non-null strings.
 */
data class ImageUploadtoAWSRequest(
    val filename: String,        // Name of the file to upload (cannot be null)
    val client: String
)
