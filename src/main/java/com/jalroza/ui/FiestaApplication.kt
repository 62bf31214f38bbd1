/*
 * Starts Koin with a fixed list of modules, then uses services fetched from it to start analytics,
 * store the Firebase instance id, start Places, and start trip tracking and notifications. The
 * four getters each resolve a service through a lazy Koin lookup. They only work after startKoin
 * has run in onCreate, and each lookup happens once and is then reused. The Firebase token arrives
 * asynchronously, so the config helper's instance id stays unset until the listener runs.
 */
package com.jalroza.ui

import android.app.Application
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.google.android.libraries.places.api.Places
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import unnamed.AnalyticsService
import unnamed.TripTracker
import unnamed.DataModule
import unnamed.JsonModule
import unnamed.NetworkDependencies
import unnamed.NetworkModule
import unnamed.MetaServiceModule
import unnamed.OrderServiceModule
import unnamed.NotificationHandler
import unnamed.UserServiceModule
import unnamed.module
import unnamed.servicesModule
import unnamed.getRepositoryModule

/**
 * Instance of the Fiesta application
 */
class FiestaApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // This must come first, because every getter below resolves from this container and would
        // find no started Koin context before it.
        startKoin {
            androidLogger()
            androidContext(this@FiestaApplication)
            modules(listOf(
                module,
                servicesModule,
                getRepositoryModule(),
                DataModule().createDataModule(),
                OrderServiceModule().createOrderServiceModule(),
                UserServiceModule().createUserServiceModule(),
                NetworkDependencies().createNetworkDependencies(),
                NetworkModule().createNetworkModule(),
                MetaServiceModule().createMetaServiceModule(),
                JsonModule().createModule()
            ))
        }

        getStartupManager().initialize(applicationContext)

        val firebaseID = FirebaseInstanceId.getInstance()
        // The token is requested without blocking. Only on success are its first 54 characters
        // stored on the config helper, and nothing is stored on failure.
        firebaseID.instanceId
            .addOnSuccessListener { instanceIdResult ->
                getConfigHelper().firebaseInstanceId = instanceIdResult.token.substring(0, 54)
            }

        // Falls back to an empty key when the config helper has none, so initialize is still
        // called.
        val PLACES_API_KEY = getConfigHelper().placesApiKey ?: ""
        Places.initialize(this, PLACES_API_KEY)

        getTripTracker().init(this)
        getNotificationHandler().init(this)
    }

    /**
     * Each lazy calls getKoin().get() on first access, with the type inferred from the declared
     * property type, and keeps the result under the default synchronized lazy mode.
     */
    private val startupManagerLazy: Lazy<AnalyticsService> = lazy { getKoin().get() }
    private val configHelperLazy: Lazy<ConfigHelperInterface> = lazy { getKoin().get() }
    private val notificationHandlerLazy : Lazy<NotificationHandler> = lazy { getKoin().get() }
    private val tripTrackerLazy: Lazy<TripTracker> = lazy { getKoin().get() }

    fun getStartupManager() : AnalyticsService {
        return startupManagerLazy.value
    }

    fun getConfigHelper() : ConfigHelperInterface {
        return configHelperLazy.value
    }

    fun getNotificationHandler() : NotificationHandler {
        return notificationHandlerLazy.value
    }

    fun getTripTracker() : TripTracker {
        return tripTrackerLazy.value
    }

}
