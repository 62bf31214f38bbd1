package unnamed

/**
 * Open so models can extend it; it adds nothing to BaseObject.
 */
open class BaseModel : BaseObject()
