/*
 * Lists selectable sounds and marks the chosen one with a check icon, reading the choice from
 * shared preferences on every bind. A row tap hands the list and position to the click listener.
 * updateList replaces the list and rebinds all rows, so the mark reflects any newly stored choice.
 */
package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.R
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.databinding.ItemCustomSoundBinding
import pill.medicine.reminder.models.CustomSound
import pill.medicine.reminder.ui.callbacks.CustomSoundClickListener

class CustomSoundAdapter(
    var customSoundList: ArrayList<CustomSound>,
    val customSoundClickListener: CustomSoundClickListener
) : RecyclerView.Adapter<CustomSoundAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemCustomSoundBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_custom_sound,
            parent,
            false
        )
        return ViewHolder(binding as ItemCustomSoundBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.list = customSoundList[position]
        // The choice is stored as a 1-based string, with the default "1" meaning the first row;
        // for "3", only position 2 shows the check. The value must parse as an integer.
        val selectedPosition =
            SharedPreferenceUtils.getInstance()?.getString("custom_sound", "1")
        // If the preferences instance is null, the icon keeps whatever visibility the recycled
        // view already had.
        if (selectedPosition != null) {
            if (selectedPosition.toInt() == position + 1) {
                holder.view.ivSelect.visibility = View.VISIBLE
            } else {
                holder.view.ivSelect.visibility = View.GONE
            }
        }
        // Passes the position as bound, together with the whole list, to the listener.
        holder.view.root.setOnClickListener {
            customSoundClickListener.onClick(
                customSoundList,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return customSoundList.size
    }


    fun updateList(arrayList: ArrayList<CustomSound>) {
        this.customSoundList = arrayList
        notifyDataSetChanged()
    }
}
