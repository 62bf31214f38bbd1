/*
 * Retrofit interface for the user endpoints. All three are POST calls with JSON bodies, and each
 * returns a Single of the raw Retrofit Response wrapping a UserResponse. So the caller sees HTTP
 * status and error bodies instead of getting an exception for them.
 */
package unnamed

import com.jalroza.data.api.models.user.requests.ConnectwithFacebookRequest
import com.jalroza.data.api.models.user.requests.SignUpRegisterRequest
import com.jalroza.data.api.models.user.requests.SigninLoginRequest
import com.jalroza.data.api.models.user.responses.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface UserApiService {
    @POST("createuser")
    fun signUp(@Body request: SignUpRegisterRequest): Single<Response<UserResponse>>

    /**
     * panId is sent as the "basket" query parameter, alongside the login body.
     */
    @POST("loginuser")
    fun signIn(
        @Query("basket") panId: String,
        @Body request: SigninLoginRequest
    ): Single<Response<UserResponse>>

    @POST("connect_with_facebook")
    fun connectWithFacebook(
        @Body request: ConnectwithFacebookRequest
    ): Single<Response<UserResponse>>
}
