/*
 * Runs as a started, unbound foreground service that keeps an ongoing, low-importance notification
 * visible while trip tracking runs. Each onStartCommand registers the channel, builds a
 * notification whose tap opens MainActivity with the CANCEL_TRIP_TRACKING extra, and promotes the
 * service with startForeground. onDestroy removes the notification again.
 */
package com.jalroza.utils.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.app.NotificationCompat
import com.EvviRex.pt.R
import com.jalroza.ui.MainActivity

class RadarTrackingForegroundService: Service() {

    private fun createChannel() {
        // Channels exist only from API 26; creating one that already exists under the same id
        // leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "Curbside Trip Tracking Notifications"
            val importance = NotificationManager.IMPORTANCE_LOW
            // This id must match the one given to the builder below, or the notification has no
            // channel on API 26 and up.
            val mChannel = NotificationChannel("Radar_Tracking_Service", name, importance)
            
            // Register the channel with the system
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        stopForeground(true)
        stopSelf()
        super.onDestroy()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createChannel()

        val cancelIntent = Intent(this, MainActivity::class.java)
            .putExtra("CANCEL_TRIP_TRACKING", true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts and
        // replaces its extras.
        val cancelPendingIntent = PendingIntent.getActivity(this, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val spannableText: Spannable = SpannableString(getString(R.string.tracking_trip))
        spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val builder = NotificationCompat.Builder(this, "Radar_Tracking_Service")
            .setSmallIcon(R.drawable.ic_app_icon_foreground)
            .setOngoing(true)
            .setAutoCancel(true)
            .setContentIntent(cancelPendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText("${getString(R.string.tracking_trip)}\n\n${getString(R.string.stop_tracking_trip)}"))
        val notification: Notification = builder.build()
        startForeground(1, notification)


        // START_STICKY asks the system to restart the service after it is killed, and then the
        // intent is null.
        return START_STICKY
    }

}
