/*
 * Lists medicine names, giving each one an icon chosen by the integer at the same position in
 * type.
 */
package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.MedicoConstants
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemTrackInnerBinding

class TrackInnerAdapter(
    val medicineArrayList: ArrayList<String>,
    val type: ArrayList<Int>
) :
    RecyclerView.Adapter<TrackInnerAdapter.ViewHolder>() {


    inner class ViewHolder(val view: ItemTrackInnerBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackInnerAdapter.ViewHolder {
        val binding: ItemTrackInnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_track_inner,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackInnerAdapter.ViewHolder, position: Int) {
        holder.view.tvMedicine.text = medicineArrayList[position]
        // type[position] indexes MedicoConstants.medicineTypeList. So type needs at least as many
        // entries as medicineArrayList, and each value must be a valid index into that list. For
        // example, type [0, 2] gives the second row the icon at index 2, while a shorter type list
        // throws IndexOutOfBoundsException on bind.
        holder.view.ivType.setImageResource(MedicoConstants.medicineTypeList[type[position]])
    }

    /**
     * Only medicineArrayList sets the row count; type is never checked here.
     */
    override fun getItemCount(): Int {
        return medicineArrayList.size
    }


}
