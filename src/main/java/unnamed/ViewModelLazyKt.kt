/*
 * Resolves ViewModels through Koin. asStoreOwner fetches the Koin instance, the class-based
 * getViewModel wraps the class, this owner, the qualifier and the parameters in
 * ViewModelParameters, and the reified overload only supplies T::class.
 */
package unnamed

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import unnamed.Qualifier
import kotlin.reflect.KClass

/**
 * The cast throws ClassCastException for an owner that is not also ComponentCallbacks; Activity
 * and Fragment implement both.
 */
fun LifecycleOwner.asStoreOwner(): Koin = (this as ComponentCallbacks).getKoin()

fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> DefinitionParameters)?
): T {
    return this.asStoreOwner()
        .getViewModel(ViewModelParameters(clazz, this, qualifier, parameters = parameters))
}

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T = getViewModel(T::class, qualifier, parameters)
