/*
 * Declares an open model class extending BaseModel without adding members.
 */
package unnamed

open class BaseApiModel : BaseModel()
