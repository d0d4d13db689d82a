/*
 * Lets the user choose how many reminders a day a medicine gets, and shows one time and dose per
 * reminder. When the user goes on, it writes them back into the shared
 * AddMedicineActivity.medicineItem. The spinner positions 0 to 5 stand for 1, 2, 3, 4, 6 and 12
 * reminders. One listener builds default times. The other first restores entries already stored in
 * medicineItem, then hands over to the default listener. Both listeners, setReminderList and
 * refreshReminderList replace remindersList and push it to reminderAdapter, so setupView must
 * create the adapter before any selection event runs.
 */
package pill.medicine.reminder.ui.addmedicine.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import pill.medicine.reminder.databinding.FragmentRemindersBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.addmedicine.ReminderItem
import pill.medicine.reminder.ui.addmedicine.RemindersAdapter
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.main.MedicineInnerItem
import pill.medicine.reminder.ui.main.MedicineItem

class RemindersFragment :
    BaseFragment<FragmentRemindersBinding, AddMedicineViewModel>() {

    /**
     * Assigned only in setupView; every list rebuild calls updateList on it.
     */
    private lateinit var reminderAdapter: RemindersAdapter
    /**
     * Order matters: index i here must match the counts the listeners use for position i, and the
     * lookup array in setupView.
     */
    private val intervalItems = arrayOf<String>(
        "Once a day",
        "Twice a day",
        "Thrice a day",
        "4 times a day",
        "6 times a day",
        "12 times a day"
    )
    /**
     * Each rebuild replaces this list with a new one rather than clearing it; the Next button
     * reads whichever list is current.
     */
    private var remindersList: ArrayList<ReminderItem> = ArrayList()

    /**
     * Regenerates default times only when the chosen count differs from the current list size, so
     * picking the same interval again leaves the current entries alone.
     */
    private val spinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            when (position) {
                0 -> {
                    if (remindersList.size != 1) {
                        refreshReminderList(1)
                    }
                }
                1 -> {
                    if (remindersList.size != 2) {
                        refreshReminderList(2)
                    }
                }
                2 -> {
                    if (remindersList.size != 3) {
                        refreshReminderList(3)
                    }
                }
                3 -> {
                    if (remindersList.size != 4) {
                        refreshReminderList(4)
                    }
                }
                4 -> {
                    if (remindersList.size != 6) {
                        refreshReminderList(6)
                    }
                }
                5 -> {
                    if (remindersList.size != 12) {
                        refreshReminderList(12)
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    /**
     * Same position-to-count mapping as spinnerSelectedListener, but goes through setReminderList
     * so a matching stored count is restored instead of replaced.
     */
    private val cacheSpinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            when (position) {
                0 -> {
                    if (remindersList.size != 1) {
                        setReminderList(1)
                    }
                }
                1 -> {
                    if (remindersList.size != 2) {
                        setReminderList(2)
                    }
                }
                2 -> {
                    if (remindersList.size != 3) {
                        setReminderList(3)
                    }
                }
                3 -> {
                    if (remindersList.size != 4) {
                        setReminderList(4)
                    }
                }
                4 -> {
                    if (remindersList.size != 6) {
                        setReminderList(6)
                    }
                }
                5 -> {
                    if (remindersList.size != 12) {
                        setReminderList(12)
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }


    /**
     * Inflates without attaching to the container; BaseFragment returns the root from
     * onCreateView.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRemindersBinding {
        return FragmentRemindersBinding.inflate(layoutInflater, container, false)
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * BaseFragment calls this from onViewCreated, after the binding and view model exist.
     */
    override fun setupView(view: View) {

        val arrayAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            intervalItems
        )
        // Starts on the empty list; the first spinner selection fills it.
        reminderAdapter = RemindersAdapter(remindersList)
        binding.apply {
            intervalSpinner.adapter = arrayAdapter
            // A first entry with a time means an earlier pass already stored one entry per
            // reminder (step 1 leaves the time empty). Restore those entries instead of generating
            // defaults, selecting the interval of their count.
            if (checkNotNull(AddMedicineActivity.medicineItem)[0].time.isNotEmpty()) {
                intervalSpinner.onItemSelectedListener = cacheSpinnerSelectedListener
                // Example: six stored entries give indexOf 4, which selects "6 times a day", and
                // the cache listener then restores those six.
                intervalSpinner.setSelection(arrayOf(1, 2, 3, 4, 6, 12).indexOf(checkNotNull(AddMedicineActivity.medicineItem).size))
            } else {
                intervalSpinner.onItemSelectedListener = spinnerSelectedListener
                // Position 2 is "Thrice a day", so a new medicine starts with three default
                // reminders.
                intervalSpinner.setSelection(2)
            }
            // Builds one MedicineItem per reminder, each with the first stored medicine's name and
            // type and that reminder's dose as text. For example, three reminders give three
            // items. Replacing medicineItem gives the first entry a time, so coming back to this
            // step takes the restore path.
            btnNxt.setOnClickListener() {

                // Read before medicineItem is overwritten below, since the name and type come from
                // the old first entry.
                val item = checkNotNull(AddMedicineActivity.medicineItem)[0]
                val listOfItems = ArrayList<MedicineItem>()

                for (i in 0 until remindersList.size) {
                    val listOfAllInnerMedicine = ArrayList<MedicineInnerItem>()
                    listOfAllInnerMedicine.add(
                        MedicineInnerItem(
                            item.medicineList[0].name,
                            item.medicineList[0].type,
                            remindersList[i].doses.toString()
                        )
                    )
                    listOfItems.add(
                        MedicineItem(
                            remindersList[i].time,
                            listOfAllInnerMedicine
                        )
                    )
                }
                AddMedicineActivity.medicineItem = listOfItems
                val action = RemindersFragmentDirections.actionNext()
                Navigation.findNavController(it).navigate(action)
            }
            rvReminders.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = reminderAdapter
            }
        }

    }

    /**
     * Copies the stored entries' times and doses back into remindersList when their count equals
     * the chosen frequency. The listener swap to spinnerSelectedListener is reached only on this
     * restore path.
     */
    private fun setReminderList(frequency: Int) {
        // Another count than the stored one gets that many default times.
        if (checkNotNull(AddMedicineActivity.medicineItem).size != frequency) return refreshReminderList(frequency)
        remindersList = ArrayList()
        for (it in checkNotNull(AddMedicineActivity.medicineItem)) {
            remindersList.add(
                ReminderItem(
                    it.time,
                    it.medicineList[0].dose.toDouble()
                )
            )
        }
        reminderAdapter.updateList(remindersList)
        binding.apply {
            intervalSpinner.onItemSelectedListener = spinnerSelectedListener
        }

    }

    /**
     * Spreads the reminders over the twelve hours from 9 a.m. in whole-hour steps, each with a
     * dose of 1.0.
     */
    private fun refreshReminderList(frequency: Int) {
        remindersList = ArrayList()
        // Integer division gives the step in hours. For frequency 4 the step is 12 / 3 = 4, so the
        // times are 9 a.m, 1 p.m, 5 p.m and 9 p.m. For 6 the step is 12 / 5 = 2: 9 a.m, 11 a.m, 1,
        // 3, 5 and 7 p.m. For 1, the else branch only avoids dividing by zero.
        val value = if (frequency > 1) 12 / (frequency - 1) else 12 / frequency
        var hour = 9
        for (i in 0 until frequency) {
            when (i) {
                0 -> {
                    remindersList.add(ReminderItem("${hour}:00 a.m", 1.0))
                }
                else -> {
                    hour += value
                    // Hours from 12 on are shown as p.m., those past 12 less 12; the latest
                    // possible hour is 9 + 12 = 21. Every generated dose starts at 1.0.
                    if (hour >= 12) {
                        remindersList.add(ReminderItem("${if (hour > 12) hour - 12 else hour}:00 p.m", 1.0))
                    } else {
                        remindersList.add(ReminderItem("${hour}:00 a.m", 1.0))
                    }
                }
            }
        }
        reminderAdapter.updateList(remindersList)
    }
}
