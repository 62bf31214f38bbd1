/*
 * Builds a Koin module that holds one shared Retrofit ConfigurationApi, configured from the
 * injected config helper. createNetworkModule only registers the definition. When Koin first
 * resolves it, the lazy httpClient is built, which builds the lazy header interceptor in turn. So
 * configHelper is read at that point, not at construction. Every request sent through that client
 * carries fixed device and JSON headers plus identifiers taken from configHelper.
 */
package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.data.api.retrofit.LocalDateAdapter
import com.jalroza.data.api.retrofit.OffsetDateTimeAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import java.util.concurrent.TimeUnit

/**
 * Module which provides all required dependencies about network
 */
class NetworkModule : KoinComponent {

    private val configHelper: ConfigHelperInterface by inject()
    /**
     * Connect, read and write timeouts all use configHelper.timeout, read as seconds. Because
     * headerInterceptor is also lazy, it can be declared below this property and still be ready
     * when it is first used here.
     */
    private val httpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder().apply {
            connectTimeout(configHelper.timeout, TimeUnit.SECONDS)
            readTimeout(configHelper.timeout, TimeUnit.SECONDS)
            writeTimeout(configHelper.timeout, TimeUnit.SECONDS)
            addInterceptor(headerInterceptor)
        }.build()
    }
    /**
     * Rebuilds each outgoing request. header() replaces any existing value of the same name
     * instead of adding a second one.
     */
    private val headerInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            val request =
                chain.request().newBuilder()
            request.header("user-device-type", "android")
            request.header("Ocp-Apim-Subscription-Key", configHelper.gatewaySubscriptionKey ?: "")
            request.header("Content-Type", "application/json")
            request.header("punchh-app-device-id", configHelper.firebaseInstanceId ?: "")
            request.header("Accept", "application/json")
            request.header("X-Device-Id", configHelper.firebaseInstanceId ?: "")
            chain.proceed(request.build())
        }
    }

    fun createNetworkModule(): Module {

        return module {

            // Scalars is registered before Moshi, and Retrofit tries converters in order, so plain
            // String bodies are handled before JSON. In Moshi, the BigDecimal, LocalDate and
            // OffsetDateTime adapters come before the reflective Kotlin factory, so they take
            // precedence for those types.
            single {
                Retrofit.Builder()
                    .baseUrl(configHelper.configServiceBaseUrl ?: "")
                    .client(httpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create(
                            Moshi.Builder()
                                .add(BigDecimalAdapter())
                                .add(LocalDateAdapter())
                                .add(OffsetDateTimeAdapter())
                                .add(KotlinJsonAdapterFactory())
                                .build()
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ConfigurationApi::class.java)
            }

        }
    }
}
