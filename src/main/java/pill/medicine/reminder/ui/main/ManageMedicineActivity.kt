/*
 * Shows the alarms stored in Firestore for one weekday and lets the user switch days and delete an
 * alarm. setupView builds a day strip with Sunday selected and loads the SUNDAY alarms. Tapping a
 * day selects only that day and reloads through updateAlarmAdapter, which maps the short label to
 * an uppercase collection name. Loading lists users_alarm/deviceId/<DAY> and fills a fresh adapter
 * as each document arrives. Deleting shows a dialog and removes the alarm document;
 * deleteFromScheduleDatabase then drops the row, raises MainActivity.isMedicineDeleted and removes
 * matching entries under future_schedule for that day and time.
 */
package pill.medicine.reminder.ui.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ActivityManageMedicineBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.models.AlarmInfo
import pill.medicine.reminder.models.DaysItem
import pill.medicine.reminder.ui.adapters.AlarmAdapter
import pill.medicine.reminder.ui.adapters.DaysAdapter
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.callbacks.AlarmDeleteClickListener
import pill.medicine.reminder.ui.callbacks.DaysClickListener

class ManageMedicineActivity : BaseActivity<ActivityManageMedicineBinding, ManageMedicineViewModel>() {
    /**
     * This always refers to the adapter of the day loaded last, since each setupAlarms call
     * replaces it; deletes update this adapter.
     */
    private lateinit var mAlarmAdapter: AlarmAdapter
    private lateinit var mDaysAdapter: DaysAdapter
    /**
     * Held in a field so the Firestore delete callbacks can dismiss the dialog after onClick has
     * returned.
     */
    private var deleteDialog:AlertDialog?=null
    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityManageMedicineBinding {
        return ActivityManageMedicineBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupDays()
        // Starts on Sunday to match the day strip, where only Sun is selected at first.
        setupAlarms("SUNDAY")

    }

    private fun setupAlarms(day: String) {
        // Each call builds a new list and adapter, so switching days starts from an empty list.
        // Late results of an earlier day go to that day's own adapter, which is no longer shown.
        val alarmList = arrayListOf<AlarmInfo>()
        val alarmAdapter = AlarmAdapter(alarmList, onAlarmDeleteClickListener)
        mAlarmAdapter = alarmAdapter
        binding.rvAlarms.layoutManager = LinearLayoutManager(this)
        binding.rvAlarms.adapter = mAlarmAdapter


        db.collection("users_alarm")
                .document(deviceId)
                .collection(day)
                .get()
                .addOnSuccessListener { result ->
                    for (document in result) {
                        // Each listed document is fetched again by id, and its fields are read
                        // from this second result.
                        db.collection("users_alarm")
                                .document(deviceId)
                                .collection(day)
                                .document(document.id)
                                .get()
                                .addOnSuccessListener { result2 ->
                                    val medicineName = result2.get("medicine") as String
                                    val medicineType = (result2.get("type") as Long).toInt()
                                    val medicineTime = result2.get("time") as String
                                    val from = result2.get("from") as Long
                                    val documentId=document.id

                                    // The day and document id travel with each alarm so a later
                                    // delete can find its Firestore document.
                                    alarmList.add(AlarmInfo(medicineType, medicineName, medicineTime, from,documentId,day))
                                    // Rows appear one by one in the order the reads finish, not in
                                    // stored order.
                                    alarmAdapter.update(alarmList)

                                }
                    }
                }
    }

    private fun setupDays() {
        val days = ArrayList<DaysItem>()
        // These labels must match the cases in updateAlarmAdapter, which turns them into
        // collection names.
        days.add(DaysItem("Sun", true))
        days.add(DaysItem("Mon", false))
        days.add(DaysItem("Tue", false))
        days.add(DaysItem("Wed", false))
        days.add(DaysItem("Thu", false))
        days.add(DaysItem("Fri", false))
        days.add(DaysItem("Sat", false))

        mDaysAdapter = DaysAdapter(days, onDaysClickListener)
        binding.rvDays.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDays.adapter = mDaysAdapter
    }

    private val onDaysClickListener = object : DaysClickListener {
        override fun onClick(holder: DaysAdapter.ViewHolder, position: Int, daysList: ArrayList<DaysItem>) {
            // Clearing every flag first keeps exactly one day selected.
            for (day in daysList)
                day.isSelected = false
            daysList[position].isSelected = true
            mDaysAdapter.update(daysList)
            binding.rvDays.scrollToPosition(position)
            updateAlarmAdapter(daysList[position].days)
        }
    }


    private fun updateAlarmAdapter(days: String) {
        // For example, "Wed" loads the WEDNESDAY collection; a label with no case loads nothing
        // and leaves the current list shown.
        when (days) {
            "Sun" -> {
                setupAlarms("SUNDAY")
            }
            "Mon" -> {
                setupAlarms("MONDAY")
            }
            "Tue" -> {
                setupAlarms("TUESDAY")
            }
            "Wed" -> {
                setupAlarms("WEDNESDAY")

            }
            "Thu" -> {
                setupAlarms("THURSDAY")

            }
            "Fri" -> {

                setupAlarms("FRIDAY")
            }
            "Sat" -> {
               setupAlarms("SATURDAY")
            }

        }
    }


    private var onAlarmDeleteClickListener = object : AlarmDeleteClickListener {
        override fun onClick(alarmInfo: ArrayList<AlarmInfo>, position: Int) {

            // The dialog cannot be cancelled. It is dismissed once the alarm is deleted, or when
            // that delete fails.
            val dialogView=LayoutInflater.from(this@ManageMedicineActivity).inflate(R.layout.alert_delete,null)
            deleteDialog= AlertDialog.Builder(this@ManageMedicineActivity).create()
            deleteDialog?.setView(dialogView)
            deleteDialog?.setCancelable(false)
            deleteDialog?.show()


            // The alarm's own day and document id locate it, so the delete does not depend on
            // which day is shown now.
            db.collection("users_alarm")
                    .document(deviceId)
                    .collection(alarmInfo[position].day)
                    .document(alarmInfo[position].documentId)
                    .delete().addOnSuccessListener {
                        // Schedule entries are cleaned up only after the alarm document itself is
                        // gone.
                        deleteFromScheduleDatabase(alarmInfo,position)

                    }.addOnFailureListener { deleteDialog?.dismiss() }



        }

    }



    private fun deleteFromScheduleDatabase(alarmInfo: ArrayList<AlarmInfo>, position:Int){
        // The alarm is deleted, so its row goes now, once, whatever the schedule holds; the
        // lookups below use the alarm itself, not its position.
        val alarm = alarmInfo[position]
        deleteDialog?.dismiss()
        alarmInfo.remove(alarm)
        mAlarmAdapter.update(alarmInfo)
        // Signals other screens, through MainActivity's shared flag, that an alarm was removed.
        MainActivity.isMedicineDeleted=true
        // Schedule entries sit under future_schedule/deviceId/<day>/<time>/medicines; each is
        // listed, read again and compared by medicine name.
        db.collection("future_schedule")
                .document(deviceId)
                .collection(alarm.day)
                .document(alarm.time)
                .collection("medicines")
                .get()
                .addOnSuccessListener { result ->
                    for (document in result) {
                        db.collection("future_schedule")
                                .document(deviceId)
                                .collection(alarm.day)
                                .document(alarm.time)
                                .collection("medicines")
                                .document(document.id)
                                .get()
                                .addOnSuccessListener { result ->
                                    val medName=result.get("medicine") as String
                                    // Matching is by name alone, so every entry at this day and
                                    // time with the same medicine name is deleted.
                                    if(medName==alarm.medicineName){
                                        db.collection("future_schedule")
                                                .document(deviceId)
                                                .collection(alarm.day)
                                                .document(alarm.time)
                                                .collection("medicines")
                                                .document(document.id)
                                                .delete()
                                                .addOnSuccessListener {
                                                }
                                    }
                                }

                    }
                }
    }
}
