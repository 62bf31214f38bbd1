/*
 * Builds a new instance on each get. clear does nothing, and release calls any converter with
 * null.
 */
package unnamed

class ScopedBeanFactory<T>(beanDefinition: BeanDefinition<T>) :
    BeanFactory<T>(beanDefinition) {

    override fun get(context: LazyScopeHolder): T =
        create(context)

    override fun clear(context: LazyScopeHolder) {
    }

    override fun release() {
        beanDefinition.converter?.invoke(null)
    }
}
