/*
 * Shows each string of soundList as a row whose checkbox mirrors and toggles a stored boolean
 * preference. A row whose text is exactly "Sound" is tied to the "sound" key, and any other text
 * is tied to "vibration"; both default to true when unset.
 */
package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.R
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.databinding.ItemSoundBinding

class SoundAdapter(val soundList: ArrayList<String>) :
    RecyclerView.Adapter<SoundAdapter.ViewHolder>() {


    inner class ViewHolder(val view: ItemSoundBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundAdapter.ViewHolder {
        val binding: ItemSoundBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sound,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoundAdapter.ViewHolder, position: Int) {
        holder.view.tvSound.text = soundList[position]
        // The text being compared is the list entry set just above. If getInstance() returns null,
        // the safe call yields null, null == true is false, and the box shows unchecked.
        if (holder.view.tvSound.text == "Sound") {
            holder.view.checkBox.isChecked =
                SharedPreferenceUtils.getInstance()?.getBoolean("sound", true) == true
        } else
            holder.view.checkBox.isChecked =
                SharedPreferenceUtils.getInstance()?.getBoolean("vibration", true) == true

        holder.view.root.setOnClickListener {
            // The box is flipped first so that the saved value is the new state. With a null
            // preference instance, the box still flips but nothing is stored.
            holder.view.checkBox.isChecked = !holder.view.checkBox.isChecked
            if (holder.view.tvSound.text == "Sound")
                SharedPreferenceUtils.getInstance()?.saveBoolean("sound", holder.view.checkBox.isChecked)
            else SharedPreferenceUtils.getInstance()?.saveBoolean(
                "vibration",
                holder.view.checkBox.isChecked
            )
        }
    }

    override fun getItemCount(): Int {
        return soundList.size
    }


}
