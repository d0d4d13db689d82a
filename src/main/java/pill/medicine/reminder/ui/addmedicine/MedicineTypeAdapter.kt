/*
 * Shows a list of MedicineType entries in a RecyclerView and tracks which one is selected. Each
 * bound row gets the adapter itself as its click listener, along with its position. A click clears
 * every selected flag, toggles the clicked entry and redraws the changed rows. getSelectedItem
 * then reports the selected index, or -1 when none is set.
 */
package pill.medicine.reminder.ui.addmedicine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemMedicineTypeBinding
import pill.medicine.reminder.ui.callbacks.MedicineTypeClickListener

class MedicineTypeAdapter constructor(
    var medicineList : List<MedicineType>
) : RecyclerView.Adapter<MedicineTypeAdapter.MedicineViewHolder>(), MedicineTypeClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_medicine_type,
                parent,
                false
            )

        // The layout item_medicine_type must inflate to ItemMedicineTypeBinding; any other binding
        // type makes this cast throw.
        return MedicineViewHolder(rootView as ItemMedicineTypeBinding)
    }

    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {
        holder.view.medicine = medicineList[holder.adapterPosition]
        holder.view.listener = this
        holder.view.position = holder.adapterPosition
    }

    override fun getItemCount() = medicineList.size

    inner class MedicineViewHolder constructor(
        val view: ItemMedicineTypeBinding
    ) : RecyclerView.ViewHolder(view.root)

    override fun onMedicineItemClickListener(view: View, position: Int) {
        /**
         * If the clicked row was already selected, this loop clears it and the toggle below sets
         * it back to true, so tapping the selected row keeps it selected.
         */
        medicineList.forEachIndexed { index, medicineType ->
            if (medicineType.isSelected) {
                medicineList[index].isSelected = false
                notifyItemChanged(index)
            }
        }

        medicineList[position].isSelected = !medicineList[position].isSelected
        notifyItemChanged(position)
    }

    /**
     * Scans the whole list, so if several flags were set the last index wins. Example: with only
     * entry 3 selected it returns 3; with an empty list or no selection it returns -1.
     */
    fun getSelectedItem(): Int {
        var selectedType = -1
        if (medicineList.isNotEmpty()) {
            medicineList.forEachIndexed { index, medicineType ->
                if (medicineType.isSelected) {
                    selectedType = index
                }
            }
        }

        return selectedType
    }
}
