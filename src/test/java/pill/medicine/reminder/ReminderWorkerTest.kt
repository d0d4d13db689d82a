/*
 * Runs the PeriodicWork worker the way WorkManager would, against alarms stored in Firestore under
 * users_alarm/DEVICE/<weekday>. It checks the markers the worker leaves in the app's
 * SharedPreferences and the notifications it posts. clockAt shifts the default time zone so local
 * time is a chosen hour and minute, and restoreZone undoes that after each test. Alarms must be
 * added before runWorker, whose idle lets the worker's Firestore reads and listeners finish.
 */
package pill.medicine.reminder

import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pill.medicine.reminder.ui.main.FullScreenNotificationActivity
import pill.medicine.reminder.workesservices.PeriodicWork
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    /**
     * Captured when the test class is built, before any test moves the default zone.
     */
    private val zone = TimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * The same SharedPreferences instance the worker writes its markers to.
     */
    private val prefs get() = app.applicationComponent.sharedPreferences
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun workerSavesTheDueAlarmAndPostsTheFullScreenReminderOnce() {
        // At 13:10 local time, a 1:07 p.m alarm is 3 minutes in the past.
        clockAt(13, 10)
        givePhoneId()
        // from is one day in the past, so the alarm's start date has already passed.
        alarm("1:07 p.m", 2, -DAY)
        runWorker()
        assertEquals(2, prefs.getInt("type", -1))
        assertEquals("Aspirin", prefs.getString("medicine", null))
        assertEquals("1:07 p.m", prefs.getString("time", null))
        // The marker key is the 24-hour time without zero padding: 1:07 p.m becomes "13:7".
        assertEquals("triggered", prefs.getString("13:7", null))
        // The notification id is the minute of the day: 13 × 60 + 7 = 787.
        val posted = notifications.getNotification(13 * 60 + 7)
        assertEquals("alarmNotification", posted.channelId)
        assertEquals(R.layout.custom_notification, posted.contentView.layoutId)
        assertEquals(FullScreenNotificationActivity::class.java.name,
            shadowOf(posted.fullScreenIntent).savedIntent.component!!.className)
        assertTrue(shadowOf(posted.fullScreenIntent).isImmutable)

        // After cancelling, a second run finds the "triggered" marker and posts nothing again.
        manager.cancel(13 * 60 + 7)
        runWorker()
        assertNull(notifications.getNotification(13 * 60 + 7))
    }

    @Test
    fun onlyAnAlarmWithin17MinutesPostsAndAPassedOneResetsItsMarker() {
        // At 13:10, 1:12 p.m is 2 minutes ahead, 1:05 p.m has a start date a day in the future,
        // and 12:52 p.m is 18 minutes back.
        clockAt(13, 10)
        givePhoneId()
        prefs.edit().putString("12:52", "triggered").commit()
        alarm("1:12 p.m", 0, -DAY)
        alarm("1:05 p.m", 0, DAY)
        alarm("12:52 p.m", 0, -DAY)
        runWorker()
        assertEquals(0, manager.activeNotifications.size)
        // The 12:52 marker went from "triggered" to the string "null". The upcoming 13:12 also got
        // "null". The not-yet-started 1:05 alarm got no key at all.
        assertEquals("null", prefs.getString("12:52", null))
        assertEquals("null", prefs.getString("13:12", null))
        assertNull(prefs.getString("13:5", null))

        // Two times due in one run: each keeps its own reminder, which opens the list of its time.
        alarm("12:54 p.m", 1, -DAY)
        alarm("1:00 p.m", 1, -DAY)
        // 12:54 is 16 minutes back and 1:00 is 10, so both fall in the window and post under ids
        // 774 and 780.
        runWorker()
        assertEquals("triggered", prefs.getString("12:54", null))
        assertEquals("triggered", prefs.getString("13:0", null))
        // Each full-screen intent carries its own alarm's time as the "time" extra.
        assertEquals(mapOf(12 * 60 + 54 to "12:54 p.m", 13 * 60 to "1:00 p.m"), manager.activeNotifications
            .associate { it.id to shadowOf(it.notification.fullScreenIntent).savedIntent.getStringExtra("time") })
    }

    @Test
    fun aWindowThatEndsAfterMidnightIsResetOnTheNextDay() {
        // At 00:05, an alarm at 23:55 the previous evening is 10 minutes back, yet its marker is
        // reset rather than posted.
        clockAt(0, 5)
        givePhoneId()
        prefs.edit().putString("23:55", "triggered").commit()
        alarm("11:55 p.m", 0, -DAY)
        runWorker()
        assertEquals("null", prefs.getString("23:55", null))
    }

    /** Makes the local time [h]:[m] now, so alarms a few minutes around it fall on the same day. */
    private fun clockAt(h: Int, m: Int) {
        // The wanted minute of the day minus the current UTC instant, taken modulo a day, then
        // folded into −12 h to +12 h. Example: at 20:00 UTC with a target of 13:10, floorMod gives
        // 17 h 10 m, which folds to −6 h 50 m.
        val offset = Math.floorMod((h * 60 + m) * 60_000L - System.currentTimeMillis(), DAY)
        TimeZone.setDefault(SimpleTimeZone((if (offset > DAY / 2) offset - DAY else offset).toInt(), "Test"))
    }

    private fun alarm(time: String, type: Int, from: Long) {
        // The current weekday in upper-case English, such as MONDAY, read in the shifted zone, so
        // it matches the collection the worker reads.
        val day = SimpleDateFormat("EEEE", Locale.US).format(Date()).uppercase()
        Firebase.firestore.collection("users_alarm").document(DEVICE).collection(day)
            .add(mapOf("time" to time, "medicine" to "Aspirin", "type" to type, "from" to System.currentTimeMillis() + from))
    }

    /** Builds the worker through WorkManager's factory and starts it as WorkManager does, then lets its reads finish. */
    private fun runWorker() {
        // Runs the worker's background tasks on the calling test thread.
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        // The progress and foreground updaters hand back futures that are never completed; the
        // worker is only checked for its result.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // The app's configured factory builds the worker, so it gets the app's injected
        // dependencies; the default fallback creates it by reflection if the factory returns null.
        val worker = factory.createWorkerWithDefaultFallback(app, PeriodicWork::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        idle()
    }

    /**
     * Milliseconds in a day.
     */
    private companion object { const val DAY = 86_400_000L }
}
