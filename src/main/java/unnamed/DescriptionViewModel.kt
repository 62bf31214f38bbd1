/*
 * Resolves a policy slug to an address and publishes it through title; fireBack raises backEvent
 * for the screen.
 */
package unnamed

import androidx.databinding.ObservableField
import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.koin.core.inject

/**
 * The policy page of the terms screen: the privacy policy's address comes from the configuration,
 * the terms' address from the meta service; title holds the address the web view loads.
 */
class DescriptionViewModel : BaseViewModel() {
    private val metaUseCase: MetaUseCase by inject()
    private val configHelper: ConfigHelperInterface by inject()

    val title = ObservableField<String>()
    val backEvent = SingleEvent<Unit>()

    fun loadPolicy(slug: String) {
        // Only the exact slug "privacy" is answered at once from configuration. Any other, such as
        // "terms", waits for the meta request, and title changes only if its success handler runs.
        if (slug == "privacy") {
            title.set(configHelper.privacyPolicyUrl)
        } else {
            metaUseCase.execute(MetaUseCase.MetaRequest()).subscribeHandlingErrors {
                title.set(it.meta.termsAndConditionsUrl)
            }
        }
    }

    fun fireBack() {
        trigger(backEvent)
    }
}
