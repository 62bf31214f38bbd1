/*
 * Context extensions fetch the ConnectivityManager system service and read its active network or
 * network info, either possibly null.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo

internal fun Context.connectivityManager() : ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
internal fun Context.network() : Network? = connectivityManager().activeNetwork
internal fun Context.networkInfo() : NetworkInfo? = connectivityManager().activeNetworkInfo
