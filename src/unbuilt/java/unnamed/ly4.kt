/*
 * Overrides get so that each call returns the result of my4.a().
 */
package unnamed

open class ly4 : ry4() {

    override fun get(): Any? {
        return my4.a()
    }
}
