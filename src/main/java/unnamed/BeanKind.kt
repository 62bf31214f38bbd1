/*
 * Lists three kinds of bean definition: Single, Factory and Scoped.
 */
package unnamed

enum class BeanKind {
    Single,
    Factory,
    Scoped
}
