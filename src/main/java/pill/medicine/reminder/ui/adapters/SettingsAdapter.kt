package pill.medicine.reminder.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.ItemSettingsBinding
import pill.medicine.reminder.models.SettingsItem
import pill.medicine.reminder.utils.display.Toaster

/**
 * Each entry fills one row. The list is read again on every bind and every click, so after
 * replacing or changing it, call a notify method to keep the rows in step.
 */
class SettingsAdapter(var settingList: ArrayList<SettingsItem>) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself;
        // attaching here as well would add the view twice.
        val binding: ItemSettingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_settings,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.settingsItem = settingList[position]
        // The icon is set directly from the item's resource id, alongside the bound settingsItem.
        holder.view.ivSettingsIcon.setImageResource(settingList[position].image)
        // The click reads the item at the position fixed when the row was bound, so the row must
        // be rebound after any insert or removal.
        holder.view.root.setOnClickListener {
            // A null intent means the entry has no screen to open, so a snackbar is shown instead
            // of starting an activity.
            if (settingList[position].intent != null)
                holder.view.root.context.startActivity(settingList[position].intent!!)
            else
                Toaster.snack(holder.view.root, "Coming Soon")
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return settingList.size
    }


    inner class ViewHolder(val view: ItemSettingsBinding) : RecyclerView.ViewHolder(view.root)
}
