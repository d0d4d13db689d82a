/*
 * Posts full-screen medicine reminders from a background worker. Each run picks today's weekday
 * and lists that day's alarm documents stored in Firestore under the device id. It posts one
 * notification for every document whose 'from' instant has passed and whose time of day was
 * reached no more than 17 minutes ago. A string marker in SharedPreferenceUtils, keyed by the
 * 24-hour time, stops a time from posting twice inside its window; a run that sees the time
 * outside the window resets it. The seven weekday branches repeat the same steps with a different
 * collection name, and all Firestore work finishes in callbacks after doWork has returned.
 */
package pill.medicine.reminder.workesservices

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.getInstance
import pill.medicine.reminder.R
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.ui.main.FullScreenNotificationActivity
import pill.medicine.reminder.utils.getDeviceId

/**
 * A WorkManager Worker; how often and under what constraints it runs is decided by whatever
 * enqueues it. A run only starts Firestore reads, and every decision about posting is made later
 * in their success callbacks.
 */
class PeriodicWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Always returns success, and the Result is fixed before any Firestore read completes.
     * WorkManager therefore treats each run as finished and never retries it, whether a read
     * fails, a document is malformed or nothing posts. Errors raised inside the callbacks happen
     * after this method has returned, so WorkManager never sees them.
     */
    override fun doWork(): Result {

        // DAY_OF_WEEK is read in the device's default time zone and chooses which weekday
        // subcollection is queried; for example, a Wednesday run reads "WEDNESDAY". Each of the
        // seven constants has a branch, so every run starts one query.
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {

            // Reads users_alarm/<device id>/MONDAY. The other six branches repeat these steps with
            // only the collection name changed, so any change to the parsing, window or
            // notification must be made in all seven.
            Calendar.MONDAY -> {

                // With no application context the run ends as success and reads nothing; the same
                // early return opens every branch.
                val context = applicationContext ?: return Result.success()

                // getDeviceId supplies the Firestore document id that groups this device's alarms.
                // When it returns null, no path can be built, so the run ends as success without a
                // query.
                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                // Lists every alarm document for Monday. Only a success listener is attached: a
                // failed read posts nothing, leaves all markers untouched and does not change the
                // Result already returned.
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("MONDAY")
                    .get()
                    .addOnSuccessListener {
                        // An empty subcollection makes this loop do nothing. Each listed document
                        // is fetched again by its id instead of using the data already in the
                        // snapshot. Every alarm is therefore handled in its own callback, in the
                        // order those reads complete rather than in list order.
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("MONDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    // 'from' must be stored as a number. If the field is missing
                                    // or has another type, the cast throws inside this callback
                                    // and the document goes no further. It is compared with
                                    // System.currentTimeMillis, so it is an epoch-millisecond
                                    // instant.
                                    val from = it.get("from") as Long


                                    // An alarm whose 'from' lies in the future is skipped entirely
                                    // on this run: it does not post and its marker is neither set
                                    // nor reset.
                                    if (from <= System.currentTimeMillis()) {

                                        // 'time' must have the form "h:mm suffix", with one colon
                                        // and a space before the suffix. For example, "8:30 p.m"
                                        // splits into "8" and "30 p.m", then into "30" and "p.m".
                                        // Without the space the suffix index throws, and a hour or
                                        // minute that is not a number makes toInt throw.
                                        val time = it.get("time") as String

                                        var hour = time.split(":")[0].toInt() % 12
                                        // The minute is not range-checked. Calendar is lenient by
                                        // default, so a minute such as 75 rolls into the next hour
                                        // when it is set below, while the marker key still shows
                                        // "75".
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        // The hour is taken modulo 12, so "12:30 a.m" is 0:30.
                                        // Only the exact suffix "p.m" then adds 12; any other
                                        // suffix keeps the hour. Example: "8:30 p.m" gives hour
                                        // 20, min 30, "12:30 p.m" gives 12:30, and "8:30 a.m"
                                        // gives 8:30.
                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        // Starts from the current instant, so the date stays
                                        // today's and only the clock fields are replaced. Clearing
                                        // seconds and milliseconds puts the target exactly on the
                                        // minute. The comparison is always against today's
                                        // occurrence, never yesterday's, whichever weekday
                                        // collection the document came from.
                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        // Milliseconds since today's alarm time. Before the alarm
                                        // it is negative, and only the reset below runs. Example:
                                        // alarm 20:30, now 20:40:00 gives 600000, inside the
                                        // 1020000 (17 × 60000) window.
                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            // The marker key is the 24-hour time with no zero
                                            // padding; 8:05 p.m gives "20:5". The key holds
                                            // neither weekday nor medicine, so every document with
                                            // the same time of day shares one marker. A key never
                                            // written (null) and the reset text "null" both count
                                            // as not yet posted.
                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                // The intent is wrapped in a PendingIntent below and
                                                // attached only as the notification's full-screen
                                                // intent. Nothing is launched at this point.
                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                // 'medicine' and 'type' are read only on the posting
                                                // path. 'type' must be a number, under the same cast
                                                // rule as 'from'. This inner time reads the same
                                                // field as the outer one, so its value is identical.
                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                // These three keys are shared by all alarms: each
                                                // post overwrites the values left by the one before,
                                                // so they describe only the most recently posted
                                                // alarm. toInt keeps the low 32 bits of the stored
                                                // Long.
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                // Marks this time as posted for its current window.
                                                // Any later callback or run inside the same 17
                                                // minutes reads "triggered" at the check above and
                                                // does not post again.
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                // Each time of day has its own request code and
                                                // notification id (minutes since midnight), and
                                                // the intent carries that time and id, so alarms at
                                                // different times do not replace one another.
                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                // With FLAG_IMMUTABLE the extras are fixed when the
                                                // PendingIntent is created; apps targeting Android
                                                // 12 and later must declare mutability. The request
                                                // code is hour*60+min, so 20:30 gives 1230. Alarms
                                                // at the same time therefore share one PendingIntent
                                                // identity, and without an update flag an existing
                                                // PendingIntent keeps the extras it was first
                                                // created with.
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                // The custom layout is shown exactly as the resource
                                                // defines it. No view in it is filled from the
                                                // document, so the notification looks the same for
                                                // every medicine and time.
                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                // On Android 8.0 and later, "alarmNotification" must
                                                // name an existing channel, or the system drops the
                                                // notification. The vibration pattern starts at
                                                // once, buzzes 300 ms, pauses 500 ms, buzzes 300 ms,
                                                // then waits 500 ms. Auto-cancel removes the
                                                // notification when it is tapped. The full-screen
                                                // intent, with high priority set to true, lets the
                                                // system open the activity directly, for example
                                                // over a locked screen.
                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                // Posts through the system notification service. On
                                                // Android 13 and later nothing appears unless the
                                                // app holds the notification permission.
                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                // The id equals the request code, so a second post
                                                // for the same time replaces the earlier
                                                // notification instead of adding one. For hours 0 to
                                                // 23 and minutes 0 to 59 the id ranges from 0 to
                                                // 1439.
                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            // Outside the window the marker goes back to "null",
                                            // so the same time can post again on a later day; a
                                            // window that ends after midnight is reset by the next
                                            // day's runs. This write repeats on every run outside
                                            // the window.
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Tuesday branch; it reads the TUESDAY subcollection and checks those alarms against
            // the time on the run's own day.
            Calendar.TUESDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                // Firestore collection ids are case-sensitive. The path must match the stored
                // names exactly, including the upper-case day, or the query returns nothing and no
                // alarm posts.
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("TUESDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("TUESDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        // "11:59 p.m" gives hour 23 and min 59, marker key "23:59"
                                        // and id 1439, the largest id valid input can produce.
                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        // Worked case: an alarm at 9:00 a.m with a run at 9:16:30
                                        // gives diff 990000. That is inside the window, so the
                                        // alarm posts if its marker is unset.
                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                // 2:15 p.m gives 14*60+15 = 855, used as the "id"
                                                // extra, the request code and the notification id
                                                // alike.
                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            // A run at 9:20 for a 9:00 alarm gives diff 1200000
                                            // and lands here, clearing the mark. The next 9:00
                                            // alarm, on any weekday, can then post again.
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Wednesday branch; only the subcollection name differs from Monday's.
            Calendar.WEDNESDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("WEDNESDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("WEDNESDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        // "7:05 a.m" gives hour 7 and min 5, marker key "7:5" and
                                        // id 425.
                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        // Boundary: for a 7:05 alarm, a run at exactly 7:22:00.000
                                        // gives diff 1020000 and still posts. A run at 7:22:01
                                        // gives 1021000 and resets the marker instead.
                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            // Any marker value other than null or "null" blocks
                                            // posting. This method writes only "triggered" and
                                            // "null" to these keys.
                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Thursday branch; the same logic as Monday, reading THURSDAY.
            Calendar.THURSDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("THURSDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("THURSDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    // A 'from' of 0 or any past instant makes the alarm active. A
                                    // 'from' later today keeps it silent until a run after that
                                    // instant.
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            // When several runs fall inside one window, only the
                                            // first that finds the key unset posts. For an 8:30
                                            // alarm, runs at 8:32 and 8:44 post once, at 8:32,
                                            // provided the marker saved then is read back at 8:44.
                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                // 'type' is needed only here. A document without it
                                                // passes the 'from' and time checks, then fails at
                                                // this cast without posting.
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Friday branch; same flow as Monday, reading FRIDAY.
            Calendar.FRIDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("FRIDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("FRIDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        // "1:00 p.m" gives 13:00 and "1:00 a.m" gives 1:00, so
                                        // their keys, "13:0" and "1:0", stay distinct.
                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        // diff is measured against the run's wall clock. If the
                                        // device clock or time zone changes between runs, the same
                                        // alarm can move into or out of its window.
                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                // A marker written here lasts until a run outside
                                                // this time's window, on any day, overwrites it with
                                                // "null".
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Saturday branch; same flow as Monday, reading SATURDAY.
            Calendar.SATURDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("SATURDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("SATURDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        // "10:45 a.m" gives 10:45, marker key "10:45" and id 645.
                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                // Here the small icon is set before auto-cancel.
                                                // Each builder setter is independent, so the built
                                                // notification is the same as on the other days.
                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setAutoCancel(true)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

            // Sunday branch; Sunday has its own DAY_OF_WEEK constant, so this branch reads SUNDAY
            // like any other day.
            Calendar.SUNDAY -> {

                val context = applicationContext ?: return Result.success()

                val uniqueDeviceId = getDeviceId(context) ?: return Result.success()
                Firebase.firestore.collection("users_alarm")
                    .document(uniqueDeviceId)
                    .collection("SUNDAY")
                    .get()
                    .addOnSuccessListener {
                        for (doc in it.documents) {
                            Firebase.firestore.collection("users_alarm")
                                .document(uniqueDeviceId)
                                .collection("SUNDAY")
                                .document(doc.id)
                                .get()
                                .addOnSuccessListener {
                                    val from = it.get("from") as Long


                                    if (from <= System.currentTimeMillis()) {

                                        val time = it.get("time") as String

                                        var hour = time.split(":")[0].toInt() % 12
                                        val min = time.split(":")[1].split(" ")[0].toInt()

                                        if (time.split(":")[1].split(" ")[1] == "p.m") {
                                            hour+= 12
                                        }

                                        val c = getInstance()
                                        c[HOUR_OF_DAY] = hour
                                        c[MINUTE] = min
                                        c[SECOND] = 0
                                        c[MILLISECOND] = 0

                                        // For a 6:00 a.m alarm, a run at 5:59 gives diff −60000
                                        // and resets the marker for "6:0"; a run at 6:01 gives
                                        // 60000 and can then post.
                                        val diff = System.currentTimeMillis() - c.timeInMillis


                                        // Fire within 17 minutes after the alarm time; otherwise, reset the marker
                                        if (0L <= diff && diff <= 1020000L) {

                                            if (SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == null || SharedPreferenceUtils.getInstance()!!
                                                    .getString("$hour:$min") == "null"
                                            ) {

                                                val intent =
                                                    Intent(applicationContext, FullScreenNotificationActivity::class.java)

                                                val medicineName = it.get("medicine") as String
                                                val time = it.get("time") as String
                                                val medicineType = it.get("type") as Long

                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveInt("type", medicineType.toInt())
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("medicine", medicineName)
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("time", time)
                                                // The marker write follows the three display keys,
                                                // so by the time this time is marked posted, those
                                                // keys already hold this alarm's values.
                                                SharedPreferenceUtils.getInstance()!!
                                                    .saveString("$hour:$min", "triggered")

                                                intent.putExtra("time", time).putExtra("id", hour * 60 + min)
                                                val pendingIntent: PendingIntent =
                                                    PendingIntent.getActivity(
                                                        applicationContext,
                                                        hour * 60 + min,
                                                        intent,
                                                        PendingIntent.FLAG_IMMUTABLE
                                                    )

                                                val contentView = RemoteViews(
                                                    applicationContext.packageName,
                                                    R.layout.custom_notification
                                                )

                                                val builder =
                                                    NotificationCompat.Builder(
                                                        applicationContext,
                                                        "alarmNotification"
                                                    )
                                                        .setContent(contentView)
                                                        .setAutoCancel(true)
                                                        .setSmallIcon(R.mipmap.ic_launcher)
                                                        .setVibrate(longArrayOf(0, 300, 500, 300, 500))
                                                        .setFullScreenIntent(pendingIntent, true)

                                                val notificationManagerCompat =
                                                    NotificationManagerCompat.from(applicationContext)

                                                // The same id scheme as the other days, so a Sunday
                                                // alarm at a given time replaces any notification
                                                // still showing from another day's alarm at that
                                                // time.
                                                notificationManagerCompat.notify(hour * 60 + min, builder.build())
                                            }


                                        } else {
                                            SharedPreferenceUtils.getInstance()!!
                                                .saveString("$hour:$min", "null")
                                        }
                                    }


                                }
                        }
                    }


            }

        }

        // Reached right after the listeners are registered, before any Firestore read returns.
        // Success is reported whether or not an alarm later posts.
        return Result.success()
    }

}
