/*
 * Loads restaurants once, as soon as the view model is built, and exposes their names as one
 * observable string. The use case is injected lazily, so it is created by the first
 * getRestaurantsUseCase call in init, and the subscription is registered with addDisposable.
 */
package unnamed

import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toThrowable
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * View model class for handling restaurants use cases
 * behavior.
 */
class RestaurantNamesViewModel: BaseViewModel(), KoinComponent {

    /**
     * Using Koin Dependency Injection
     */
    private val restaurantUseCase: Lazy<LocationRestaurantsUseCase> = inject<LocationRestaurantsUseCase>()

    /**
     * Keeps this placeholder text until a successful result arrives; loading and errors leave it
     * unchanged.
     */
    private val restaurantNames : ObservableField<String> = ObservableField("Initial value")

    init {
        addDisposable(getRestaurantsUseCase()
            .execute(LocationRestaurantsUseCase.Request())
            .subscribe {
                when (it) {

                    is Status.OnLoading -> {
                    }

                    is Status.OnSuccess -> {

                        // joinToString keeps its default ", " separator and each name gets a
                        // trailing newline, so names A and B become "A\n, B\n".
                        getRestaurantNames().set(it.value.restaurants.joinToString {
                            restaurants -> restaurants.name + "\n"
                        })

                    }

                    is Status.OnError -> {
                        // Logs with the error code as tag and an empty message when none is given,
                        // then passes the error to handleError.
                        logger.e(
                            tag =  it.error.code.toString(),
                            message = it.error.message ?: "",
                            throwable = it.error.toThrowable()
                        )
                        handleError(it.error)

                    }
                }
            })
    }

    fun getRestaurantNames(): ObservableField<String> = restaurantNames

    /**
     * @return The injected restaurant use case.
     */
    fun getRestaurantsUseCase() : LocationRestaurantsUseCase = restaurantUseCase.value

}
