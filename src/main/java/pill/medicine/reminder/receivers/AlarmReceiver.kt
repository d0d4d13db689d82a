/*
 * Posts a notification when an alarm broadcast arrives, and can schedule such a broadcast from a
 * 12-hour clock string. setAlarms stores the minute in the "m" extra and sets an exact wake-up
 * alarm aimed at this receiver. onReceive then shows that value in the notification, which opens
 * SplashActivity when tapped.
 */
package pill.medicine.reminder.receivers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.Calendar
import pill.medicine.reminder.R
import pill.medicine.reminder.ui.onboarding.SplashActivity

class AlarmReceiver : BroadcastReceiver() {
    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationIntent = Intent(context, SplashActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The "m" extra carries the minute set by setAlarms; it reads as 0 when absent or when the
        // intent is null.
        Log.d("TAG", "onReceive: ${intent?.getIntExtra("m", 0) ?: 0}")
        val pendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationManagerCompat = context?.let { NotificationManagerCompat.from(it) }

        // With a null context this builder is null, so the check below skips posting anything.
        val builder =
            context?.let { NotificationCompat.Builder(it, "alarmNotification") }?.setContentTitle("Title")
                ?.setContentText("text ${intent?.getIntExtra("m", 0) ?: 0}")?.setSmallIcon(R.mipmap.ic_launcher)?.setAutoCancel(true)
                ?.setPriority(NotificationCompat.PRIORITY_HIGH)
                ?.setContentIntent(pendingIntent)


        if (builder != null) {
            // The fixed id 1 means each new alarm notification replaces the one still showing.
            notificationManagerCompat?.notify(1, builder.build())
        }
    }

    private fun setAlarms(time: String, context: Context?) {
        // Expects text like "7:30 p.m": the space split gives ["7:30", "p.m"] and the colon split
        // gives ["7", "30 p.m"], so hour 7 and minute 30, which the conversion below turns into
        // 19:30.
        val parts = time.split(" ")
        var isPM = false
        if (parts[1] == "p.m") {
            isPM = true
        }
        val parts2 = time.split(":")
        var hour: Int = parts2[0].toInt()
        val minutes: Int = parts2[1].split(" ")[0].toInt()
        // convert the 12-hour clock value to 24-hour (12 a.m -> 0, 12 p.m -> 12)
        hour = if (isPM) hour % 12 + 12 else hour % 12
        // Only the time fields are set, so the date stays today's even when that time has already
        // passed.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("m", minutes)
        // Request code 0 with an equal intent returns the same PendingIntent each call, so a new
        // alarm replaces the previous one.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

    }

}
