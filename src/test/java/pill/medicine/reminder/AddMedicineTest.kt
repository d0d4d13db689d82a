/*
 * Robolectric tests that drive the add-medicine wizard through its real views. Step one picks a
 * type and a name, step two turns a frequency into reminder times, and step three sets dates and
 * days and saves. Tests move through the steps with the click, tapItem and pickTime helpers and
 * read the current step from the navigation controller. The saving tests then read back the
 * Firestore collections keyed by DEVICE.
 */
package pill.medicine.reminder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.addmedicine.MedicineTypeAdapter
import pill.medicine.reminder.ui.addmedicine.RemindersAdapter
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.RxSchedulerProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AddMedicineTest {

    @Before
    fun freshWizard() {
        givePhoneId()
        // medicineItem is static on AddMedicineActivity, so without this reset a value from one
        // test would survive into the next.
        AddMedicineActivity.medicineItem = null
    }

    @Test
    fun stepOneAsksForTypeThenNameThenOpensStepTwoAndKeepsBoth() {
        val add = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
        idle()
        val name = add.findViewById<TextInputLayout>(R.id.layout_notice_text)
        click(add, R.id.btnNxt)
        // With no type chosen, Next shows the type message and leaves the name field without an
        // error, because the type is checked first.
        assertTrue(texts(add.window.decorView).contains("Please Choose a medicine!"))
        assertNull(name.error)
        tapItem(add, R.id.rvMedicineType, 1)
        click(add, R.id.btnNxt)
        // Type 1 is now chosen, so the empty name is what fails.
        assertEquals("Please add a medicine name!", name.error)
        add.findViewById<TextView>(R.id.notice_text).text = "Aspirin"
        click(add, R.id.btnNxt)
        assertEquals(R.id.step2Reminders, step(add))
        click(add, R.id.ivBack)
        assertEquals(R.id.step1ChooseMedicine, step(add))
        // Both inputs survive the trip to step two and back.
        assertEquals("Aspirin", add.findViewById<TextView>(R.id.notice_text).text.toString())
        assertEquals(1, (add.findViewById<RecyclerView>(R.id.rvMedicineType).adapter as MedicineTypeAdapter).getSelectedItem())
    }

    @Test
    fun stepTwoMakesTimesFromTheFrequencyLetsATimeBePickedAndGoesOnAndBack() {
        val add = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
        toStepTwo(add)
        val spinner = add.findViewById<Spinner>(R.id.intervalSpinner)
        // Thrice a day is the default and gives three times, six hours apart, starting at 9:00.
        assertEquals("Thrice a day", spinner.selectedItem)
        assertEquals(listOf("9:00 a.m", "3:00 p.m", "9:00 p.m"), texts(add.findViewById(R.id.rvReminders)))
        // Position 4 is six times a day: two hours apart, from 9 a.m to 7 p.m.
        spinner.setSelection(4)
        idle()
        val times = { (add.findViewById<RecyclerView>(R.id.rvReminders).adapter as RemindersAdapter).reminderList.map { it.time } }
        val six = listOf("9:00 a.m", "11:00 a.m", "1:00 p.m", "3:00 p.m", "5:00 p.m", "7:00 p.m")
        assertEquals(six, times())
        // A picked time is shown with a leading zero (07:30), while the default times have none.
        // Only row 0 changes.
        pickTime(add, 0, 7, 30)
        assertEquals(listOf("07:30 a.m") + six.drop(1), times())
        click(add, R.id.btnNxt)
        assertEquals(R.id.step3Schedule, step(add))
        // Going back from step three must keep both the frequency and the edited time rather than
        // rebuild the list.
        add.onBackPressed()
        idle()
        assertEquals("6 times a day", add.findViewById<Spinner>(R.id.intervalSpinner).selectedItem)
        assertEquals(listOf("07:30 a.m") + six.drop(1), times())
        add.onBackPressed()
        idle()
        assertEquals(R.id.step1ChooseMedicine, step(add))
        add.onBackPressed()
        assertTrue(add.isFinishing)
    }

    @Test
    fun aOnceADayReminderIsKeptOnComingBackToStepTwo() {
        val add = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
        toStepTwo(add)
        // Once a day is position 0; a single edited reminder must also survive the round trip
        // through step three.
        add.findViewById<Spinner>(R.id.intervalSpinner).setSelection(0)
        idle()
        pickTime(add, 0, 7, 30)
        click(add, R.id.btnNxt)
        add.onBackPressed()
        idle()
        assertEquals("Once a day", add.findViewById<Spinner>(R.id.intervalSpinner).selectedItem)
        assertEquals(listOf("07:30 a.m"), texts(add.findViewById(R.id.rvReminders)))
    }

    @Test
    fun upFromStepTwoShowsStepOneOnceWithItsTenTypes() {
        val add = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
        toStepTwo(add)
        // After Up, the type list still holds its ten entries and the type chosen in toStepTwo.
        add.onSupportNavigateUp()
        idle()
        assertEquals(R.id.step1ChooseMedicine, step(add))
        val types = add.findViewById<RecyclerView>(R.id.rvMedicineType).adapter as MedicineTypeAdapter
        assertEquals(listOf(10, 1), listOf(types.itemCount, types.getSelectedItem()))
        click(add, R.id.btnNxt)
        assertEquals(R.id.step2Reminders, step(add))
    }

    /**
     * Runs on a 360 by 740 dp screen. The wizard is opened from the home add button, so the test
     * can later return to MainActivity and check its list.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun stepThreeSavesTheMedicineForTheChosenDaysAndHomeShowsIt() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        idle()
        main.findViewById<View>(R.id.ivAdd).performClick()
        mainController.pause()
        // Builds the wizard from the intent MainActivity started.
        val addController = Robolectric.buildActivity(AddMedicineActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val add = addController.get()
        toStepTwo(add)
        click(add, R.id.btnNxt)

        // Midnight today; the picker minimum and every saved from value must fall between this and
        // now.
        val startOfToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        click(add, R.id.tvStartDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.datePicker.minDate in startOfToday.timeInMillis..System.currentTimeMillis())
        val today = Calendar.getInstance()
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(today.time), add.findViewById<TextView>(R.id.tvStartDate).text)
        // An end date picked after it leaves the saved start date as it is.
        click(add, R.id.tvEndDate)
        val end = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 3) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Days are listed Monday first; the days one and three after today are turned off.
        val todayIndex = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so adding 5 mod 7 maps Monday to 0 and
        // Sunday to 6. On a Friday (6) todayIndex is 4, which turns off Saturday (5) and Monday
        // (0). Today itself is never off.
        val off = setOf((todayIndex + 1) % 7, (todayIndex + 3) % 7)
        for (i in off) tapItem(add, R.id.rvDays, i)
        val done = add.findViewById<View>(R.id.btnDone)
        done.performClick()
        // Done is disabled as soon as it is clicked, before the queued work runs.
        assertFalse(done.isEnabled)
        idle()
        assertTrue(add.isFinishing)

        val db = Firebase.firestore
        val times = setOf("9:00 a.m", "3:00 p.m", "9:00 p.m")
        val names = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
        for ((i, day) in names.withIndex()) {
            // For each weekday, users_alarm holds one document per reminder time, and the off days
            // hold none.
            val alarms = await(db.collection("users_alarm").document(DEVICE).collection(day).get()).documents
            assertEquals(if (i in off) setOf() else times, alarms.map { it["time"] }.toSet())
            for (alarm in alarms) {
                // Firestore returns whole numbers as Long, hence 1L for type 1.
                assertEquals(listOf("Aspirin", 1L), listOf(alarm["medicine"], alarm["type"]))
                assertTrue(alarm["from"] as Long in startOfToday.timeInMillis..System.currentTimeMillis())
                // Each alarm has exactly one dose under future_schedule, keyed by its time string,
                // and the dose is stored as the text 1.0.
                val doses = await(db.collection("future_schedule").document(DEVICE).collection(day)
                    .document(alarm["time"] as String).collection("medicines").get()).documents
                assertEquals(listOf(listOf(alarm["time"], "Aspirin", 1L, alarm["from"], "1.0")),
                    doses.map { listOf(it["time"], it["medicine"], it["type"], it["from"], it["dose"]) })
            }
        }
        // single() fails unless there is exactly one medicine record, however many days and times
        // were saved.
        val data = await(db.collection("data").document(DEVICE).collection("medicines").get()).documents.single()
        assertEquals(listOf("Aspirin", 1L), listOf(data["medicine"], data["type"]))

        // The wizard is torn down before MainActivity resumes, as on a real return.
        addController.pause().stop().destroy()
        mainController.resume()
        idle()
        // Today is never off, so its three doses appear. The rows follow the time strings as text,
        // which puts 3:00 p.m before 9:00 a.m.
        assertEquals(listOf("3:00 p.m", "Aspirin", "Take 1.0 dose", "9:00 a.m", "Aspirin", "Take 1.0 dose", "9:00 p.m", "Aspirin", "Take 1.0 dose"),
            texts(main.findViewById(R.id.rvMedicines)))
    }

    @Test
    fun nextChecksTheTypeBeforeTheName() {
        fun outcome(type: Int, name: String?): String {
            // A fresh ViewModel per case, so flags set by one call cannot carry into the next.
            val model = AddMedicineViewModel(RxSchedulerProvider(), CompositeDisposable(), NetworkHelper(RuntimeEnvironment.getApplication()))
            model.onNextClicked(type, name?.let { SpannableStringBuilder(it) })
            idle()
            return when {
                model.onNoMedicineTypeSelected.value == true -> "type"
                model.onNoMedicineNameError.value == true -> "name"
                else -> "next".takeIf { model.onNextSuccess.value == true } ?: "none"
            }
        }
        // Type -1 means none chosen and fails even with a name. An empty or null name fails with
        // type 0 or 9, and only type 9 with a name reaches next.
        assertEquals(listOf("type", "type", "name", "name", "next"),
            listOf(outcome(-1, null), outcome(-1, "Aspirin"), outcome(0, ""), outcome(9, null), outcome(9, "Aspirin")))
    }

    @Test
    fun remindersFollowTheFrequencyAndPmHoursAreSavedTwelveLater() {
        val add = Robolectric.buildActivity(AddMedicineActivity::class.java).setup().get()
        toStepTwo(add)
        val spinner = add.findViewById<Spinner>(R.id.intervalSpinner)
        val adapter = add.findViewById<RecyclerView>(R.id.rvReminders).adapter as RemindersAdapter
        // Maps spinner position to expected times. Position 3 (four a day) comes last, so the list
        // must shrink from twelve rows to four.
        val expected = mapOf(
            0 to listOf("9:00 a.m"),
            1 to listOf("9:00 a.m", "9:00 p.m"),
            2 to listOf("9:00 a.m", "3:00 p.m", "9:00 p.m"),
            4 to listOf("9:00 a.m", "11:00 a.m", "1:00 p.m", "3:00 p.m", "5:00 p.m", "7:00 p.m"),
            5 to listOf("9:00 a.m", "10:00 a.m", "11:00 a.m", "12:00 p.m", "1:00 p.m", "2:00 p.m", "3:00 p.m", "4:00 p.m",
                "5:00 p.m", "6:00 p.m", "7:00 p.m", "8:00 p.m"),
            3 to listOf("9:00 a.m", "1:00 p.m", "5:00 p.m", "9:00 p.m"))
        for ((position, times) in expected) {
            spinner.setSelection(position)
            idle()
            assertEquals(times, adapter.reminderList.map { it.time })
        }
        // Row 1 (1:00 p.m) becomes 14:05 and row 2 (5:00 p.m) becomes 12:30, while rows 0 and 3
        // keep 9:00 a.m and 9:00 p.m.
        pickTime(add, 1, 14, 5)
        pickTime(add, 2, 12, 30)
        click(add, R.id.btnNxt)
        click(add, R.id.btnDone)
        val today = Calendar.getInstance()
        // The collection name is day-month-year with no leading zeros. Calendar.MONTH starts at 0,
        // hence the +1.
        val slots = await(Firebase.firestore.collection("users").document(DEVICE)
            .collection("${today.get(Calendar.DAY_OF_MONTH)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.YEAR)}").get()).documents
        // Each slot is keyed by its time text and stores a 24-hour value: p.m adds 12 except at
        // noon, so 2:05 p.m is 14 and 12:30 p.m stays 12.
        assertEquals(mapOf("9:00 a.m" to 9L, "2:05 p.m" to 14L, "12:30 p.m" to 12L, "9:00 p.m" to 21L), slots.associate { it.id to it["hour"] })
    }

    /**
     * Chooses type 1, enters Aspirin and presses Next, which lands on step two.
     */
    private fun toStepTwo(add: AddMedicineActivity) {
        idle()
        tapItem(add, R.id.rvMedicineType, 1)
        add.findViewById<TextView>(R.id.notice_text).text = "Aspirin"
        click(add, R.id.btnNxt)
    }

    private fun pickTime(add: AddMedicineActivity, position: Int, hour: Int, minute: Int) {
        // The row must already be laid out or !! throws. Clicking its first child opens the time
        // picker.
        val row = add.findViewById<RecyclerView>(R.id.rvReminders).findViewHolderForAdapterPosition(position)!!.itemView
        (row as ViewGroup).getChildAt(0).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Id of the current destination inside frame_stepper, compared with the step ids.
     */
    private fun step(add: AddMedicineActivity) = add.findNavController(R.id.frame_stepper).currentDestination!!.id

    private fun click(add: AddMedicineActivity, id: Int) {
        add.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Clicks a whole row by adapter position; the row must already be laid out.
     */
    private fun tapItem(add: AddMedicineActivity, list: Int, position: Int) {
        add.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Collects, depth first, the text of every shown TextView under view and drops blank ones. A
     * hidden view and all its children add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
