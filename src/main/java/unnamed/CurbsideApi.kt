/*
 * Retrofit endpoints, exposed as RxJava Singles, for loading the curbside restaurant configuration
 * and for posting a parking-spot check-in whose response has no body.
 */
package unnamed

import com.jalroza.data.api.models.configuration.EnhancedCurbsideRestaurant
import com.jalroza.data.api.models.fiesta.requests.CurbsideParkingSpotRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

interface CurbsideApi {
    @GET("configuration/curbside") fun getCurbsideRestaurants(): Single<Response<List<EnhancedCurbsideRestaurant>>>

    @POST("store/checkin")
    fun checkIn(@Body checkInRequest: CurbsideParkingSpotRequest): Single<Response<Void>>
}
