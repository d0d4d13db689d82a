/*
 * Adds medicines through the AddMedicineActivity wizard and checks ManageMedicineActivity, which
 * lists a chosen weekday's alarms and deletes them. Companion helpers drive the wizard, reach
 * screens from Main's Profile page and read back Home. Another helper flattens everything stored
 * for the phone into sorted lines, so a delete can be checked as the exact lines it removes. The
 * tests cover a full delete that Home then reflects, day labels that each list their own alarms,
 * repeated deletes at a shared time, and a day tapped before the previous day's alarms arrive.
 */
package pill.medicine.reminder

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.main.ManageMedicineActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ManageMedicineTest {

    @Test
    fun manageMedicinesListsADaysAlarmsAndDeletesOne() {
        givePhoneId()
        addMedicine("Aspirin", 0)
        addMedicine("Cough", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
        val manage = Robolectric.buildActivity(ManageMedicineActivity::class.java, openFromProfile(main, "Manage Medicines")).setup().get()
        idle()

        val days = manage.findViewById<RecyclerView>(R.id.rvDays)
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), texts(days))
        assertEquals(listOf("Sun"), selected(days))
        // Maps each name to its "Starts From" label, built from the stored data lines split as
        // "data name type from"; names must therefore hold no spaces.
        val from = stored().filter { it.startsWith("data") }.map { it.split(' ') }
            .associate { it[1] to "Starts From " + SimpleDateFormat("dd-MM-yyyy").format(Date(it[3].toLong())) }
        // With the default three reminders for both medicines, this gives six rows of icon, name,
        // time and start label, sorted so that order is ignored.
        val all = listOf("9:00 a.m", "3:00 p.m", "9:00 p.m").flatMap { time ->
            listOf(listOf(R.drawable.ic_pills, "Aspirin", time, from["Aspirin"]), listOf(R.drawable.ic_capsule, "Cough", time, from["Cough"]))
        }.sortedBy { it.toString() }
        val alarms = manage.findViewById<RecyclerView>(R.id.rvAlarms)
        val shown = {
            rows(alarms).map { listOf(shadowOf(it.findViewById<ImageView>(R.id.ivMedicineIcon).drawable).createdFromResId) + texts(it) }
                .sortedBy { it.toString() }
        }
        assertEquals(all, shown())

        // Today's label is the first three letters of its name, such as Mon.
        rows(days).single { texts(it) == listOf(today.take(3)) }.performClick()
        idle()
        assertEquals(listOf(today.take(3)), selected(days))
        assertEquals(all, shown())
        val before = stored()
        rows(alarms).single { texts(it).take(2) == listOf("Aspirin", "9:00 a.m") }.findViewById<View>(R.id.ivDelete).performClick()
        // The dialog shows while the delete runs and is gone once it completes.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(all.filter { it.subList(1, 3) != listOf("Aspirin", "9:00 a.m") }, shown())
        val day = today.uppercase()
        // Exactly two lines go: the alarm and schedule entries of today's weekday. The data record
        // and the other weekdays stay.
        assertEquals(before - "alarm $day 9:00 a.m Aspirin 0" - "schedule $day 9:00 a.m Aspirin 0", stored())
        assertTrue(MainActivity.isMedicineDeleted)

        manage.finish()
        // The deleted 9:00 a.m Aspirin is gone from Home as well, while the other times keep both
        // medicines.
        assertEquals(mapOf("9:00 a.m" to listOf("Cough"), "3:00 p.m" to listOf("Aspirin", "Cough"), "9:00 p.m" to listOf("Aspirin", "Cough")),
            backHome(main))
    }

    @Test
    fun eachDayLabelListsTheAlarmsOfItsOwnDay() {
        givePhoneId()
        // Medicine k is set on the days whose number (Sun 1 … Sat 7) has bit k, so no two days list the same set.
        // The wizard's day toggles run Monday first.
        val names = listOf("A", "B", "C")
        // Example: Sat is 7 = 111, so it gets A, B and C, while Wed is 4 = 100, so only C. Sun (0)
        // maps to wizard index 6 and Mon (1) to index 0.
        for ((k, name) in names.withIndex()) addMedicine(name, 0, (0..6).filter { (it + 1) shr k and 1 == 1 }.map { (it + 6) % 7 })
        val manage = Robolectric.buildActivity(ManageMedicineActivity::class.java).setup().get()
        idle()
        val days = manage.findViewById<RecyclerView>(R.id.rvDays)
        for (i in 6 downTo 0) {
            rows(days)[i].performClick()
            idle()
            assertEquals(listOf(texts(days)[i]), selected(days))
            val listed = rows(manage.findViewById(R.id.rvAlarms)).map { texts(it)[0] }
            assertEquals(names.filterIndexed { k, _ -> (i + 1) shr k and 1 == 1 }, listed.distinct().sorted())
            // Each medicine appears once per default reminder, so three times.
            assertEquals(3 * listed.distinct().size, listed.size)
        }
    }

    @Test
    fun eachDeleteRemovesOneRowAndClosesItsDialogEvenWithNoScheduleEntryLeft() {
        givePhoneId()
        addMedicine("Aspirin", 0)
        // The two Aspirins give two 9:00 a.m rows on the default Sunday, nine rows in all.
        addMedicine("Aspirin", 0)
        addMedicine("Cough", 1)
        val manage = Robolectric.buildActivity(ManageMedicineActivity::class.java).setup().get()
        idle()
        val alarms = manage.findViewById<RecyclerView>(R.id.rvAlarms)
        val aspirin = { rows(alarms).filter { texts(it).take(2) == listOf("Aspirin", "9:00 a.m") } }
        // The first delete also clears the other Aspirin's 9:00 schedule entry, so the second finds none.
        for (left in 1 downTo 0) {
            aspirin().first().findViewById<View>(R.id.ivDelete).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            idle()
            assertFalse(dialog.isShowing)
            // Each delete leaves one Aspirin row fewer: 1 then 0, out of 8 then 7 rows.
            assertEquals(listOf(left, 7 + left), listOf(aspirin().size, rows(alarms).size))
        }
    }

    @Test
    fun aDayTappedBeforeTheLastDaysAlarmsArriveShowsOnlyItsOwn() {
        givePhoneId()
        // Monday only, which is index 0 in the wizard's Monday-first order.
        addMedicine("Aspirin", 0, listOf(0))
        val manage = Robolectric.buildActivity(ManageMedicineActivity::class.java).setup().get()
        idle()
        val days = rows(manage.findViewById(R.id.rvDays))
        // Taps Monday and then Sunday with no idle between; the list must end empty even if
        // Monday's alarms arrive late.
        days[1].performClick()
        days[0].performClick()
        idle()
        assertEquals(listOf<View>(), rows(manage.findViewById(R.id.rvAlarms)))
    }

    private fun selected(days: RecyclerView) =
        rows(days).filter { (it.background as ColorDrawable).color == days.context.getColor(R.color.purple_500) }.flatMap { texts(it) }

    companion object {
        /** Adds a medicine through the wizard: [type] on step 1, the default three reminders, then the Monday-first [days]. */
        fun addMedicine(name: String, type: Int, days: List<Int> = (0..6).toList()) {
            val wizard = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
            idle()
            // Positions in rvMedicineType match type, so 0 gives the pills icon and 1 the capsule
            // in the tests above.
            wizard.findViewById<RecyclerView>(R.id.rvMedicineType).findViewHolderForAdapterPosition(type)!!.itemView.performClick()
            wizard.findViewById<EditText>(R.id.notice_text).setText(name)
            wizard.findViewById<View>(R.id.btnNxt).performClick()
            idle()
            wizard.findViewById<View>(R.id.btnNxt).performClick()
            idle()
            val toggles = wizard.findViewById<RecyclerView>(R.id.rvDays)
            // Tapping a day leaves it out, which relies on every toggle starting on.
            for (day in 0..6) if (day !in days) toggles.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
            wizard.findViewById<View>(R.id.btnDone).performClick()
            idle()
        }

        /** Taps the Profile row titled [row] and returns the intent it starts; Main pauses under the new screen. */
        fun openFromProfile(main: ActivityController<MainActivity>, row: String): Intent {
            // Page 2 of the pager holds the Profile settings list.
            main.get().findViewById<ViewPager2>(R.id.vpHome).currentItem = 2
            idle()
            rows(main.get().findViewById(R.id.rvSettings)).single { texts(it) == listOf(row) }.performClick()
            // Pausing mirrors Main going under the started screen; backHome resumes it.
            main.pause()
            return shadowOf(main.get()).nextStartedActivity
        }

        /** Returns to Main, taps Home and gives its medicines of the selected day: each time with its names. */
        fun backHome(main: ActivityController<MainActivity>): Map<String, List<String>> {
            main.resume()
            main.get().findViewById<ViewPager2>(R.id.vpHome).currentItem = 0
            idle()
            // Each row's first text is its time and the rest are its names; dose lines are dropped
            // and the names sorted.
            return rows(main.get().findViewById(R.id.rvMedicines)).map { texts(it) }
                .associate { it[0] to it.drop(1).filterNot { t -> t.startsWith("Take") }.sorted() }
        }

        fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

        fun texts(view: View): List<String> = when {
            // Hidden views add nothing, unlike the plain tree walk in HomeTest.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Every medicine record, alarm and schedule entry stored for the phone, one line each, sorted. */
        fun stored(): List<String> {
            val db = Firebase.firestore
            // Lines read "data name type from", "alarm DAY time name type" or "schedule DAY slot
            // name type"; sorting makes the result independent of read order.
            val lines = await(db.collection("data").document(DEVICE).collection("medicines").get())
                .map { "data ${it["medicine"]} ${it["type"]} ${it["from"]}" }.toMutableList()
            for (day in listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")) {
                lines += await(db.collection("users_alarm").document(DEVICE).collection(day).get())
                    .map { "alarm $day ${it["time"]} ${it["medicine"]} ${it["type"]}" }
                val slots = db.collection("future_schedule").document(DEVICE).collection(day)
                for (slot in await(slots.get())) lines += await(slots.document(slot.id).collection("medicines").get())
                    .map { "schedule $day ${slot.id} ${it["medicine"]} ${it["type"]}" }
            }
            return lines.sorted()
        }
    }
}
