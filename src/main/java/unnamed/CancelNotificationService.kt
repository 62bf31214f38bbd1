/*
 * Retrofit endpoint that sends HTTP DELETE to notifications/{id} with an app_id query and emits
 * the full Response once as an RxJava Single.
 */
package unnamed

import com.jalroza.data.api.models.oneSignal.CancelNotificationResponse

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface CancelNotificationService {

    @DELETE("notifications/{id}")
    fun cancelNotification(@Path("id") notificationId: String, @Query("app_id") appID: String): Single<Response<CancelNotificationResponse>>

}
