package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Resolves a view model of type T for this fragment through getViewModel, bundling the store owner
 * from from with the qualifier and parameters.
 */
fun <T : ScopedInstance> Fragment.getSharedViewModel(
        clazz: KClass<T>,
        qualifier: KoinQualifier?,
        from: () -> ViewModelStoreOwner,
        parameters: KParametersDefinition?
): T = getViewModel(getKoin(), ViewModelParameters(
        clazz,
        this,
        qualifier,
        from,
        parameters
))
