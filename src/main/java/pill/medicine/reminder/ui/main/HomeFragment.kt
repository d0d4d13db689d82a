/*
 * Shows a horizontal strip with one item per day of the current month and, below it, the medicines
 * scheduled for the chosen day, read from Firestore. setupView builds the strip, selects today,
 * wires both adapters and loads today's list. Tapping a day moves selectedCalender to that day and
 * reloads through getMedicines(Calendar). That method reads the weekday's collection under
 * future_schedule, then each document's medicines subcollection, and appends the groups to the
 * list that `medicines` currently names. onResume reloads the selected day when a MainActivity
 * flag reports a change.
 */
package pill.medicine.reminder.ui.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import pill.medicine.reminder.databinding.FragmentHomeBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.callbacks.CalenderItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class HomeFragment : BaseFragment<FragmentHomeBinding, MainViewModel>() {

    private lateinit var medicineAdapter: MedicineAdapter
    /**
     * Holds one item per day of the current month, so day d sits at index d - 1.
     */
    private var dates: ArrayList<CalendarItem> = arrayListOf()
    private var times: List<DocumentSnapshot> = arrayListOf()
    private var medicines: ArrayList<MedicineItem> = arrayListOf()

    /**
     * Day whose medicines are shown; taps change only its day of month, so its month and year stay
     * those from when the fragment was created.
     */
    private var selectedCalender: Calendar = Calendar.getInstance()

    private lateinit var calendarAdapter: CalendarAdapter

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {

        insertDataIntoCalender()

        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd MMM")
        val resultdate = Date(calendar.timeInMillis)
        binding.tvToday.text = "Today, ${sdf.format(resultdate)}"

        // DAY_OF_MONTH is 1-based while the list is 0-based, so the 15th selects index 14.
        val selectedItemPosition = calendar.get(Calendar.DAY_OF_MONTH)
        dates[selectedItemPosition - 1].isSelected = true

        calendarAdapter = CalendarAdapter(dates, calenderItemClickListener)

        binding.rvCalendar.apply {
            adapter = calendarAdapter
            layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false)
        }

        binding.btnAddMedicine.setOnClickListener {

            startActivity(Intent(requireActivity(), AddMedicineActivity::class.java))

        }

        medicineAdapter = MedicineAdapter(medicines)

        binding.rvMedicines.apply {

            layoutManager = LinearLayoutManager(requireActivity())

            adapter = medicineAdapter

        }

        // Scrolls the strip so today's item is visible on first display.
        binding.rvCalendar.scrollToPosition(selectedItemPosition-1)

        getMedicines(Calendar.getInstance())

    }

    private fun insertDataIntoCalender() {

        // A view made again for this instance starts from an empty strip.
        dates.clear()

        val cal = Calendar.getInstance()
        val daysInCurrentMonth= cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        //set first day of the month

        cal.set(Calendar.DAY_OF_MONTH, 1)

        getDayAndAdd(daysInCurrentMonth,cal.timeInMillis)
    }

    /**
     * Formats the first day of the month as a short English weekday, finds its index in a
     * Monday-first list, then adds one item per day with the weekday cycling through y % 7. For a
     * 31-day month starting on Wednesday, startPoint is 2, y runs from 2 to 32, day 1 gets "Wed"
     * and day 6 gets "Mon" (y = 7).
     */
    private fun getDayAndAdd(daysInCurrentMonth: Int, timeInMills:Long) {

        val date = Date(timeInMills)

        // English day names, to match the list below
        val sdf = SimpleDateFormat("E", Locale.ENGLISH)

        val dayOfTheWeek = sdf.format(date)

        val listWeekDayName = listOf("Mon","Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

        var startPoint = 0

        for (x in listWeekDayName.indices){

            // Both strings are three-letter English abbreviations, so contains matches only the
            // same day; with no match startPoint stays 0.
            if (listWeekDayName[x].contains(dayOfTheWeek)){

                startPoint = x
                break
            }
        }

        var x = 1

        for (y in startPoint until daysInCurrentMonth + startPoint) {

            dates.add(CalendarItem(listWeekDayName[y % 7], x++))
        }
    }

    /**
     * date must parse as an Int, since toInt throws otherwise. The list passed in has its
     * selection cleared and reset to the tapped position before it is pushed to the adapter and
     * the day is reloaded.
     */
    private val calenderItemClickListener = object : CalenderItemClickListener {
        override fun onClick(date: String, position: Int, dates: ArrayList<CalendarItem>) {

            selectedCalender.set(Calendar.DAY_OF_MONTH, date.toInt())

            for (y in dates.indices){

                dates[y].isSelected = false
            }

            dates[position].isSelected = true

            calendarAdapter.updateList(dates)

            getMedicines(selectedCalender)

            binding.rvCalendar.scrollToPosition(position)

        }
    }

    /**
     * Reads a collection named day-month-year, with month made 1-based by the + 1, so day 5 of
     * March gives "5-3-" followed by the year. Each hour document triggers its own medicines read.
     */
    private fun getMedicines(){

        val myCalendar = Calendar.getInstance()

        val year = myCalendar.get(Calendar.YEAR)

        val month = myCalendar.get(Calendar.MONTH)+1

        val day = myCalendar.get(Calendar.DAY_OF_MONTH)

        db.collection("users").document(deviceId)
            .collection("$day-$month-$year")
            .orderBy("hour", Query.Direction.ASCENDING).get()
            .addOnSuccessListener { querySnapshot ->

                times = querySnapshot.documents

                // The nested reads finish in any order, so groups are appended in completion order
                // rather than by hour.
                for (time in times){

                    db.collection("users").document(deviceId)
                        .collection("$day-$month-$year")
                        .document(time.id).collection("medicines").get()
                        .addOnSuccessListener { medQuerySnapshot ->

                            val wantedList = arrayListOf<MedicineInnerItem>()

                            for (docSnapShot in medQuerySnapshot){

                                // A missing field or one of another type makes these casts throw
                                // inside the callback.
                                wantedList.add(MedicineInnerItem(docSnapShot.get("name") as String,
                                    (docSnapShot.get("type") as Long).toInt(),
                                    docSnapShot.get("dose") as String))

                            }

                            medicines.add(MedicineItem(time.id,  wantedList))

                            medicineAdapter.addItem()
                        }


                }

            }
    }



    /**
     * Replaces the shown list for the given day; results reach the adapter in steps as each nested
     * read completes.
     */
    private fun getMedicines(myCalendar : Calendar){

        val medList = arrayListOf<MedicineItem>()
        // medicines names the list of the latest call; results of an earlier call are dropped.
        medicines = medList

        val year = myCalendar.get(Calendar.YEAR)

        // Month stays 0-based here because the GregorianCalendar constructor below expects it that
        // way.
        val month = myCalendar.get(Calendar.MONTH)

        val day = myCalendar.get(Calendar.DAY_OF_MONTH)

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the upper-case names are used
        // as collection ids.
        val dayOfWeek = myCalendar.get(Calendar.DAY_OF_WEEK)

        var dayOfWeekString = ""

        when(dayOfWeek){

            1 -> dayOfWeekString = "SUNDAY"
            2 -> dayOfWeekString = "MONDAY"
            3 -> dayOfWeekString = "TUESDAY"
            4 -> dayOfWeekString = "WEDNESDAY"
            5 -> dayOfWeekString = "THURSDAY"
            6 -> dayOfWeekString = "FRIDAY"
            7 -> dayOfWeekString = "SATURDAY"

        }

        db.collection("future_schedule").document(deviceId).collection(dayOfWeekString)
            .get().addOnSuccessListener { querySnapShot ->

                if (medList !== medicines) return@addOnSuccessListener
                // An empty weekday still pushes the empty list, so the previous day's items
                // disappear.
                if (querySnapShot.isEmpty){

                    medicineAdapter.updateList(medList)

                }else{

                    for (doc in querySnapShot.documents){

                        db.collection("future_schedule").document(deviceId)
                            .collection(dayOfWeekString)
                            .document(doc.id)
                            .collection("medicines").get()
                            .addOnSuccessListener {medQuerySnapshot ->
                                if (medList !== medicines) return@addOnSuccessListener
                                val wantedList = arrayListOf<MedicineInnerItem>()

                                // GregorianCalendar is lenient by default, so day + 1 past the
                                // month's end rolls over; day 31 of a 31-day month gives midnight
                                // on the first of the next month.
                                for (docSnapShot in medQuerySnapshot){

                                    // Keeps only entries whose "from" millis falls before the
                                    // day after the selected one, so a medicine appears from its
                                    // start day onwards.
                                    if ((docSnapShot.get("from") as Long) < GregorianCalendar(year, month, day + 1).timeInMillis){

                                        wantedList.add(MedicineInnerItem(docSnapShot.get("medicine") as String,
                                            (docSnapShot.get("type") as Long).toInt(),
                                            docSnapShot.get("dose") as String))

                                    }
                                }

                                // Groups left with no entries from this day onwards are not shown.
                                if (wantedList.isNotEmpty()){

                                    medList.add(MedicineItem(doc.id,  wantedList))

                                    medicineAdapter.addItem()
                                }


                                // Runs after every group's read, so the list shown grows as reads
                                // complete.
                                medicineAdapter.updateList(medList)

                            }

                    }

                }

            }

    }

    override fun onResume() {
        super.onResume()

        // The flags are cleared before reloading so that each change triggers one reload. Each
        // reloads the selected day.
        if (MainActivity.isMedicineAdded){
            MainActivity.isMedicineAdded = false

            // After an addition the list is cleared on screen before the reload, while the two
            // deletion branches leave the old items until the new list replaces them.
            medicines = arrayListOf()

            medicineAdapter.updateList(medicines)

            getMedicines(selectedCalender)

        } else if (MainActivity.isMedicineDeleted){

            MainActivity.isMedicineDeleted = false

            getMedicines(selectedCalender)

        }else if (MainActivity.isMedicinewiseDeleted){

            MainActivity.isMedicinewiseDeleted = false

            getMedicines(selectedCalender)

        }

    }
}
