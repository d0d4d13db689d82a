/*
 * Lists the device's medicines from data/{deviceId}/medicines in a RecyclerView and, when one is
 * chosen for removal, deletes every stored record with the same name and type. Those records are
 * the entry under data, the matching entries in the seven future_schedule day collections, and the
 * matching alarms in the seven users_alarm day collections. setupView builds the adapter and
 * starts the load. The removal listener hides the row at once, shows a blocking dialog, and starts
 * all the deletions without waiting for any of them. The alarm deletions and the listener itself
 * call check(), which reads the top-level users_alarm document, may set a flag on MainActivity,
 * and dismisses whatever dialog deleteDialog holds. Apart from check(), reads and deletes have
 * only success listeners, so a failed one ends its branch with no retry or message.
 */
package pill.medicine.reminder.ui.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ActivityRemoveMedicineBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.models.MedicineInfo
import pill.medicine.reminder.ui.adapters.MedicineAdapter
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.callbacks.RemoveMedicineClickListener

/*
    We fetch all the medicine info data from the database
    we then pass this list to recycler view using mMedicineAdapter
    that displays each medicine on the screen
    once user presses delete for a particular medicine we
    remove the medicine from the medicine list and update adapter
    after this remove the specific medicine from database and data in which medicine belonged to
     */
class RemoveMedicineActivity : BaseActivity<ActivityRemoveMedicineBinding, RemoveMedicineViewModel>() {
    /**
     * Backing list that the load callbacks append to, one document at a time. Nothing in this
     * class removes from it; a removal shows the adapter a filtered copy instead.
     */
    private val medicineList = ArrayList<MedicineInfo>()
    /**
     * lateinit, so it must be assigned before any load callback calls update(). setupMedicinesList
     * assigns it before the query starts, and the callbacks can only run afterwards.
     */
    private lateinit var mMedicineAdapter: MedicineAdapter
    /**
     * Refers to the most recent removal dialog. Each click replaces it with a new one, and check()
     * dismisses whichever dialog it refers to when a check read returns.
     */
    private var deleteDialog: AlertDialog? = null

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityRemoveMedicineBinding {
        return ActivityRemoveMedicineBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Only starts the list load. All rows arrive later through Firestore callbacks, so the list is
     * empty when the screen first appears.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setupMedicinesList()
    }

    /*
        We fetch all the medicine info data from the database
        and display each medicine on the screen
         */
    private fun setupMedicinesList() {
        // The adapter gets the same medicineList reference that the load callbacks append to. It
        // also gets onRemoveMedicineClickListener, whose onClick drives the whole removal.
        mMedicineAdapter = MedicineAdapter(medicineList, onRemoveMedicineClickListener)
        binding.rvMedicine.layoutManager = LinearLayoutManager(this)
        binding.rvMedicine.adapter = mMedicineAdapter

        // Reads data/{deviceId}/medicines once. With no failure listener, a failed read leaves the
        // list empty. Fields are not taken from this query's snapshots; each document is read
        // again by id below.
        db.collection("data").document(deviceId).collection("medicines").get().addOnSuccessListener { queryDocumentSnapshots ->
            for (doc in queryDocumentSnapshots) {
                // One extra read per document, all running in parallel, so rows are appended in
                // the order these reads complete, not in query order. Task success listeners added
                // without an executor run on the main thread, so the appends and adapter updates
                // do not run concurrently.
                db.collection("data").document(deviceId).collection("medicines").document(doc.id).get().addOnSuccessListener { documentSnapshot ->
                    val medicine = documentSnapshot["medicine"] as String
                    // Firestore returns whole numbers as Long, hence the Long cast before toInt():
                    // a stored type of 3 arrives as 3L and becomes 3. As with medicine above, a
                    // missing or wrongly typed field makes the cast throw inside this callback.
                    val type = (documentSnapshot["type"] as Long).toInt()
                    // from is stored in the row but is never compared during removal, which
                    // matches on name and type only.
                    val from = documentSnapshot["from"] as Long
                    // Duplicates are not filtered. Two documents with the same name, type and from
                    // give two identical rows.
                    medicineList.add(MedicineInfo(medicine, from, type))
                    // Runs once per loaded document and passes the full list each time. With three
                    // documents the adapter is updated three times, and the last update shows all
                    // three rows.
                    mMedicineAdapter.update(medicineList)
                }
            }
        }
    }

    /*
        Once user presses delete for a particular medicine we
        remove the medicine from a copy of the list and update adapter
        after this remove the specific medicine from database and data in which medicine belonged to

        Reasoning: deleteMondayScheduleDatabase() -> deleteSundayScheduleDatabase()
        As per alarm schedule monday to sunday, there needs to be separate deletion of from that time period (day)
        What if one medicine is given in different time period and if selected to delete,
        we need to delete from database for each day, else it will still be referenced at day

        We then check if the users_alarm document is gone after removing the medicine from every day,
        and if so flag it in MainActivity; the dialog closes after that check.
         */
    private val onRemoveMedicineClickListener: RemoveMedicineClickListener = object : RemoveMedicineClickListener {
        // medicineList here is the parameter and shadows the field. position indexes into it and
        // is read again inside later callbacks, so the entry at position must stay there until
        // those callbacks have run.
        override fun onClick(medicineList: ArrayList<MedicineInfo>, position: Int) {
            // Copies the list, removes it[position] from the copy and shows the copy, so the row
            // disappears before any delete finishes. remove(element) drops the first element equal
            // to it[position]. The passed list keeps the entry, and the steps below still read
            // medicineList[position] from it.
            mMedicineAdapter.update(ArrayList<MedicineInfo>().also { it.addAll(medicineList) }.also { it.remove(it[position])
            })

            // Deletes from data/{deviceId}/medicines every document whose medicine and type both
            // equal the chosen entry, regardless of from. For example, two stored rows with the
            // same name, type 1 and different from values are both deleted when either one is
            // chosen.
            db.collection("data").document(deviceId).collection("medicines").get().addOnSuccessListener { queryDocumentSnapshots ->
                for (d in queryDocumentSnapshots) {
                    // Each document is read again by id, in parallel. medicineList[position] is
                    // evaluated when this callback runs, not when the click happened.
                    db.collection("data").document(deviceId).collection("medicines").document(d.id).get().addOnSuccessListener { documentSnapshot ->
                        val medicine = documentSnapshot["medicine"] as String
                        // The name is compared first, so the type field is only cast for documents
                        // that have the same name.
                        if (medicine == medicineList[position].medicineName) {
                            val type = (documentSnapshot["type"] as Long).toInt()
                            if (type == medicineList[position].type) {
                                // Nothing observes this delete's result, and the dialog does not
                                // wait for it before closing.
                                db.collection("data").document(deviceId).collection("medicines").document(d.id).delete().addOnSuccessListener { }
                            }
                        }
                    }
                }
            }

            /*
                    Once updated present data and adapter, ensure we remove selected medicine data from database
                    while a non-cancelable dialog is shown
                     */
            val alert_view = LayoutInflater.from(this@RemoveMedicineActivity).inflate(R.layout.alert_delete, null)

            // A new dialog is built on every click and stored in deleteDialog, replacing the
            // reference that later check() calls will dismiss.
            deleteDialog = AlertDialog.Builder(this@RemoveMedicineActivity).create().also { it.setView(alert_view) }

            // The dialog cannot be dismissed by back press or an outside tap. It closes only
            // through check().
            deleteDialog?.setCancelable(false)
            // Shown before any deletion starts. Because every Firestore callback runs after
            // onClick returns, the dialog is already on screen when the first check() callback can
            // dismiss it.
            deleteDialog?.show()

            // These fourteen calls only start queries and return at once. They do not wait for
            // each other, so their completion order is unrelated to the call order. Finishing the
            // schedule deletes never closes the dialog; check() is called here too, so it closes
            // even when no day holds an alarm of this medicine.
            deleteMondayScheduleDatabase(medicineList[position])
            // Each schedule delete gets the entry itself, captured once here. The alarm deletes
            // below get the list and position instead.
            deleteTuesdayScheduleDatabase(medicineList[position])
            deleteWednesdayScheduleDatabase(medicineList[position])
            deleteThursdayScheduleDatabase(medicineList[position])
            deleteFridayScheduleDatabase(medicineList[position])
            deleteSaturdayScheduleDatabase(medicineList[position])
            deleteSundayScheduleDatabase(medicineList[position])

            // Each alarm delete calls check() when its day is empty, and again after each matching
            // alarm it deletes. One removal can therefore trigger many check() reads, up to one
            // per deleted alarm plus one per empty day.
            deleteMondayAlarmDatabase(medicineList, position)
            deleteTuesdayAlarmDatabase(medicineList, position)
            deleteWednesdayAlarmDatabase(medicineList, position)
            deleteThursdayAlarmDatabase(medicineList, position)
            deleteFridayAlarmDatabase(medicineList, position)
            deleteSaturdayAlarmDatabase(medicineList, position)
            deleteSundayAlarmDatabase(medicineList, position)
            // This read is independent of every delete started above. Whichever check() read
            // returns first dismisses the dialog, and later ones find it already closed.
            check(medicineList, position)
        }
    }

    // Removes every future_schedule entry of the day that matches the medicine's name and type
    private fun deleteMondayScheduleDatabase(medicineInfo: MedicineInfo) {
        // Walks three levels with nested parallel reads: the day collection, the medicines
        // subcollection of each day document d, then each medicine document d2.
        db.collection("future_schedule").document(deviceId).collection("MONDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    // An empty day ends this method without further reads. A non-empty day starts
                    // one subcollection query per document.
                    for (d in queryDocumentSnapshots) {
                        // The query for d's medicines subcollection returns an empty result when
                        // that subcollection holds nothing, and the branch ends at the check
                        // below.
                        db.collection("future_schedule").document(deviceId).collection("MONDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        // Each medicine document is read again by id. Its medicine
                                        // and type fields must be present, or the casts below
                                        // throw.
                                        db.collection("future_schedule").document(deviceId).collection("MONDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                // Only the name and type are compared; the schedule
                                                // entry's other fields play no part in the match.
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        // Only the matching medicine document is deleted.
                                                        // Its parent d and the day collection stay in place,
                                                        // even when d has no medicines left.
                                                        db.collection("future_schedule").document(deviceId).collection("MONDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Same three-level walk as the Monday version over future_schedule/{deviceId}/TUESDAY; only
     * the day segment of the path differs.
     */
    private fun deleteTuesdayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("TUESDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("TUESDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("TUESDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                // A document of the same name but another type is
                                                // kept. For example, choosing name X with type 2
                                                // leaves a Tuesday entry of X with type 1.
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        db.collection("future_schedule").document(deviceId).collection("TUESDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Identical to the Monday walk apart from the WEDNESDAY path segment. A change to the matching
     * rule has to be repeated in all seven schedule methods.
     */
    private fun deleteWednesdayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("WEDNESDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("WEDNESDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("WEDNESDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        // Repeats the full path instead of using the
                                                        // snapshot's reference. The path must therefore stay
                                                        // identical to the one read just above.
                                                        db.collection("future_schedule").document(deviceId).collection("WEDNESDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Walks future_schedule/{deviceId}/THURSDAY. Queries for different d documents run in parallel
     * and finish in any order.
     */
    private fun deleteThursdayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("THURSDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("THURSDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("THURSDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                // from is not compared, so every Thursday entry with
                                                // this name and type is removed, whatever its start
                                                // value.
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        db.collection("future_schedule").document(deviceId).collection("THURSDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Walks future_schedule/{deviceId}/FRIDAY. No step in it calls check() or touches the dialog.
     */
    private fun deleteFridayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("FRIDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("FRIDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("FRIDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        // The delete's success listener is empty, and a
                                                        // failure is not reported, so the entry may remain
                                                        // while the row is already gone from the list.
                                                        db.collection("future_schedule").document(deviceId).collection("FRIDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Walks future_schedule/{deviceId}/SATURDAY with the same empty checks and matching rule as
     * the other days.
     */
    private fun deleteSaturdayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("SATURDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("SATURDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("SATURDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        db.collection("future_schedule").document(deviceId).collection("SATURDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Walks future_schedule/{deviceId}/SUNDAY. It is started with the other six in the same click,
     * with no ordering between days.
     */
    private fun deleteSundayScheduleDatabase(medicineInfo: MedicineInfo) {
        db.collection("future_schedule").document(deviceId).collection("SUNDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (!queryDocumentSnapshots.isEmpty) {
                    for (d in queryDocumentSnapshots) {
                        db.collection("future_schedule").document(deviceId).collection("SUNDAY").document(d.id).collection("medicines").get()
                            .addOnSuccessListener { queryDocumentSnapshots2 ->
                                if (!queryDocumentSnapshots2.isEmpty) {
                                    for (d2 in queryDocumentSnapshots2) {
                                        db.collection("future_schedule").document(deviceId).collection("SUNDAY").document(d.id).collection("medicines").document(d2.id).get()
                                            .addOnSuccessListener { documentSnapshot ->
                                                val medicine = documentSnapshot["medicine"] as String
                                                if (medicine == medicineInfo.medicineName) {
                                                    val type = (documentSnapshot["type"] as Long).toInt()
                                                    if (type == medicineInfo.type) {
                                                        db.collection("future_schedule").document(deviceId).collection("SUNDAY").document(d.id).collection("medicines").document(d2.id).delete()
                                                            .addOnSuccessListener { }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                    }
                }
            }
    }

    /**
     * Searches users_alarm/{deviceId}/MONDAY for alarms whose medicine and type match
     * medicineInfo[position]. The entry is looked up by index inside each callback rather than
     * captured once.
     */
    private fun deleteMondayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("MONDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    // With no Monday alarms, check() runs once for this day as soon as the query
                    // returns.
                    check(medicineInfo, position)
                } else {
                    // Each alarm document is read again by id, in parallel. A day whose alarms all
                    // belong to other medicines issues no check() from this method.
                    for (d in queryDocumentSnapshots) {
                        db.collection("users_alarm").document(deviceId).collection("MONDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                            if (docSnapshot != null) {
                                count++
                                val medicineName = medicineInfo[position].medicineName
                                // Each alarm document must hold a string medicine and a numeric
                                // type, or the casts here and below throw.
                                val medicine = docSnapshot["medicine"] as String
                                if (medicineName == medicine) {
                                    if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                        // check() is chained after each successful delete, so a
                                        // day with two matching alarms triggers two checks. A
                                        // delete that fails triggers none.
                                        db.collection("users_alarm").document(deviceId).collection("MONDAY").document(d.id).delete()
                                            .addOnSuccessListener { check(medicineInfo, position) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Unlike the Monday version there is no else, but the loop below does nothing on an empty
     * result, so the behaviour is the same.
     */
    private fun deleteTuesdayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("TUESDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("TUESDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("TUESDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Searches users_alarm/{deviceId}/WEDNESDAY with the same empty-day check and name-then-type
     * match as Tuesday.
     */
    private fun deleteWednesdayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("WEDNESDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("WEDNESDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("WEDNESDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Searches users_alarm/{deviceId}/THURSDAY. Matching alarms are deleted in parallel, each
     * followed by its own check().
     */
    private fun deleteThursdayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("THURSDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("THURSDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("THURSDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Searches users_alarm/{deviceId}/FRIDAY. A change to the matching rule must be repeated in
     * all seven alarm methods.
     */
    private fun deleteFridayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("FRIDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("FRIDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("FRIDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Searches users_alarm/{deviceId}/SATURDAY the same way as the other alarm methods.
     */
    private fun deleteSaturdayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("SATURDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("SATURDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("SATURDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }

    // Once the users_alarm document no longer exists, flag it for MainActivity; close the dialog
    private fun check(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        // The flag is set only when the top-level users_alarm document for this device no longer
        // exists. Emptying the day subcollections does not decide this, because Firestore tracks a
        // document and its subcollections separately. The dialog closes either way, and also when
        // the read fails.
        db.collection("users_alarm").document(deviceId).get().addOnSuccessListener { documentSnapshot ->
            if (!documentSnapshot.exists()) {
                // Set through the class name, so the value persists after this activity finishes.
                // This class only ever sets it to true.
                MainActivity.isMedicinewiseDeleted = true
            }
            // Runs on every successful check, so the first check() to return closes the dialog.
            // Later calls dismiss a dialog that is already closed, or a newer one if another click
            // has replaced deleteDialog.
            deleteDialog?.dismiss()
        }.addOnFailureListener { deleteDialog?.dismiss() }
    }

    /**
     * Searches users_alarm/{deviceId}/SUNDAY. Although it is declared after check(), it is started
     * with the other six days in the same click.
     */
    private fun deleteSundayAlarmDatabase(medicineInfo: ArrayList<MedicineInfo>, position: Int) {
        var count = 1
        db.collection("users_alarm").document(deviceId).collection("SUNDAY").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                if (queryDocumentSnapshots.isEmpty) {
                    check(medicineInfo, position)
                }
                for (d in queryDocumentSnapshots) {
                    db.collection("users_alarm").document(deviceId).collection("SUNDAY").document(d.id).get().addOnSuccessListener { docSnapshot ->
                        if (docSnapshot != null) {
                            count++
                            val medicineName = medicineInfo[position].medicineName
                            val medicine = docSnapshot["medicine"] as String
                            if (medicineName == medicine) {
                                if (medicineInfo[position].type == (docSnapshot["type"] as Long).toInt()) {
                                    db.collection("users_alarm").document(deviceId).collection("SUNDAY").document(d.id).delete()
                                        .addOnSuccessListener { check(medicineInfo, position) }
                                }
                            }
                        }
                    }
                }
            }
    }
}
