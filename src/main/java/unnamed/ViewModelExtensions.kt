package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * Koin's `by viewModel()` under the name the screens import: the view model is resolved from Koin
 * on first use, with this owner as its store owner.
 */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModel(T::class, qualifier, parameters) }
