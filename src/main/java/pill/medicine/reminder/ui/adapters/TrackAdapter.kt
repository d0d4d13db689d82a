/*
 * Builds one row per entry of datesArrayList, showing the date above two nested lists, taken and
 * missed, rendered by TrackInnerAdapter. The nested lists come from the adapter-wide medicine and
 * type lists, not from the row position, so the position picks only the date text. Each update
 * method swaps one list and calls notifyDataSetChanged. Replacing names and their type icons
 * therefore takes two calls, which must both run before the names and icons line up again.
 */
package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemTrackBinding

class TrackAdapter(
    var datesArrayList: ArrayList<String>,
    var medicineArrayList: ArrayList<String>,
    var medicineMissedArrayList: ArrayList<String>,
    var type: ArrayList<Int>,
    var missType: ArrayList<Int>
) :
    RecyclerView.Adapter<TrackAdapter.ViewHolder>() {


    inner class ViewHolder(val view: ItemTrackBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackAdapter.ViewHolder {
        val binding: ItemTrackBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_track,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackAdapter.ViewHolder, position: Int) {
        holder.view.tvDay.text = datesArrayList[position]
        // A RecyclerView lays out nothing without a layout manager. New managers and inner
        // adapters are created on every bind, recycled holders included.
        holder.view.rvTaken.layoutManager = LinearLayoutManager(holder.view.root.context)
        holder.view.rvMissed.layoutManager = LinearLayoutManager(holder.view.root.context)
        // A heading is set to GONE, which also removes its space, when its list is empty. For
        // example, no missed entries hides tvMissed, while rvMissed still gets an adapter with
        // zero rows.
        holder.view.tvTaken.visibility = if (medicineArrayList.isEmpty()) View.GONE
        else View.VISIBLE
        holder.view.tvMissed.visibility = if (medicineMissedArrayList.isEmpty()) View.GONE
        else View.VISIBLE
        holder.view.rvTaken.adapter = TrackInnerAdapter(medicineArrayList, type)
        holder.view.rvMissed.adapter = TrackInnerAdapter(medicineMissedArrayList, missType)

    }

    override fun getItemCount(): Int {
        return datesArrayList.size
    }

    /**
     * The row count depends only on datesArrayList, so this call only rebinds the rows to show the
     * new names.
     */
    fun updateMedicine(medicineArrayList: ArrayList<String>) {
        this.medicineArrayList = medicineArrayList
        notifyDataSetChanged()
    }

    fun updateDates(datesArrayList: ArrayList<String>) {
        this.datesArrayList = datesArrayList
        notifyDataSetChanged()
    }

    fun updateMissedMedicine(medicineMissedArrayList: ArrayList<String>) {
        this.medicineMissedArrayList = medicineMissedArrayList
        notifyDataSetChanged()
    }

    fun updateType(typeArrayList: ArrayList<Int>) {
        this.type = typeArrayList
        notifyDataSetChanged()
    }

    fun updateMissType(typeArrayList: ArrayList<Int>) {
        this.missType = typeArrayList
        notifyDataSetChanged()
    }

}
