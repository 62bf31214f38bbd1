/*
 * Builds a Koin module that supplies one shared CurbsideApi created with Retrofit. The base URL,
 * timeouts and subscription key come from a config helper resolved lazily from the Koin root
 * scope. Requests pass through a lazily built OkHttp client whose interceptor adds headers. Bodies
 * are converted with Moshi and custom adapters, and calls are adapted to RxJava2 types.
 */
package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.data.api.retrofit.LocalDateAdapter
import com.jalroza.data.api.retrofit.OffsetDateTimeAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkDependencies : KoinComponent {

    private val rootScope = getKoin().rootScope

    private val configHelper: ConfigHelperInterface by lazy {
        rootScope.get()
    }

    private val interceptor: Interceptor by lazy {
        // Copies each request and sets the device type, subscription key and JSON headers,
        // replacing any headers with the same names, before passing it on.
        Interceptor {
            val originalRequest = it.request()
            val original = originalRequest.newBuilder()
            original.header(
                "user-device-type",
                "android"
            )
            // The key is read from the config on every request, and a null key is sent as an empty
            // value.
            original.header(
                "Ocp-Apim-Subscription-Key",
                configHelper.gatewaySubscriptionKey ?: ""
            )
            original.header("Content-Type", "application/json")
            original.header("Accept", "application/json")
            val newRequest = original.build()
            it.proceed(newRequest)
        }
    }

    private val okHttpClient: OkHttpClient by lazy {
        val okBuilder = OkHttpClient.Builder()
        // A single config value, in seconds, sets all three timeouts.
        okBuilder.connectTimeout(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.readTimeout(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.writeTimeout(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.addInterceptor(this.interceptor)
        okBuilder.build()
    }

    fun createNetworkDependencies() = module {
        single<CurbsideApi> {
            // Runs only when CurbsideApi is first resolved, so the config is not read while the
            // module is being built.
            Retrofit.Builder()
                .baseUrl(configHelper.fiestaServiceBaseUrl ?: "")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().apply {
                    // Moshi gives earlier adapters precedence, so these types bypass the
                    // reflective Kotlin factory added last.
                    add(BigDecimalAdapter())
                    add(LocalDateAdapter())
                    add(OffsetDateTimeAdapter())
                    add(KotlinJsonAdapterFactory())
                }.build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CurbsideApi::class.java)
        }
    }
}
