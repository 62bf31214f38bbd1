/*
 * Resolves the Application from a Koin scope and turns any resolution failure into an
 * InvalidInputException.
 */
package unnamed

import android.app.Application
import org.koin.core.scope.Scope

fun Scope.androidApplication(): Application =
    try {
        get<Application>()
    } catch (e: Exception) {
        throw InvalidInputException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
