/*
 * Follows a cold start. SplashActivity leads to MainActivity, which writes the device's user and
 * daily tracking documents to Firestore. MainActivity also enqueues one unique periodic
 * PeriodicWork that a second start leaves unchanged, and shows three pages. The interval is read
 * from WorkManager's database on a background thread, and the test ends on the add button's target
 * screen.
 */
package pill.medicine.reminder

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.onboarding.SplashActivity
import pill.medicine.reminder.workesservices.PeriodicWork
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensMainWhichRegistersTheDeviceAndSchedulesTheWorker() {
        givePhoneId()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of clock time are enough for the splash to start MainActivity and finish
        // itself.
        idle(2000)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val db = Firebase.firestore
        // The user document under the device id carries the name "Medico".
        assertEquals("Medico", await(db.collection("users").document(DEVICE).get()).get("name"))
        val day = await(db.collection("users_tracking").document(DEVICE)
            .collection(SimpleDateFormat("yyyy").format(Date())).document(SimpleDateFormat("MMM dd").format(Date())).get())
        assertEquals("Medico", day.get("name"))

        // Exactly one work item exists under the unique name "PeriodicWork".
        val work = WorkManager.getInstance(main).getWorkInfosForUniqueWork("PeriodicWork").get().single()
        assertEquals(setOf(PeriodicWork::class.java.name), work.tags)
        assertTrue(work.state == WorkInfo.State.ENQUEUED || work.state == WorkInfo.State.RUNNING)
        val specs = WorkManagerImpl.getInstance(main).workDatabase.workSpecDao()
        // Room rejects database queries on the main thread by default, and the test runs on the
        // main looper thread, so the spec is read on another thread.
        val interval = Executors.newSingleThreadExecutor().submit<Long> { specs.getWorkSpec(work.id.toString()).intervalDuration }
        // The period is 16 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(16), interval.get())
        // A later start keeps that one work.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The same work id after the second start shows the existing work was kept, not replaced.
        assertEquals(listOf(work.id), WorkManager.getInstance(main).getWorkInfosForUniqueWork("PeriodicWork").get().map { it.id })

        val pager = main.findViewById<ViewPager2>(R.id.vpHome)
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        idle()
        // The add button on page 2 opens AddMedicineActivity.
        main.findViewById<View>(R.id.ivAdd).performClick()
        assertEquals(AddMedicineActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
