/*
 * Turns incoming GCM push messages into system notifications that open MainActivity with the
 * rewards-screen extra, but only when the user accepted loyalty pushes. onMessageReceived takes
 * the title, subtitle and body from a nested notification bundle first, falls back to top-level
 * data keys, then passes them to showNotification. That method builds the tap intent, creates the
 * channel on Android O and newer, and posts the notification. Logger and preferences come from
 * Koin and are resolved on first use.
 */
package com.jalroza.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.EvviRex.pt.R
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.ui.MainActivity
import com.google.android.gms.gcm.GcmListenerService
import org.koin.android.ext.android.inject

class GcmListeningService: GcmListenerService() {

  private val loggerLazy: Lazy<LoggerInterface> = inject()
  private val preferencesLazy: Lazy<PreferencesInterface> = inject()
  private val logger by loggerLazy
  private val preferences by preferencesLazy

  override fun onMessageReceived(from: String?, data: Bundle?) {
    logger.d("GCM", "onMessageReceived")
    // Messages are dropped silently unless the user opted into loyalty pushes.
    if (!preferences.isLoyaltyPushAccepted) return
    val notificationBundle = data?.getBundle("notification")
    // Without an n key a random 0 to 10 is used; the id only travels as an intent extra.
    val id = data?.getString("n") ?: (0..10).random().toString()
    val title = notificationBundle?.getString("title") ?: data?.getString("title") ?: ""
    val subtitle =
      notificationBundle?.getString("subtitle") ?: data?.getString("subtitle") ?: ""
    // The top-level fallback for the body reads the payload key, not body.
    val body = notificationBundle?.getString("body") ?: data?.getString("payload") ?: ""
    // Subtitle "Hi" with body "Win" gives "Hi\nWin"; an empty subtitle leaves the body alone.
    val text = if (subtitle.isNotEmpty()) "$subtitle\n$body" else body
    showNotification(title = title, message = text, id = id)
  }

  private fun showNotification(title: String, message: String, id: String) {
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra(intentExtrasKey, intentExtrasValue)
    intent.putExtra(intentIdExtrasKey, id)
    // Request code 0 with FLAG_UPDATE_CURRENT means each new message overwrites the extras, so the
    // latest id wins.
    val pendingIntent = PendingIntent.getActivity(
      this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(smallIcon)
      .setContentTitle(title)
      .setStyle(NotificationCompat.BigTextStyle().bigText(message))
      .setContentText(message)
      .setAutoCancel(true)
      .setSound(defaultSoundUri)
      .setContentIntent(pendingIntent)
    val notificationManager =
      getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from Android O on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        channelId,
        notificationTitle,
        NotificationManager.IMPORTANCE_DEFAULT
      )
      notificationManager.createNotificationChannel(channel)
    }
    // Fixed id 0 makes each new notification replace the one still shown.
    notificationManager.notify(0, notificationBuilder.build())
  }

  companion object {
    const val channelId = "frgi"
    const val notificationTitle = "Acme Notifications"
    const val intentExtrasKey = "KEY"
    const val intentExtrasValue = "REWARDS_SCREEN"
    const val intentIdExtrasKey = "ID"
    const val smallIcon = R.drawable.ic_app_icon_foreground
  }

}
