/*
 * Declares an empty class with no properties or methods, so instances carry no data.
 */
package com.jalroza.data.api.models.loyalty.responses

class ProfileFieldAnswers {
}
