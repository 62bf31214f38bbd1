/*
 * Supplies the loyalty API to Koin. A lazily built OkHttp client adds JSON and device-id headers
 * to every request, and createDataModule registers a single LoyaltyApi created by Retrofit over
 * that client. Timeouts, base URL and device id all come from the injected configuration.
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
 * Builds the Retrofit client for the loyalty API from the loyalty base URL in config; the calls
 * carry the user's token themselves.
 */
class DataModule : KoinComponent {

    private val configHelper: ConfigHelperInterface by inject()

    /**
     * Built once, when the Retrofit single first reads it, and then shared.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            // One configured value, in seconds, bounds connecting, reading and writing alike; for
            // example, 30 gives each phase up to 30 seconds.
            connectTimeout(configHelper.timeout, TimeUnit.SECONDS)
            readTimeout(configHelper.timeout, TimeUnit.SECONDS)
            writeTimeout(configHelper.timeout, TimeUnit.SECONDS)
            addInterceptor(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().apply {
                    header("Content-Type", "application/json")
                    header("Accept", "application/json")
                    header("punchh-app-device-id", configHelper.firebaseInstanceId)
                }.build())
            })
        }.build()
    }

    fun createDataModule(): Module = module {
        single {
            // Retrofit tries converters in order, so scalars handle plain strings and primitives
            // before Moshi. The custom Moshi adapters come before KotlinJsonAdapterFactory so they
            // win for their types.
            Retrofit.Builder()
                .baseUrl(configHelper.loyaltyServiceBaseUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(BigDecimalAdapter()).add(LocalDateAdapter()).add(OffsetDateTimeAdapter())
                    .add(KotlinJsonAdapterFactory()).build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LoyaltyApi::class.java)
        }
    }
}
