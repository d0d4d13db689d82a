/*
 * Checks the Track page, pager page 1. The test fills Firestore tracking records for today and for
 * one other day of the month, then reads the taken share, the date and the taken and missed lists.
 * It then picks other days on the calendar strip. clockAt pins local time to noon and a Japanese
 * default locale is set; both are restored after the test. Records are written with the
 * default-locale "MMM dd" date, the same form the page is expected to show.
 */
package pill.medicine.reminder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.main.TrackFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TrackTest {
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun restoreZoneAndLocale() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun trackShowsTheTakenShareAndRecordsOfTheChosenDay() {
        // Noon in the shifted zone keeps the date from changing during the run.
        clockAt(12, 0)
        Locale.setDefault(Locale.JAPAN)
        givePhoneId()
        val today = Calendar.getInstance()
        // The other day is the 1st of this month, or the 2nd when today is the 1st.
        val other = (today.clone() as Calendar).apply { set(Calendar.DATE, if (today[Calendar.DATE] == 1) 2 else 1) }
        // Today holds 3 taken and 1 missed: 3 / 4 = 75 percent.
        record(today, "taken", "Aspirin", 0)
        record(today, "taken", "Ibuprofen", 1)
        record(today, "taken", "Insulin", 2)
        record(today, "missed", "Zinc", 3)
        // The other day holds 2 taken and 1 missed: 2 / 3 shows as 66.67.
        record(other, "taken", "Aspirin", 0)
        record(other, "taken", "Insulin", 2)
        record(other, "missed", "Zinc", 3)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.vpHome).currentItem = 1
        idle(100)
        // The view of the only TrackFragment attached to the activity.
        val track = main.supportFragmentManager.fragments.filterIsInstance<TrackFragment>().single().requireView()
        assertEquals("75", track.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertEquals(75f, track.findViewById<CircularProgressBar>(R.id.circularProgressBar).progress)
        assertEquals(SimpleDateFormat("MMM dd").format(today.time), track.findViewById<TextView>(R.id.tvDate).text.toString())
        // The first child of rvMedicine holds the chosen day's taken and missed lists.
        val day = track.findViewById<RecyclerView>(R.id.rvMedicine).getChildAt(0)
        assertEquals(listOf("Aspirin, 9:00 a.m" to 0, "Ibuprofen, 9:00 a.m" to 1, "Insulin, 9:00 a.m" to 2), rows(day, R.id.rvTaken))
        assertEquals(listOf("Zinc, 9:00 a.m" to 3), rows(day, R.id.rvMissed))

        val strip = track.findViewById<RecyclerView>(R.id.rvCalendar)
        // Strip position 0 is the 1st of the month, so a date d sits at position d − 1.
        val first = (today.clone() as Calendar).apply { set(Calendar.DATE, 1) }
        strip.scrollToPosition(0)
        idle(100)
        // The strip shows weekday names in English even under the Japanese locale.
        assertEquals(SimpleDateFormat("EEE", Locale.ENGLISH).format(first.time),
            ((strip.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0) as TextView).text.toString())
        strip.scrollToPosition(other[Calendar.DATE] - 1)
        idle(100)
        // Clicking a date reloads the page for that day.
        strip.findViewHolderForAdapterPosition(other[Calendar.DATE] - 1)!!.itemView.performClick()
        idle(100)
        assertEquals("66.67", track.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertEquals(SimpleDateFormat("MMM dd").format(other.time), track.findViewById<TextView>(R.id.tvDate).text.toString())
        val chosen = track.findViewById<RecyclerView>(R.id.rvMedicine).getChildAt(0)
        assertEquals(listOf("Aspirin, 9:00 a.m" to 0, "Insulin, 9:00 a.m" to 2), rows(chosen, R.id.rvTaken))
        assertEquals(listOf("Zinc, 9:00 a.m" to 3), rows(chosen, R.id.rvMissed))

        // A day with no records, tapped before the other day's records come back, shows none and 0.
        val empty = (1..3).first { it != today[Calendar.DATE] && it != other[Calendar.DATE] }
        strip.scrollToPosition(empty - 1)
        idle(100)
        val taps = listOf(other[Calendar.DATE], empty).map { strip.findViewHolderForAdapterPosition(it - 1)!!.itemView }
        // Both taps happen before any idle, so the other day's answer arrives after the empty day
        // is chosen. The page must keep showing the empty day.
        taps.forEach { it.performClick() }
        idle(100)
        assertEquals("0", track.findViewById<TextView>(R.id.tvPercentage).text.toString())
        assertEquals(0f, track.findViewById<CircularProgressBar>(R.id.circularProgressBar).progress)
        val none = track.findViewById<RecyclerView>(R.id.rvMedicine).getChildAt(0)
        assertEquals(listOf<Pair<String, Int>>(), rows(none, R.id.rvTaken) + rows(none, R.id.rvMissed))
    }

    /** Each row's text and the medicine type its icon shows, in name order. */
    private fun rows(day: View, list: Int): List<Pair<String, Int>> {
        val rv = day.findViewById<RecyclerView>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            val icon = shadowOf(row.findViewById<ImageView>(R.id.ivType).drawable).createdFromResId
            // indexOf yields −1 if the icon is not one of the known medicine type drawables.
            row.findViewById<TextView>(R.id.tvMedicine).text.toString() to MedicoConstants.medicineTypeList.indexOf(icon)
        }.sortedBy { it.first }
    }

    private fun record(day: Calendar, kind: String, medicine: String, type: Int) {
        // Writes to users_tracking/DEVICE/<year>/<"MMM dd">/<kind>, with every record at 9:00 a.m.
        Firebase.firestore.collection("users_tracking").document(DEVICE).collection(day[Calendar.YEAR].toString())
            .document(SimpleDateFormat("MMM dd").format(day.time)).collection(kind)
            .add(mapOf("medicine" to medicine, "time" to "9:00 a.m", "type" to type))
    }

    /** Makes the local time [h]:[m] now, so the day cannot change while the test runs. */
    private fun clockAt(h: Int, m: Int) {
        // Uses the same folding as in ReminderWorkerTest: the day offset from the current instant,
        // kept within ±12 h.
        val offset = Math.floorMod((h * 60 + m) * 60_000L - System.currentTimeMillis(), DAY)
        TimeZone.setDefault(SimpleTimeZone((if (offset > DAY / 2) offset - DAY else offset).toInt(), "Test"))
    }

    private companion object { const val DAY = 86_400_000L }
}
