package unnamed

import com.jalroza.data.api.retrofit.BigDecimalAdapter
import com.jalroza.data.api.retrofit.LocalDateAdapter
import com.jalroza.data.api.retrofit.OffsetDateTimeAdapter
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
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

    /**
     * Adds the device type, gateway subscription key and JSON content headers to every request
     * before it proceeds.
     */
    private val interceptor: u15 by lazy {
        u15 {
            val originalRequest = it.request()
            val original = originalRequest.g()
            original.a(
                "user-device-type",
                "android"
            )
            original.a(
                "Ocp-Apim-Subscription-Key",
                configHelper.gatewaySubscriptionKey ?: ""
            )
            original.a("Content-Type", "application/json")
            original.a("Accept", "application/json")
            val newRequest = original.b()
            it.d(newRequest)
        }
    }

    private val okHttpClient: x15 by lazy {
        val okBuilder = x15.b()
        // The same configured timeout, in seconds, is applied to all three timeout settings.
        okBuilder.c(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.d(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.e(configHelper.timeout, TimeUnit.SECONDS)
        okBuilder.a(this.interceptor)
        okBuilder.b()
    }

    fun createNetworkDependencies() = module {
        // Scalars is registered before Moshi so plain string bodies are handled as raw text rather
        // than parsed as JSON.
        single<CurbsideApi> {
            Retrofit.Builder()
                .baseUrl(configHelper.fiestaServiceBaseUrl ?: "")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().apply {
                    add(BigDecimalAdapter())
                    add(LocalDateAdapter())
                    add(OffsetDateTimeAdapter())
                }.build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CurbsideApi::class.java)
        }
    }
}
