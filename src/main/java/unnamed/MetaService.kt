/*
 * One GET on a path under the Retrofit base URL; wrapped in Response, a non-2xx reply still
 * arrives as a success.
 */
package unnamed

import com.jalroza.data.api.models.MetaResponse
import retrofit2.Response
import retrofit2.http.GET
import io.reactivex.Single

/**
 * The meta service: the business's settings, links and texts that the account and invite
 * screens show.
 */
interface MetaService {
    @GET("api2/mobile/meta.json")
    fun fetchMeta(): Single<Response<MetaResponse>>
}
