/*
 * Holds reflection data for finding a Bundle-taking method on NavArgs classes: a one-entry
 * parameter-type array and a per-class cache of the method found.
 */
package unnamed

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

object BundleArgsCache {
    val bundleParamTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)
    val methodCache = ArrayMap<KClass<out NavArgs>, Method>()
}
