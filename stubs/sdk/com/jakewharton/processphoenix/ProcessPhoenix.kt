/*
 * Stand-in for Process Phoenix (com.jakewharton:process-phoenix): the real library ends the process
 * after starting it anew, which would end the JVM that runs the app here. This one restarts the app
 * in the same process: the launch activity starts again in a new task that replaces the old one.
 */
package com.jakewharton.processphoenix

import android.content.Context
import android.content.Intent

object ProcessPhoenix {

    @JvmStatic
    fun triggerRebirth(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
