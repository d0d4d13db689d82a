/*
 * Lists medicines for removal: each MedicineInfo row shows its type icon and start date. Its
 * delete icon passes the list and position to the remove listener. update replaces the list and
 * rebinds every row.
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
import pill.medicine.reminder.databinding.ItemRemoveMedicineBinding
import pill.medicine.reminder.models.MedicineInfo
import pill.medicine.reminder.ui.callbacks.RemoveMedicineClickListener

class MedicineAdapter(
    var medicineList: ArrayList<MedicineInfo>,
    val onRemoveMedicineClickListener: RemoveMedicineClickListener
) :
    RecyclerView.Adapter<MedicineAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemRemoveMedicineBinding) : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_remove_medicine,
            parent,
            false
        )

        return ViewHolder(binding as ItemRemoveMedicineBinding)
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.medicineInfo = medicineList[position]
        // type indexes MedicoConstants.medicineTypeList, so it must fall within that list's range.
        holder.view.ivMedicineIcon.setImageResource(MedicoConstants.medicineTypeList[medicineList[position].type])
        // from is epoch milliseconds, formatted as day-month-year in the device time zone; for
        // example, from = 86400000 gives 02-01-1970 in UTC.
        holder.view.tvStarts.text = "Starts from " + SimpleDateFormat("dd-MM-yyyy").format(
            Date(
                medicineList[position].from
            )
        )

        // The position is fixed when the row is bound; the listener gets it with the current list
        // reference.
        holder.view.ivDelete.setOnClickListener {
            onRemoveMedicineClickListener.onClick(
                medicineList, position
            )
        }
    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(medicineList: ArrayList<MedicineInfo>) {
        this.medicineList = medicineList
        notifyDataSetChanged()
    }

}
