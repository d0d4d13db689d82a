/*
 * Shows a list of ten built-in reminder sounds and lets the user pick one. setupView builds the
 * list and gives it to CustomSoundAdapter along with the click listener. A tap saves the choice to
 * shared preferences, marks only that row as ticked, plays the sound and refreshes the adapter.
 * The single MediaPlayer field is shared between taps and is released when the screen stops or is
 * destroyed.
 */
package pill.medicine.reminder.ui.main

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import pill.medicine.reminder.R
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.databinding.ActivityCustomSoundBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.models.CustomSound
import pill.medicine.reminder.ui.adapters.CustomSoundAdapter
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.callbacks.CustomSoundClickListener

class CustomSoundActivity: BaseActivity<ActivityCustomSoundBinding, CustomSoundViewModel>() {

    private var mediaPlayer: MediaPlayer? = null
    private var mAdapter: CustomSoundAdapter? = null

    override fun createViewBinding(layoutInflater: LayoutInflater) =
        ActivityCustomSoundBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    override fun setupView(savedInstanceState: Bundle?) {
        // Every entry starts unticked, so the screen opens with no row marked even if a choice was
        // saved earlier.
        val sounds: ArrayList<CustomSound> = arrayListOf()

        sounds.apply {
            add(CustomSound("Reminder-1", R.raw.reminder, false))
            add(CustomSound("Reminder-2", R.raw.reminder_1, false))
            add(CustomSound("Reminder-3", R.raw.reminder_2, false))
            add(CustomSound("Reminder-4", R.raw.reminder_3, false))
            add(CustomSound("Reminder-5", R.raw.reminder_4, false))
            add(CustomSound("Reminder-6", R.raw.reminder_5, false))
            add(CustomSound("Reminder-7", R.raw.reminder_6, false))
            add(CustomSound("Reminder-8", R.raw.reminder_7, false))
            add(CustomSound("Reminder-9", R.raw.reminder_8, false))
            add(CustomSound("Reminder-10", R.raw.reminder_9, false))
        }

        mAdapter = CustomSoundAdapter(sounds, customSoundClickListener)
        binding.rvCustomSound.layoutManager = LinearLayoutManager(this)
        binding.rvCustomSound.adapter = mAdapter
    }

    private val customSoundClickListener = object : CustomSoundClickListener {
        override fun onClick(arrayList: ArrayList<CustomSound>, position: Int) {
            // Releases the player from the previous tap before a new one is created, so two sounds
            // never play over each other.
            mediaPlayer?.release()

            // Stores a 1-based number as a string, so tapping the third row (position 2) saves
            // "3".
            SharedPreferenceUtils.getInstance()?.saveString("custom_sound", (position + 1).toString())

            for (i in 0 until arrayList.size) {
                arrayList[i].tick = false
            }

            arrayList[position].tick = true

            // MediaPlayer.create returns null if the resource cannot be prepared, and the safe
            // call then skips start.
            mediaPlayer = MediaPlayer.create(this@CustomSoundActivity, arrayList[position].res)
            mediaPlayer?.start()

            mAdapter?.updateList(arrayList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }
}
