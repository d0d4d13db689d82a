/*
 * Lists MedicineInnerItem entries, one item_medicine_inner row each, by setting the binding
 * variable medicineInnerItem. MedicineItem.setMedicines creates a fresh instance for every outer
 * row it binds. The list is held as given and there is no update method, so showing different
 * contents means building a new adapter, as that binding adapter does.
 */
package pill.medicine.reminder.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemMedicineInnerBinding

class MedicineInnerAdapter(private var medicines: ArrayList<MedicineInnerItem>) :
    RecyclerView.Adapter<MedicineInnerAdapter.DateViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_medicine_inner, parent, false
        )

        return DateViewHolder(binding as ItemMedicineInnerBinding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.view.medicineInnerItem = medicines[holder.adapterPosition]
    }


    override fun getItemCount(): Int {
        return medicines.size
    }


    inner class DateViewHolder(val view: ItemMedicineInnerBinding) : RecyclerView.ViewHolder(view.root)


}
