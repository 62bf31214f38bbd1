/*
 * Open subclass of BaseModel that adds no members of its own.
 */
package unnamed

open class PlaceholderBase : BaseModel()
