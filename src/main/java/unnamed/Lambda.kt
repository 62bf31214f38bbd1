package unnamed

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class of the classes generated for lambda expressions.
 */
abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * Rendering goes through Reflection, so lambdas print a readable signature.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
