/*
 * Tests RemoveMedicineActivity using helpers shared from ManageMedicineTest: addMedicine, stored,
 * rows, texts, openFromProfile and backHome. Entries of stored() that start with "data" split on
 * spaces into a name, a type index and a start time in milliseconds. The tests compare that list
 * before and after a delete, so a removal must drop exactly the matching entries and keep the rest
 * in order. Each test adds medicines, opens the screen, taps a row's delete icon, and idles so the
 * deletes and the dialog's closing run.
 */
package pill.medicine.reminder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pill.medicine.reminder.ManageMedicineTest.Companion.addMedicine
import pill.medicine.reminder.ManageMedicineTest.Companion.backHome
import pill.medicine.reminder.ManageMedicineTest.Companion.openFromProfile
import pill.medicine.reminder.ManageMedicineTest.Companion.rows
import pill.medicine.reminder.ManageMedicineTest.Companion.stored
import pill.medicine.reminder.ManageMedicineTest.Companion.texts
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.main.RemoveMedicineActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A very tall window lets a RecyclerView lay out more rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class RemoveMedicineTest {

    @Test
    fun removeMedicinesDeletesAMedicineEverywhere() {
        givePhoneId()
        // Type 0 shows the pills icon and type 1 the capsule icon.
        addMedicine("Aspirin", 0)
        addMedicine("Cough", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val remove = Robolectric.buildActivity(RemoveMedicineActivity::class.java, openFromProfile(main, "Remove Your Medicines")).setup().get()
        idle()

        val before = stored()
        val shown = before.filter { it.startsWith("data") }.map { it.split(' ') }.map {
            // Expected row: the icon for the type, the name, and "Starts from" plus the date. For
            // example, type 1 maps to ic_capsule.
            listOf(listOf(R.drawable.ic_pills, R.drawable.ic_capsule)[it[2].toInt()], it[1], "Starts from " + SimpleDateFormat("dd-MM-yyyy").format(Date(it[3].toLong())))
        }
        val list = remove.findViewById<RecyclerView>(R.id.rvMedicine)
        // Both sides are sorted by their string form, so display order does not matter.
        assertEquals(shown.sortedBy { it.toString() }, rows(list).map { listOf(icon(it)) + texts(it) }.sortedBy { it.toString() })

        rows(list).single { "Aspirin" in texts(it) }.findViewById<View>(R.id.ivDelete).performClick()
        // The row leaves the adapter at once, before the Firestore deletes finish; the dialog
        // stays up until idle lets them complete.
        assertEquals(1, list.adapter!!.itemCount)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(listOf("Cough")), rows(list).map { texts(it).take(1) })
        // Every stored entry mentioning Aspirin is gone, and all the others remain in their
        // original order.
        assertEquals(before.filterNot { "Aspirin" in it }, stored())
        assertTrue(MainActivity.isMedicinewiseDeleted)

        remove.finish()
        // After the screen finishes, home shows Cough alone at each of its three times.
        assertEquals(mapOf("9:00 a.m" to listOf("Cough"), "3:00 p.m" to listOf("Cough"), "9:00 p.m" to listOf("Cough")), backHome(main))
    }

    @Test
    fun removingMatchesNameAndTypeOnEveryDay() {
        givePhoneId()
        addMedicine("Aspirin", 0)
        // Three Aspirin medicines: pills on the default days, capsules on days 0, 3 and 6, and
        // pills again on day 2.
        addMedicine("Aspirin", 1, listOf(0, 3, 6))
        addMedicine("Aspirin", 0, listOf(2))
        val remove = Robolectric.buildActivity(RemoveMedicineActivity::class.java).setup().get()
        idle()
        val before = stored()
        val list = remove.findViewById<RecyclerView>(R.id.rvMedicine)
        // The first pills row is tapped, and every entry with the same name and type 0 goes on
        // every day, including the day-2 copy.
        rows(list).first { icon(it) == R.drawable.ic_pills }.findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertEquals(before.filterNot { it.endsWith("Aspirin 0") || it.startsWith("data Aspirin 0") }, stored())
        // The capsule medicine's entries all survive.
        assertEquals(18, stored().count { it.endsWith("Aspirin 1") })
    }

    @Test
    fun theDialogClosesWhenNoDayHoldsAnAlarmOfTheMedicine() {
        givePhoneId()
        addMedicine("Aspirin", 0)
        addMedicine("Cough", 1)
        // Aspirin's alarms were all deleted in Manage medicines; every day keeps Cough's.
        for (day in listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")) {
            val alarms = Firebase.firestore.collection("users_alarm").document(DEVICE).collection(day)
            // The deletes are not awaited here; they complete during the idle after the screen is
            // set up.
            for (alarm in await(alarms.get())) if (alarm["medicine"] == "Aspirin") alarms.document(alarm.id).delete()
        }
        val remove = Robolectric.buildActivity(RemoveMedicineActivity::class.java).setup().get()
        idle()
        val list = remove.findViewById<RecyclerView>(R.id.rvMedicine)
        rows(list).single { "Aspirin" in texts(it) }.findViewById<View>(R.id.ivDelete).performClick()
        // The dialog must close even though no day yields an Aspirin alarm to delete.
        val dialog = ShadowDialog.getLatestDialog()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(listOf("Cough")), rows(list).map { texts(it).take(1) })
    }

    /**
     * The drawable resource the row's medicine icon was inflated from.
     */
    private fun icon(row: View) = shadowOf(row.findViewById<ImageView>(R.id.ivMedicineIcon).drawable).createdFromResId
}
