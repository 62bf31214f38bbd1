/*
 * Builds the Koin module that provides the meta service. Config comes from the root scope on first
 * use and feeds the client's timeouts, the headers on every request and the base URL. The config,
 * client and interceptor are all lazy, so nothing is built until the module's single definition is
 * first resolved, and then only once.
 */
package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class MetaServiceModule : KoinComponent {

    /**
     * Resolved from Koin's root scope on first access, so Koin must be started with a
     * ConfigHelperInterface definition before any lazy member below runs.
     */
    private val configHelper: ConfigHelperInterface by lazy {
        getKoin().rootScope.get()
    }

    /**
     * All three timeouts use configHelper.timeout read as seconds, so a value of 30 gives 30 s
     * each for connect, read and write.
     */
    private val okHttpClient: OkHttpClient by lazy {
        // headerInterceptor is declared below, but its lazy delegate already exists when this
        // block first runs, so the order of the two properties does not matter.
        OkHttpClient.Builder()
            .connectTimeout(configHelper.timeout, TimeUnit.SECONDS)
            .readTimeout(configHelper.timeout, TimeUnit.SECONDS)
            .writeTimeout(configHelper.timeout, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .build()
    }

    /**
     * Every request through this client gets these headers. addHeader appends, so any header the
     * caller already set is kept alongside the new one.
     */
    private val headerInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            val originalRequest = chain.request()
            // newBuilder copies the original method, URL, body and headers, so only headers are
            // added here.
            val requestBuilder = originalRequest.newBuilder()
            requestBuilder.addHeader("user-device-type", "android")
            // A missing subscription key is sent as an empty header value instead of the header
            // being left out.
            requestBuilder.addHeader(
                "Ocp-Apim-Subscription-Key",
                configHelper.gatewaySubscriptionKey ?: "")
            requestBuilder.addHeader(
                "Content-Type",
                "application/json"
            )
            // The Firebase instance id is sent under two header names, and both become empty when
            // it is missing.
            requestBuilder.addHeader(
                "punchh-app-device-id",
                configHelper.firebaseInstanceId ?: ""
            )
            requestBuilder.addHeader("Accept", "application/json")
            requestBuilder.addHeader("X-Device-Id", configHelper.firebaseInstanceId ?: "")
            // Only the rebuilt request goes on down the chain; the original request object is left
            // as it was.
            chain.proceed(requestBuilder.build())
        }
    }

    /**
     * Each call returns a new Module, but all of them share this instance's lazy client, so
     * loading two still uses one OkHttpClient.
     */
    fun createMetaServiceModule(): Module =
        module {
            single<MetaService> {
                // A null base URL becomes an empty string. Retrofit rejects an empty base URL, so
                // creating the service then fails.
                Retrofit.Builder()
                    .baseUrl(configHelper.metaServiceBaseUrl ?: "")
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(
                        MoshiConverterFactory.create(
                            Moshi.Builder().apply {
                                // The scalars converter is added before Moshi, so plain string
                                // bodies are handled first. The BigDecimalAdapter lets Moshi read
                                // and write BigDecimal fields.
                                add(BigDecimalAdapter())
                                // Moshi tries adapters in the order added, so BigDecimal fields
                                // reach BigDecimalAdapter before the reflective Kotlin factory
                                // sees them.
                                add(KotlinJsonAdapterFactory())
                            }.build()
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MetaService::class.java)
            }
        }
}
