/*
 * Builds an observable list with one entry per environment, giving its description and whether it
 * is the active one, and exposes a listener that switches the active environment by name and then
 * fires a one-shot change event. The list is filled once, when the object is created, so its
 * selected flags show the environment active at that moment.
 */
package unnamed

import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.koin.core.inject
import androidx.databinding.ObservableArrayList

class EnvironmentSelector : BaseViewModel() {

    private val configHelper by inject<ConfigHelperInterface>()

    data class EnvironmentUI(
            val environment: String,
            val description: String,
            val selected: Boolean
    )

    val environments = ObservableArrayList<EnvironmentUI>().apply {
        clear()
        ConfigHelperInterface.Environment.values().forEach {
            add(EnvironmentUI(it.name, configHelper.getDescription(it), configHelper.getCurrentEnv() == it))
        }
    }

    val changeEvents = SingleEvent<Unit>()

    interface EnvironmentChangeListener {
        fun onEnvironmentChanged(environment: String?)
    }

    val environmentListener = object : EnvironmentChangeListener {
        override fun onEnvironmentChanged(environment: String?) {
            // The name must exactly match an Environment constant, because valueOf throws
            // IllegalArgumentException for any other name.
            configHelper.setCurrentEnv(ConfigHelperInterface.Environment.valueOf(environment ?: ""))
            // The event fires only after the new environment is stored, so observers read the
            // updated value.
            changeEvents.trigger()
        }
    }
}
