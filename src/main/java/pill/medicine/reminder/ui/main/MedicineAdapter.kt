/*
 * Feeds a RecyclerView with MedicineItem rows, each inflated from item_medicine and filled through
 * the data binding variable medicine. The adapter keeps the list reference it is given, so callers
 * either swap in a new list with updateList or append to that same list and then call addItem.
 */
package pill.medicine.reminder.ui.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemMedicineBinding

class MedicineAdapter(private var medicines: ArrayList<MedicineItem>) :
    RecyclerView.Adapter<MedicineAdapter.DateViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_medicine, parent, false
        )

        return DateViewHolder(binding as ItemMedicineBinding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.view.medicine = medicines[holder.adapterPosition]
    }


    override fun getItemCount(): Int {
        return medicines.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateList(medicines: ArrayList<MedicineItem>) {
        this.medicines = medicines
        notifyDataSetChanged()
    }

    fun addItem() {
        // Announces only the last slot, so it expects exactly one item to have been appended
        // already to the list this adapter holds; with three items it reports position 2.
        notifyItemInserted(medicines.size - 1)
    }

    inner class DateViewHolder(val view: ItemMedicineBinding) : RecyclerView.ViewHolder(view.root)


}
