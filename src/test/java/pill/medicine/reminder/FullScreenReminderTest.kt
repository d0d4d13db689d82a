/*
 * Runs the periodic reminder worker against stored alarms and then drives the full-screen reminder
 * screen that it opens. The test first fixes the local clock with clockAt and stores alarms under
 * today's weekday. It then builds the worker through the app's own factory. The single
 * notification the worker posts carries the full-screen intent that launches
 * FullScreenNotificationActivity. Swipes on that screen's list are checked against the records
 * written under users_tracking for today.
 */
package pill.medicine.reminder

import android.app.KeyguardManager
import android.app.NotificationManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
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
class FullScreenReminderTest {
    private val zone = TimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun reminderPlaysListsTheDueAlarmsAndRecordsSwipesAsTakenOrMissed() {
        // This must run before alarm() and records(), because both format today's weekday or date
        // in the shifted zone.
        clockAt(13, 10)
        givePhoneId()
        app.applicationComponent.sharedPreferences.edit()
            .putBoolean("sound", true).putBoolean("vibration", true).putString("custom_sound", "3").commit()
        // All four alarms share today's weekday key, and from is relative to now: -DAY means
        // started yesterday and DAY means starting tomorrow. Later is therefore left out although
        // its time is due, and Zinc at 9:00 p.m is hours away from 13:10.
        alarm("1:07 p.m", "Aspirin", 0, -DAY)
        alarm("1:07 p.m", "Ibuprofen", 1, -DAY)
        alarm("9:00 p.m", "Zinc", 2, -DAY)
        alarm("1:07 p.m", "Later", 3, DAY)
        runWorker()
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() requires exactly one posted notification; its full-screen PendingIntent keeps
        // the intent the screen is started with.
        val intent = shadowOf(manager.activeNotifications.single().notification.fullScreenIntent).savedIntent
        // The sound expected for custom_sound "3" is reminder_2. The shadow player can only
        // prepare a source registered here, given as 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.reminder_2}"),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)

        val screen = Robolectric.buildActivity(FullScreenNotificationActivity::class.java, intent).setup().get()
        idle(100)
        assertEquals(0, manager.activeNotifications.size)
        // mediaPlayer is a private field, so it is read by reflection.
        val player = FullScreenNotificationActivity::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get(screen) as MediaPlayer
        assertEquals(R.raw.reminder_2, shadowOf(player).sourceResId)
        assertTrue(player.isPlaying)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        val list = screen.findViewById<RecyclerView>(R.id.rvTrackMedicine)
        // Row order is not fixed, hence the sort; Zinc and Later must be absent.
        assertEquals(listOf("Aspirin", "Ibuprofen"), rows(list).sorted())
        assertEquals("Ad placeholder", screen.findViewById<ViewGroup>(R.id.llAdView).findViewById<TextView>(R.id.headline).text)

        // Back is held: it shows a dialog containing textView7 instead of finishing the screen.
        screen.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<TextView>(R.id.textView7) != null)
        assertFalse(screen.isFinishing)

        // Whichever row is on top gets the right swipe and is expected under taken. The row left
        // over gets the left swipe and goes under missed, and emptying the list finishes the
        // screen.
        val first = rows(list)[0]
        swipe(list, list.width.toFloat())
        val second = rows(list).single()
        assertEquals(listOf("Aspirin", "Ibuprofen") - first, listOf(second))
        swipe(list, -list.width.toFloat())
        assertTrue(screen.isFinishing)
        val types = mapOf("Aspirin" to 0L, "Ibuprofen" to 1L)
        // Firestore returns the stored Int type as a Long, hence 0L and 1L.
        assertEquals(listOf(mapOf("medicine" to first, "time" to "1:07 p.m", "type" to types[first])), records("taken"))
        assertEquals(listOf(mapOf("medicine" to second, "time" to "1:07 p.m", "type" to types[second])), records("missed"))
    }

    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMedicine).text.toString() }

    /** Drags the first row across the list by [dx], as a finger does. */
    private fun swipe(list: RecyclerView, dx: Float) {
        // This touches the middle of the first row. For dx = 500, the ten moves land at x + 50, x
        // + 100 … x + 500, 20 ms apart, and the release comes at 220 ms.
        val row = list.getChildAt(0)
        val x = list.width / 2f
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle(1000)
    }

    private fun records(kind: String): List<Map<String, Any?>> {
        // The path is users_tracking/DEVICE/<year>/<"MMM dd">/<kind>, with year and day taken in
        // the zone set by clockAt.
        val day = Firebase.firestore.collection("users_tracking").document(DEVICE)
            .collection(SimpleDateFormat("yyyy").format(Date())).document(SimpleDateFormat("MMM dd").format(Date()))
        return await(day.collection(kind).get()).documents.map { it.data!! }
    }

    /** Makes the local time [h]:[m] now, so alarms a few minutes around it fall on the same day. */
    private fun clockAt(h: Int, m: Int) {
        // This gives the zone offset that turns the current UTC time of day into h:m, folded into
        // ±12 h. Example: at 23:00 UTC, 13:10 gives floorMod(47,400,000 − 82,800,000, DAY) =
        // 51,000,000. That is over half a day, so the offset becomes −35,400,000 ms (−9 h 50 min).
        val offset = Math.floorMod((h * 60 + m) * 60_000L - System.currentTimeMillis(), DAY)
        TimeZone.setDefault(SimpleTimeZone((if (offset > DAY / 2) offset - DAY else offset).toInt(), "Test"))
    }

    private fun alarm(time: String, medicine: String, type: Int, from: Long) {
        // Alarms are keyed by today's weekday in upper-case US English, such as MONDAY, taken in
        // the shifted zone.
        val day = SimpleDateFormat("EEEE", Locale.US).format(Date()).uppercase()
        Firebase.firestore.collection("users_alarm").document(DEVICE).collection(day)
            .add(mapOf("time" to time, "medicine" to medicine, "type" to type, "from" to System.currentTimeMillis() + from))
    }

    /** Builds the worker through WorkManager's factory and starts it as WorkManager does, then lets its reads finish. */
    private fun runWorker() {
        // This executor runs every task on the calling thread, so the worker's tasks run inline
        // rather than on a background pool.
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        // The app's factory is tried first, and PeriodicWork is built by reflection if it yields
        // nothing; get() blocks until the worker's result future completes.
        factory.createWorkerWithDefaultFallback(app, PeriodicWork::class.java.name, params)!!.startWork().get()
        idle()
    }

    private companion object { const val DAY = 86_400_000L }
}
