/*
 * Drives MainActivity's home screen against medicines written straight into future_schedule. The
 * first test checks the month strip, today's header and highlighted day, and the list for a tapped
 * day. It also checks that the last of two quick taps decides the list, and that rebuilding a
 * pager page keeps a single strip. The second test checks that a tapped date lists its weekday's
 * medicines whose from time falls by the end of that date.
 */
package pill.medicine.reminder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pill.medicine.reminder.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsTheMonthStripTodayAndTheMedicinesOfTheTappedWeekday() {
        givePhoneId()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val today = Calendar.getInstance()
        assertEquals("Today, " + SimpleDateFormat("dd MMM").format(today.time), main.findViewById<TextView>(R.id.tvToday).text)
        val strip = main.findViewById<RecyclerView>(R.id.rvCalendar)
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), strip.adapter!!.itemCount)
        // Strip positions are zero-based, so day n of the month sits at position n − 1.
        val todayRow = day(strip, today.get(Calendar.DAY_OF_MONTH) - 1)
        assertEquals(listOf(SimpleDateFormat("EEE", Locale.ENGLISH).format(today.time), "${today.get(Calendar.DAY_OF_MONTH)}"), texts(todayRow))
        // Today's row starts out selected, which shows as white weekday text.
        assertEquals(Color.WHITE, (todayRow.getChildAt(0) as TextView).currentTextColor)
        val list = main.findViewById<RecyclerView>(R.id.rvMedicines)
        assertEquals(listOf<String>(), texts(list))

        store(weekday(today.time), "9:00 a.m", "Aspirin", 1, System.currentTimeMillis())
        tap(strip, today.get(Calendar.DAY_OF_MONTH) - 1)
        assertEquals(listOf("9:00 a.m", "Aspirin", "Take 1.0 dose"), texts(list))
        val row = ((list.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView).getChildAt(0) as ViewGroup
        assertEquals(R.drawable.ic_capsule, shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId)
        // This picks a day on another weekday: yesterday, or the 2nd when today is the 1st.
        val other = if (today.get(Calendar.DAY_OF_MONTH) > 1) today.get(Calendar.DAY_OF_MONTH) - 2 else 1
        // The other day, tapped before today's medicines come back, shows its own: none.
        val todayDay = day(strip, today.get(Calendar.DAY_OF_MONTH) - 1)
        val otherDay = day(strip, other)
        // There is no idle between the two taps, so the first day's read may still be pending when
        // the second day is tapped.
        todayDay.performClick()
        otherDay.performClick()
        idle()
        assertEquals(listOf<String>(), texts(list))

        // A page made again for the same fragment keeps one strip of the month.
        val pager = main.findViewById<ViewPager2>(R.id.vpHome)
        (pager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // With no view cache, leaving for page 2 and coming back makes page 0's views anew.
        pager.setCurrentItem(2, false)
        idle()
        pager.setCurrentItem(0, false)
        idle()
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), main.findViewById<RecyclerView>(R.id.rvCalendar).adapter!!.itemCount)
    }

    @Test
    fun homeReadsTheTappedDaysWeekdayAndOnlyMedicinesStartedByThatDay() {
        givePhoneId()
        // This is midnight on the 1st of this month; dayOf(p) adds p days to it.
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        fun dayOf(position: Int) = (month.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, position) }.time
        // Each of the first seven dates gets a medicine named after its weekday, started at 0 so
        // that any date shows it.
        for (position in 0 until 7) store(weekday(dayOf(position)), "9:00 a.m", weekday(dayOf(position)), 0, 0L)
        // Late starts 1 ms before midnight of the 5th, so within the 4th (position 3). Next starts
        // exactly at that midnight, so position 3 lists only Late.
        store(weekday(dayOf(3)), "9:00 a.m", "Late", 2, dayOf(4).time - 1)
        store(weekday(dayOf(3)), "9:00 a.m", "Next", 2, dayOf(4).time)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val strip = main.findViewById<RecyclerView>(R.id.rvCalendar)
        val list = main.findViewById<RecyclerView>(R.id.rvMedicines)
        for (position in 0 until 7) {
            tap(strip, position)
            val expected = listOf(weekday(dayOf(position))) + if (position == 3) listOf("Late") else listOf()
            assertEquals(expected.sorted(), names(list))
        }
        // Position 10 is the same weekday as position 3, one week later, and past both start
        // times.
        tap(strip, 10)
        assertEquals(listOf(weekday(dayOf(10)), "Late", "Next").sorted(), names(list))
    }

    /**
     * Keeps medicine names only, dropping the dose lines and the shared time.
     */
    private fun names(list: RecyclerView) = texts(list).filter { !it.startsWith("Take") && it != "9:00 a.m" }.sorted()

    private fun weekday(date: Date) = SimpleDateFormat("EEEE", Locale.ENGLISH).format(date).uppercase()

    /** Writes a medicine as the add-medicine wizard stores it for one weekday and time. */
    private fun store(day: String, time: String, name: String, type: Int, from: Long) {
        val slot = Firebase.firestore.collection("future_schedule").document(DEVICE).collection(day).document(time)
        // Writing a field makes the slot document exist, since a read of the slots collection
        // lists only existing documents; merge keeps whatever else the slot holds.
        slot.set(hashMapOf("name" to "Medico"), SetOptions.merge())
        slot.collection("medicines").add(hashMapOf("time" to time, "medicine" to name, "type" to type, "from" to from, "dose" to "1.0"))
    }

    private fun day(strip: RecyclerView, position: Int): ViewGroup {
        strip.scrollToPosition(position)
        idle()
        // Scrolling first lets the holder be laid out; the !! fails if it still is not.
        return strip.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    }

    private fun tap(strip: RecyclerView, position: Int) {
        day(strip, position).performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when {
        // Collects every non-blank text in depth-first order, whether or not the view is visible.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
