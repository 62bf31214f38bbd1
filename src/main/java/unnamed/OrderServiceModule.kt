/*
 * Provides the ordering API as a Koin single. Config is injected lazily and read when the client
 * and interceptor are first built, which happens when the single is first resolved. The
 * interceptor rewrites each request's headers before it goes out.
 */
package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client for the ordering API, with timeouts and headers taken from config.
 */
class OrderServiceModule : KoinComponent {

    /**
     * inject() defers the Koin lookup to the first .value, so the config is not fetched while this
     * class is constructed.
     */
    private val configHelper: Lazy<ConfigHelperInterface> = inject()
    /**
     * Built once on first use; timeouts are read from config at that moment, so later config
     * changes do not apply.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy {
        // headerInterceptor is declared below but is a plain property holding a Lazy, set during
        // construction, so it exists by the time this block first runs.
        OkHttpClient.Builder().apply {
            connectTimeout(configHelper.value.timeout, TimeUnit.SECONDS)
            readTimeout(configHelper.value.timeout, TimeUnit.SECONDS)
            writeTimeout(configHelper.value.timeout, TimeUnit.SECONDS)
            addInterceptor(headerInterceptor.value)
        }.build()
    }

    /**
     * Adds fixed device and gateway headers to every request; null config values become empty
     * headers rather than being omitted.
     */
    private val headerInterceptor = lazy {
        Interceptor { chain ->
            val request = chain.request().newBuilder().apply {
                header("user-device-type", "android")
                header("Ocp-Apim-Subscription-Key", configHelper.value.gatewaySubscriptionKey ?: "")
                header("Content-Type", "application/json")
                // The same instance id is sent under two header names.
                header("punchh-app-device-id", configHelper.value.firebaseInstanceId ?: "")
                header("Accept", "application/json")
                header("X-Device-Id", configHelper.value.firebaseInstanceId ?: "")
            }
            chain.proceed(request.build())
        }
    }

    /**
     * Scalars converter is registered before Moshi so plain String bodies are not parsed as JSON.
     */
    fun createOrderServiceModule() = module {
        // A null orderServiceBaseUrl becomes an empty string, which Retrofit's baseUrl rejects, so
        // resolving OrderingApi then fails.
        single {
            Retrofit.Builder()
                .baseUrl(configHelper.value.orderServiceBaseUrl ?: "")
                .client(httpClient.value)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(OrderingApi::class.java)
        }
    }
}
