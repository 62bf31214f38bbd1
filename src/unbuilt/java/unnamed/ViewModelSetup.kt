/*
 * An extension on any BeanDefinition that passes the "isViewModel" key with true onward.
 */
package unnamed

fun BeanDefinition<*>.setIsViewModel() {
    i().a("isViewModel", true)
}
