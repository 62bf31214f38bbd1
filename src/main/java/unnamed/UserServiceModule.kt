/*
 * Builds one OkHttpClient with configured timeouts and a header-adding interceptor, and a Koin
 * module whose single definition creates a Retrofit UserApiService on that client. The client and
 * the interceptor are lazy, so configHelper is first read when that single is resolved or when
 * okHttpClient is touched. The base URL and the timeouts are read once, at build time.
 */
package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The NetworkModule class is responsible for creating and managing the OkHttpClient instance and Koins user service module.
 *
 * The module configures the OkHttpClient with authentication headers and timeouts based on values provided by the ConfigHelperInterface.
 */
class UserServiceModule : KoinComponent {
    /**
     * Resolved from Koin on first access, so a ConfigHelperInterface definition must be registered
     * before the client or interceptor is first used.
     */
    private val configHelper: ConfigHelperInterface by inject()

    /**
     * Built once on first use; later changes to the configured timeout do not affect the existing
     * client.
     */
    val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()

        // The same configured value, in seconds, bounds connecting, reading and writing
        // separately.
        builder.connectTimeout(configHelper.timeout, TimeUnit.SECONDS)
        builder.readTimeout(configHelper.timeout, TimeUnit.SECONDS)
        builder.writeTimeout(configHelper.timeout, TimeUnit.SECONDS)

        // authInterceptor is declared below but is lazy, so this reference creates it. As an
        // application interceptor, it runs once per call, not once per redirect or retry.
        builder.addInterceptor(authInterceptor)

        builder.build()
    }

    /**
     * Header values are read from configHelper on every request, so a changed key or instance id
     * applies to the next call.
     */
    private val authInterceptor: Interceptor by lazy {
        // header() replaces any value of the same name that the original request set, so a caller
        // cannot override these six headers.
        Interceptor { chain ->
            val original = chain.request()

            // A missing subscription key or instance id is sent as an empty header rather than
            // omitting the header.
            val requestBuilder = original.newBuilder()
                .header("user-device-type", "android")
                .header("Ocp-Apim-Subscription-Key", configHelper.gatewaySubscriptionKey ?: "")
                .header("Content-Type", "application/json")
                .header("punchh-app-device-id", configHelper.firebaseInstanceId ?: "")
                .header("Accept", "application/json")
                .header("X-Device-Id", configHelper.firebaseInstanceId ?: "")

            val request = requestBuilder.build()
            // proceed sends the rebuilt copy onward; the original request object is not modified.
            chain.proceed(request)
        }
    }

    /**
     * Each call returns a new Module, but all of them share this instance's single lazy
     * okHttpClient. The service is built only when Koin first resolves it.
     */
    fun createUserServiceModule(): Module = module {
            // The scalars converter is added before Moshi, and Retrofit uses the first factory
            // that accepts a type, so String and primitive bodies are sent as plain text and only
            // other types go to Moshi.
            single {
                // A null base URL falls back to an empty string, which Retrofit rejects when the
                // builder runs.
                val retrofit = Retrofit.Builder().baseUrl(configHelper.userServiceBaseUrl ?: "")
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create(
                            Moshi.Builder().add(
                                BigDecimalAdapter()
                            ).add(KotlinJsonAdapterFactory()).build()
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                // Registered as a single, so every consumer shares one UserService and the one
                // okHttpClient.
                retrofit.create(UserApiService::class.java)
            }
    }

}
