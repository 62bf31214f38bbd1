/*
 * Open, empty BaseApiModel subclass that other configs can extend.
 */
package unnamed

open class DefaultBaseConfig : BaseApiModel() {

}
