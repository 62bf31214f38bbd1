/*
 * Retrofit interface for configuration endpoints: restaurants (optionally including private ones),
 * limited-time offers and versions, each returning an RxJava Single that wraps the raw HTTP
 * Response so callers can inspect status codes.
 */
package unnamed

import com.jalroza.data.api.models.configuration.LtoDetails
import com.jalroza.data.api.models.configuration.VersionDetails
import com.jalroza.data.api.models.ordering.responses.RestaurantsListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface ConfigurationApi {
    @GET("restaurants")
    fun getRestaurants(@Query("includePrivate") includePrivate: Boolean): Single<Response<RestaurantsListResponse>>

    @GET("limited-time-offers")
    fun getLimitedTimeOffers(): Single<Response<List<LtoDetails>>>

    @GET("version")
    fun getVersions(): Single<Response<List<VersionDetails>>>
}
