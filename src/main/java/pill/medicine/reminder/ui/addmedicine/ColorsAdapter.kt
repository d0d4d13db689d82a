/*
 * Creates one item_color row for each entry in colorsList and wraps each row's data binding in a
 * holder.
 */
package pill.medicine.reminder.ui.addmedicine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemColorBinding

class ColorsAdapter(var colorsList: List<Int>) : RecyclerView.Adapter<ColorsAdapter.ColorsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsAdapter.ColorsViewHolder {
        // Inflates through DataBindingUtil with attachToRoot set to false, because RecyclerView
        // attaches the row itself.
        val binding: ItemColorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_color, parent, false)
        return ColorsViewHolder(binding)
    }

    /**
     * Keeps the binding as view so binding code can reach the layout's variables.
     */
    inner class ColorsViewHolder(val view: ItemColorBinding): RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int {
        return colorsList.size
    }

    override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
    }
}
