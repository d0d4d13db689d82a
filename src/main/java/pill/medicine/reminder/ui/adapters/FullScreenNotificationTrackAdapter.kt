/*
 * Shows tracked medicine entries, each with an icon chosen by its type, and has no click handling.
 * Callers read rows with getData, remove them one at a time with updateRemove and can test
 * isEmpty. updateList replaces the whole list.
 */
package pill.medicine.reminder.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.MedicoConstants
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemTrackMedicineBinding
import pill.medicine.reminder.models.FullScreenNotification

class FullScreenNotificationTrackAdapter(var arrayList: ArrayList<FullScreenNotification>) :
    RecyclerView.Adapter<FullScreenNotificationTrackAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemTrackMedicineBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_track_medicine,
            parent,
            false
        )
        return ViewHolder(binding as ItemTrackMedicineBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.medicineData = arrayList[position]
        // type indexes MedicoConstants.medicineTypeList and must be within its range.
        holder.view.ivMedicineIcon.setImageResource(MedicoConstants.medicineTypeList[arrayList[position].type])
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(arrayList: ArrayList<FullScreenNotification>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    /**
     * Throws if position is outside 0 until the list size.
     */
    fun getData(position: Int): FullScreenNotification {
        return arrayList[position]
    }

    fun updateRemove(position: Int) {
        // Removes from the stored list itself, which is the same object the caller passed to the
        // constructor or to updateList. It then animates only that row away.
        this.arrayList.removeAt(position)
        this.notifyItemRemoved(position)
    }

    fun isEmpty(): Boolean {
        return arrayList.isEmpty()
    }

}
