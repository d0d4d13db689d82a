/*
 * Collects a medicine schedule (a start date and the weekdays to repeat on) and writes the pending
 * medicines in AddMedicineActivity.medicineItem to Cloud Firestore when Done is tapped. setupView
 * builds a spinner, a seven-cell day grid and the start date picker. Taps in the grid flip both
 * daysList and the parallel alarmDays flags. The Done handler reads the date from myCalendar,
 * writes per-date documents and calls insertIntoDatabase for each time to write per-weekday alarm
 * and schedule documents. It then adds a summary entry, clears medicineItem and loads an
 * interstitial ad whose callbacks finish the activity.
 */
package pill.medicine.reminder.ui.addmedicine.steps

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.firestore.SetOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import pill.medicine.reminder.databinding.FragmentScheduleBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.addmedicine.DayItem
import pill.medicine.reminder.ui.addmedicine.DaysAdapter
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.callbacks.DaysItemClickListener
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.utils.GridSpacingItemDecoration

class ScheduleFragment : BaseFragment<FragmentScheduleBinding, AddMedicineViewModel>() {

    private val scheduleItems = arrayListOf("Selected days", "Days Interval")
    /**
     * Weekday names in Monday-first order. A position here is the same index used by daysList,
     * alarmDays and the when branches in insertIntoDatabase, so reordering this array would store
     * alarms under the wrong weekday collection.
     */
    private val days = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
    /**
     * One flag per weekday, all true at start to match the DayItems, which are created selected;
     * insertIntoDatabase writes only the days whose flag is true when Done is tapped.
     */
    private val alarmDays = Array(7) { true }
    private lateinit var dayAdapter: DaysAdapter
    /**
     * Holds the start date and is shared by the start date picker and the Done handler. It starts
     * at the instant the fragment is created, and the picker replaces only year, month and day, so
     * the saved from millis keep that creation time of day.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    private val daysList = ArrayList<DayItem>()
    /**
     * Flips the tapped day and mirrors the new value into alarmDays at the same position, then has
     * the adapter redraw only that cell; tapping position 2 once deselects Wednesday, and tapping
     * it again selects it again.
     */
    private val daysItemClickListener = object : DaysItemClickListener {
        override fun onDayItemClickListener(view: View, position: Int) {
            daysList[position].isSelected = !daysList[position].isSelected
            alarmDays[position] = daysList[position].isSelected
            dayAdapter.notify(position)
        }

    }

    /**
     * Stays null until Done is tapped, which creates, loads and listens to the ad.
     */
    internal var mInterstitialAd: InterstitialAd? = null


    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScheduleBinding {
        // Passes false so the inflated view is not added to container here; the fragment attaches
        // the returned root itself.
        return FragmentScheduleBinding.inflate(layoutInflater, container, false)
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun setupView(view: View) {

        // Spinner entries come from scheduleItems, in that order.
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            scheduleItems
        )

        // One selected DayItem per weekday, in the same order as days and alarmDays, so a grid
        // position indexes all three.
        for (day in days) {
            daysList.add(DayItem(day, true))
        }

        // Date() makes today the earliest start date the dialog allows, while myCalendar already
        // holds today if nothing is picked.
        binding.tvStartDate.transformIntoDatePicker(requireContext(), "d MMM yyyy", Date())
        binding.scheduleSpinner.adapter = adapter
        val rvDays = binding.rvDays
        // Four columns lay the seven days out as a row of four and a row of three.
        rvDays.layoutManager = GridLayoutManager(requireActivity(), 4)
        rvDays.addItemDecoration(GridSpacingItemDecoration(4, 10, false))
        dayAdapter = DaysAdapter(daysList, daysItemClickListener)
        rvDays.adapter = dayAdapter

        // Writes go out in order: per-date documents, per-weekday alarms through
        // insertIntoDatabase, then one summary entry. Nothing waits for a write to finish before
        // the activity may close.
        binding.btnDone.setOnClickListener {
            val calendar = myCalendar
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January gives 1 here; day 5 of January in year Y
            // names the collection "5-1-Y".
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // medicineItem must be non-null when Done is tapped, since the !! throws otherwise;
            // each item is one dose time.
            for (item in AddMedicineActivity.medicineItem!!) {
                val map = HashMap<String, Any>()
                // The hour is taken modulo 12 and only the exact suffix "p.m" adds 12, so "3:30 p.m"
                // gives hour 15, "12:30 p.m" 12, "12:30 a.m" 0 and "9:15 a.m" stays 9. The time
                // must contain a space, or split(" ")[1] throws.
                map["hour"] = if (item.time.split(" ")[1] == "p.m") {
                    item.time.split(":")[0].toInt() % 12 + 12
                } else {
                    item.time.split(":")[0].toInt() % 12
                }

                // Path users/deviceId/day-month-year/time. merge adds the hour field without
                // replacing other fields already stored in that time document.
                db.collection("users").document(deviceId).collection("$day-$month-$year")
                    .document(item.time)
                    .set(map, SetOptions.merge())
                    .addOnSuccessListener {
                    }
            }

            // Only the first entry of each medicineList is saved.
            for (item in AddMedicineActivity.medicineItem!!) {
                val map = HashMap<String, Any>()
                map["name"] = item.medicineList[0].name
                map["type"] = item.medicineList[0].type
                map["dose"] = item.medicineList[0].dose
                // Uses alarmDays as they stand at this tap, so only the weekdays still selected
                // get alarm documents.
                insertIntoDatabase(
                    item.time,
                    item.medicineList[0].name,
                    item.medicineList[0].type,
                    item.medicineList[0].dose,
                    calendar
                )

                // document() with no id creates a new generated id, so each medicine is added
                // under the time rather than overwriting an earlier one.
                db.collection("users").document(deviceId)
                    .collection("$day-$month-$year")
                    .document(item.time)
                    .collection("medicines")
                    .document()
                    .set(map, SetOptions.merge())
                    .addOnSuccessListener {
                    }
            }

            // Records only the first medicine of the first item, so medicineItem and its first
            // medicineList must both be non-empty.
            val data = HashMap<String, Any>()
            data["medicine"] =
                AddMedicineActivity.medicineItem!![0].medicineList[0].name
            data["type"] = AddMedicineActivity.medicineItem!![0].medicineList[0].type
            data["from"] = calendar.timeInMillis
            // add creates a new document with a generated id under data/deviceId/medicines on each
            // call.
            db.collection("data").document(deviceId)
                .collection("medicines")
                .add(data)
                .addOnCompleteListener {

                }
            // Clearing the shared holder means the next add flow starts with no leftover items.
            AddMedicineActivity.medicineItem = null
            MainActivity.isMedicineAdded = true
            // medicineItem is cleared, so Done takes no second tap while the ad loads.
            binding.btnDone.isEnabled = false
            // A new ad object is created on each Done tap and kept in mInterstitialAd for the
            // listener callbacks.
            mInterstitialAd = InterstitialAd(context)
            mInterstitialAd?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            val adRequest = AdRequest.Builder().build()
            mInterstitialAd?.loadAd(adRequest)
            // The listener drives the screen's exit: a loaded ad is shown at once, and the
            // activity ends after it closes or fails to load.
            mInterstitialAd?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Shows the ad as soon as it has loaded, with no further user action.
                    mInterstitialAd?.show()
                    Log.d("TAG", "onAdLoaded: ")
                }

                // The activity is finished once the interstitial is closed, or when none loads.
                override fun onAdClosed() {
                    super.onAdClosed()
                    requireActivity().finish()
                    Log.d("TAG", "onAdClosed: ")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    requireActivity().finish()
                }


            }
        }
    }

    /**
     * Writes one time of one medicine into the weekday collections chosen in alarmDays. For each
     * selected day it adds an alarm document and an entry in the future schedule for that time.
     */
    private fun insertIntoDatabase(
        time: String,
        medicine: String,
        type: Int,
        dose: String,
        calendar: Calendar
    ) {
        // map has no dose and goes to users_alarm; map2 is the same plus dose and goes to
        // future_schedule.
        val map = HashMap<String, Any>()
        map["time"] = time
        map["medicine"] = medicine
        map["type"] = type
        map["from"] = calendar.timeInMillis

        val map2 = HashMap<String, Any>()
        map2["time"] = time
        map2["medicine"] = medicine
        map2["type"] = type
        map2["from"] = calendar.timeInMillis
        map2["dose"] = dose

        // Index i maps to a weekday in the Monday-first order of days: 0 is MONDAY through 6 is
        // SUNDAY. With only Monday and Friday selected, branches 0 and 4 write and the others are
        // skipped.
        for (i in alarmDays.indices) {
            when (i) {
                0 -> {
                    if (alarmDays[0]) {

                        // add gives each alarm a new generated id, so the same time saved twice
                        // appears twice.
                        db.collection("users_alarm").document(deviceId)
                            .collection("MONDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        // The time document gets one merged field, so it exists as a document of
                        // its own and not only as the parent path of its medicines subcollection.
                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("MONDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        // The medicine with its dose goes into the medicines subcollection under
                        // the time document written just above.
                        db.collection("future_schedule").document(deviceId)
                            .collection("MONDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }


                    }
                }
                // Same three writes as Monday, under TUESDAY.
                1 -> {
                    if (alarmDays[1]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("TUESDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("TUESDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("TUESDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }


                    }
                }
                // Same three writes as Monday, under WEDNESDAY.
                2 -> {
                    if (alarmDays[2]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("WEDNESDAY")
                            .add(map)
                            .addOnCompleteListener { }



                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("WEDNESDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("WEDNESDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }


                    }
                }
                // Same three writes as Monday, under THURSDAY.
                3 -> {
                    if (alarmDays[3]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("THURSDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("THURSDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("THURSDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }


                    }
                }
                // Same three writes as Monday, under FRIDAY.
                4 -> {
                    if (alarmDays[4]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("FRIDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("FRIDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("FRIDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }


                    }
                }
                // Same three writes as Monday, under SATURDAY.
                5 -> {
                    if (alarmDays[5]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("SATURDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("SATURDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("SATURDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }

                    }
                }
                // Same three writes as Monday, under SUNDAY.
                6 -> {
                    if (alarmDays[6]) {
                        db.collection("users_alarm").document(deviceId)
                            .collection("SUNDAY")
                            .add(map)
                            .addOnCompleteListener { }


                        val placeholder = HashMap<String, Any>()
                        placeholder["name"] = "Medico"

                        db.collection("future_schedule").document(deviceId)
                            .collection("SUNDAY")
                            .document(time)
                            .set(placeholder, SetOptions.merge())
                            .addOnSuccessListener {
                            }


                        db.collection("future_schedule").document(deviceId)
                            .collection("SUNDAY")
                            .document(time)
                            .collection("medicines")
                            .add(map2)
                            .addOnCompleteListener { }

                    }
                }
            }
        }


    }


    // Makes the text view open a date picker on click; the picked date is stored in
    // calendar and shown in the given SimpleDateFormat pattern.
    @SuppressLint("SimpleDateFormat")
    private fun AppCompatTextView.transformIntoDatePicker(
        context: Context,
        format: String,
        minDate: Date? = null
    ) {
        // With focus turned off, a tap goes straight to the click listener and opens the dialog,
        // with no focus or cursor step first.
        isFocusableInTouchMode = false
        isClickable = true
        isFocusable = false

        // Only the start date picker writes myCalendar, which Done saves; the end date picker
        // keeps its own calendar.
        val calendar = if (this == binding.tvStartDate) myCalendar else Calendar.getInstance()
        // The dialog's monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // With the pattern "d MMM yyyy", day 5 of March prints as "5 Mar" and the
                // four-digit year. Locale.ENGLISH keeps English month names whatever the device
                // language.
                text = SimpleDateFormat(format, Locale.ENGLISH).format(calendar.time)
                // Once a start date is chosen, the end date picker's earliest date becomes that
                // start date.
                binding.tvEndDate.transformIntoDatePicker(
                    requireContext(),
                    "d MMM yyyy",
                    myCalendar.time
                )
            }

        setOnClickListener {
            // The dialog opens on the date the calendar already holds, so reopening it shows the
            // last pick.
            DatePickerDialog(
                context,
                datePickerOnDataSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).run {
                // minDate is epoch milliseconds; with null, any date can be chosen.
                minDate?.let {
                    datePicker.minDate = minDate.time
                }
                show()
            }
        }
    }
}
