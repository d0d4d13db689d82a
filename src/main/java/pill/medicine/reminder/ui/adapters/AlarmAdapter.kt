/*
 * Shows alarm entries in a RecyclerView, one item_manage_medicine row per AlarmInfo. Delete taps
 * are forwarded to the supplied listener together with the list and the tapped position. update
 * swaps in a whole new list and redraws every row.
 */
package pill.medicine.reminder.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import pill.medicine.reminder.MedicoConstants
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemManageMedicineBinding
import pill.medicine.reminder.models.AlarmInfo
import pill.medicine.reminder.ui.callbacks.AlarmDeleteClickListener

class AlarmAdapter(
    var alarmList: ArrayList<AlarmInfo>,
    val onAlarmDeleteClickListener: AlarmDeleteClickListener
) : RecyclerView.Adapter<AlarmAdapter.ViewHolder>() {
    inner class ViewHolder(val view: ItemManageMedicineBinding) : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_manage_medicine,
            parent,
            false
        )

        /**
         * The cast holds because the item_manage_medicine layout generates
         * ItemManageMedicineBinding.
         */
        return ViewHolder(binding as ItemManageMedicineBinding)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.alarmInfo = alarmList[position]
        // The type field indexes MedicoConstants.medicineTypeList, so it must lie within that
        // list's range.
        holder.view.ivMedicineIcon.setImageResource(MedicoConstants.medicineTypeList[alarmList[position].type])
        // from is read as epoch milliseconds and printed as day-month-year in the device's default
        // time zone.
        holder.view.tvStarts.text = "Starts From " + SimpleDateFormat("dd-MM-yyyy").format(
            Date(
                alarmList[position].from
            )
        )

        // The listener receives the position as it was when this row was bound, along with the
        // adapter's current list reference.
        holder.view.ivDelete.setOnClickListener {
            onAlarmDeleteClickListener.onClick(
                alarmList, position
            )
        }
    }

    override fun getItemCount(): Int {
        return alarmList.size
    }

    fun update(alarmList: ArrayList<AlarmInfo>) {
        this.alarmList = alarmList
        notifyDataSetChanged()
    }

}
