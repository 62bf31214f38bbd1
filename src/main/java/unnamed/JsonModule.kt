/*
 * Builds a Koin module that provides one CancelNotificationService built by Retrofit. The config,
 * the OkHttp client and the JSON interceptor are lazy properties of this JsonModule instance, and
 * the config is fetched from Koin's root scope. The client is first built when the single's lambda
 * runs, which is when the service is first resolved. So the config needs to be registered by that
 * point, not necessarily when createModule is called.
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
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

@Suppress("ClassName")
class JsonModule() : KoinComponent {
    /**
     * Dependencies are resolved lazily from the root Koin scope, so configHelper must be
     * registered before first use.
     */
    private val scope = getKoin().rootScope

    private val configHelper: ConfigHelperInterface by lazy {
        scope.get()
    }

    /**
     * Connect, read and write timeouts all take the same configured value in seconds; a timeout of
     * 30 gives 30 seconds each.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            connectTimeout(configHelper.timeout.toLong(), TimeUnit.SECONDS)
            readTimeout(configHelper.timeout.toLong(), TimeUnit.SECONDS)
            writeTimeout(configHelper.timeout.toLong(), TimeUnit.SECONDS)
            // Every request passes through jsonInterceptor, which sets a JSON Content-Type header.
            addInterceptor(jsonInterceptor)
        }.build()
    }

    /**
     * The header is added, not replaced, so a request that already has Content-Type will carry
     * two.
     */
    private val jsonInterceptor: Interceptor by lazy {
        // Runs once per request: it copies the request, adds the header and passes the copy on
        // with chain.proceed.
        Interceptor { chain ->
            chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .run { chain.proceed(this.build()) }
        }
    }

    /**
     * Each call returns a new module definition. All of them read this instance's lazy properties,
     * so services from one JsonModule share one OkHttpClient.
     */
    fun createModule() = module {
        // Registered as a single, so one Retrofit service instance is shared by everyone who
        // injects it.
        single {
            // Retrofit tries converter factories in the order they are added, so String and
            // primitive bodies are handled by the scalars converter and everything else by Moshi.
            // The RxJava2 call adapter lets service methods return Rx types.
            Retrofit.Builder()
                .baseUrl(configHelper.oneSignalBaseUrl ?: "")
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    Moshi.Builder()
                        .add((BigDecimalAdapter()))
                        .add(LocalDateAdapter())
                        .add(OffsetDateTimeAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build().run {
                            // The BigDecimal, LocalDate and OffsetDateTime adapters come before
                            // KotlinJsonAdapterFactory, so Moshi, which asks adapters in order,
                            // uses them for those field types.
                            MoshiConverterFactory.create(this)
                        })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(CancelNotificationService::class.java)
        }
    }


}
