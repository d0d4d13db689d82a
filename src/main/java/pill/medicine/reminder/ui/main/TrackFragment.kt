/*
 * Shows a horizontal strip of the current month's days and, for the chosen day, the medicines
 * taken and missed along with the percentage taken. setupView builds the strip, selects today and
 * loads today's records, and a click on the strip selects another day and loads again. getTrack
 * empties the shared lists, queries the day's "taken" and "missed" collections, fills the lists as
 * each document arrives and pushes them to TrackAdapter. checkTrack draws the percentage once both
 * counts have come back.
 */
package pill.medicine.reminder.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pill.medicine.reminder.databinding.FragmentTrackBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.ui.adapters.TrackAdapter
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.callbacks.CalenderItemClickListener

class TrackFragment:BaseFragment<FragmentTrackBinding,MainViewModel>(){

    /**
     * Null until setupView builds it, so the adapter?. calls in getTrack are skipped during the
     * first load.
     */
    private var adapter:TrackAdapter?=null
    private lateinit var calendarAdapter: CalendarAdapter
    /**
     * One item per day of the current month, so index i holds day i+1.
     */
    private var dates = arrayListOf<CalendarItem>()
    /**
     * Holds just one entry, the label of the chosen day.
     */
    val datesArrayList = arrayListOf<String>()
    val medicineArrayList = arrayListOf<String>()
    val medicineMissedArrayList = arrayListOf<String>()
    val typeArrayList = arrayListOf<Int>()
    val missTypeList = arrayListOf<Int>()
    /**
     * -1 means this day's "taken" query has not answered yet; checkTrack waits for both counts.
     */
    var totalTaken = -1
    var totalMissed = -1
    /**
     * Counts getTrack calls, so the results of an earlier day's reads are dropped.
     */
    private var trackRequest = 0

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTrackBinding {
        return FragmentTrackBinding.inflate(layoutInflater, container, false)
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this);
    }

    override fun setupView(view: View) {
        insertDataIntoCalender()
        val calender = Calendar.getInstance()
        getTrack(calender)
        // Day of month d sits at index d-1; on the 15th, item 14 is marked.
        dates[calender.get(Calendar.DATE)-1].isSelected = true
        calendarAdapter = CalendarAdapter(dates,calenderItemClickListener)
        adapter = TrackAdapter(datesArrayList,medicineArrayList,medicineMissedArrayList,typeArrayList,missTypeList)
        binding.rvMedicine.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvMedicine.adapter = adapter
        binding.rvCalendar.adapter = calendarAdapter
        binding.rvCalendar.layoutManager = LinearLayoutManager(requireActivity(),
            LinearLayoutManager.HORIZONTAL,false)
        // Brings today into view in the strip.
        binding.rvCalendar.scrollToPosition(calender.get(Calendar.DATE)-1)
    }

    private fun insertDataIntoCalender(){
        // A view made again for this instance starts from an empty strip.
        dates.clear()
        val calendar = Calendar.getInstance()
        // The number of days in this month, for example 28 for February in a non-leap year.
        var totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Moved to the 1st so getDayAndAdd can learn which weekday the month starts on.
        calendar.set(Calendar.DAY_OF_MONTH,1)
        getDayAndAdd(totalDays,calendar.timeInMillis)
    }

    private fun getDayAndAdd(totalDays:Int,timeInMills:Long){
        val date = Date(timeInMills)
        // English day names, to match the list below
        val dayFormat = SimpleDateFormat("E", Locale.ENGLISH)
        val dayOfWeek = dayFormat.format(date)
        val dayList = listOf("Mon","Tue","Wed","Thu","Fri","Sat","Sun")
        var day = 0
        for(i in dayList.indices){
            // Finds the index of the first day's name in the list, for example 2 when the month
            // starts on a Wednesday.
            if(dayList[i].contains(dayOfWeek)){
                day = i
                break
            }
        }
        for(i in 1..totalDays){
            // Weekday names wrap every 7 days: from a Wednesday start, day 5 is Sun and day 6 is
            // Mon.
            dates.add(CalendarItem(dayList[(day++)%7],i,0,0,false))
        }
    }

    private val calenderItemClickListener = object :CalenderItemClickListener{
        // date is parsed with toInt, so a label that is not a number throws NumberFormatException.
        override fun onClick(date: String, position: Int, dates: ArrayList<CalendarItem>) {
            val calendar = Calendar.getInstance()
            // Only the day changes, so the query stays in the current month and year.
            calendar.set(Calendar.DATE,date.toInt())
            // Every item is cleared first so that only the clicked day stays selected.
            for(i in dates.indices) dates[i].isSelected = false
            dates[position].isSelected = true
            calendarAdapter.updateList(dates)
            getTrack(calendar)
            binding.rvCalendar.scrollToPosition(position)
        }
    }

    private fun getTrack(myCalendar: Calendar) {
        // Stamps this call; each callback below checks the stamp and returns early if a newer day
        // has been picked since.
        val request = ++trackRequest
        val year = myCalendar.get(Calendar.YEAR)
        // The "MMM dd" label is also the document id under the year collection, so the formats
        // must match where records are written.
        val dateFormat = SimpleDateFormat("MMM dd")
        val date = Date(myCalendar.timeInMillis)
        val dateFormatted = dateFormat.format(date)
        // All lists and counts are emptied so the chosen day shows only its own records.
        totalTaken = -1
        totalMissed = -1
        datesArrayList.clear()
        medicineArrayList.clear()
        medicineMissedArrayList.clear()
        typeArrayList.clear()
        missTypeList.clear()
        datesArrayList.add(dateFormatted)
        adapter?.updateDates(datesArrayList)
        // Path: users_tracking / deviceId / year / day label / missed.
        db.collection("users_tracking").document(deviceId).
        collection(year.toString()).document(dateFormatted).collection("missed")
            .get().addOnSuccessListener {
                if (request != trackRequest) return@addOnSuccessListener
                // Counts every document, including those later left out of the list for lacking a
                // field.
                totalMissed = it.size()
                checkTrack(dateFormatted)
                val tracks = it.documents
                // Each listed document is read again by its id, and results are added in whatever
                // order they arrive.
                for(track in tracks){
                    db.collection("users_tracking").document(deviceId)
                        .collection(year.toString()).document(dateFormatted).collection("missed")
                        .document(track.id).get().addOnSuccessListener { documentSnapshot ->
                            if (request != trackRequest) return@addOnSuccessListener
                            val medicine = documentSnapshot.get("medicine") as String?
                            val time = documentSnapshot.get("time") as String?
                            val type = documentSnapshot.get("type") as Long?
                            val typeInt = type?.toInt()
                            // A record without medicine or time is counted but not listed, and one
                            // without a type adds no entry to the type list.
                            if (medicine != null && time != null) {
                                // Joins the fields as shown, for example "Aspirin, 9:00".
                                val med = "$medicine, $time"
                                medicineMissedArrayList.add(med)
                                typeInt?.let {
                                    missTypeList.add(it)
                                    adapter?.updateMissType(missTypeList)
                                }
                                adapter?.updateMissedMedicine(medicineMissedArrayList)
                            }
                        }
                }
            }
        // Same flow as the "missed" query, under the "taken" collection; the two may answer in
        // either order.
        db.collection("users_tracking").document(deviceId).
        collection(year.toString()).document(dateFormatted).collection("taken")
            .get().addOnSuccessListener {
                if (request != trackRequest) return@addOnSuccessListener
                // Setting this count before checkTrack lets the second query to answer draw the
                // result.
                totalTaken = it.size()
                checkTrack(dateFormatted)
                val tracks = it.documents
                for(track in tracks){
                    db.collection("users_tracking").document(deviceId)
                        .collection(year.toString()).document(dateFormatted).collection("taken")
                        .document(track.id).get().addOnSuccessListener { documentSnapshot ->
                            if (request != trackRequest) return@addOnSuccessListener
                            val medicine = documentSnapshot.get("medicine") as String?
                            val time = documentSnapshot.get("time") as String?
                            val type = documentSnapshot.get("type") as Long?
                            val typeInt = type?.toInt()
                            if (medicine != null && time != null) {
                                val med = "$medicine, $time"
                                medicineArrayList.add(med)
                                adapter?.updateMedicine(medicineArrayList)
                                typeInt?.let {
                                    typeArrayList.add(it)
                                    adapter?.updateType(typeArrayList)
                                }
                            }
                        }
                }
            }
    }

    private fun checkTrack(date:String){
        // Both counts must have left -1, so nothing is drawn until both queries have answered.
        if(totalTaken!=-1 && totalMissed!=-1){
            // The share taken, as a percent: 3 taken and 1 missed give 75. With "#.##", 2 taken
            // and 1 missed show 66.67. A day with no records shows 0.
            val percentage = if (totalTaken + totalMissed == 0) 0.0 else totalTaken /(totalTaken+totalMissed).toDouble() *100
            // Prints at most two decimals and drops trailing zeros, so 75.0 shows as 75.
            val formatter = DecimalFormat("#.##")
            binding.apply {
                this.tvPercentage.text = formatter.format(percentage)
                this.tvDate.text = date
                this.circularProgressBar.progress = percentage.toFloat()
            }
        }
    }

}
