/*
 * Runs a lock-screen medicine alarm. Setup starts a looping vibration and sound when the stored
 * preferences allow, and cancels the triggering notification. It then reads today's weekday
 * collection of this device's alarms from db and lists the ones that match. Each document is
 * fetched on its own, so rows reach the RecyclerView one at a time and in no fixed order. A swipe
 * writes the row to a year and date tracking path and removes it from the adapter; the screen
 * finishes when the adapter is empty, and onDestroy stops the sound and vibration.
 */
package pill.medicine.reminder.ui.main

import android.app.AlertDialog
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import pill.medicine.reminder.R
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.databinding.ActivityFullScreenNotificationBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.loadGoogleNativeAd
import pill.medicine.reminder.models.FullScreenNotification
import pill.medicine.reminder.ui.adapters.FullScreenNotificationTrackAdapter
import pill.medicine.reminder.ui.base.BaseActivity

/**
 * Full-screen reminder shown over the lock screen. It lists today's alarms that match the "time"
 * its notification carries, or else the stored "time" preference. Swiping an item right records
 * it as taken and swiping left records it as missed. The activity finishes once the list is empty.
 */
class FullScreenNotificationActivity :
    BaseActivity<ActivityFullScreenNotificationBinding, FullScreenNotificationViewModel>() {

    /**
     * Created only when the sound preference is on; it loops until onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Held so onDestroy can cancel the repeating waveform started in setupView.
     */
    private var vibrator: Vibrator? = null
    /**
     * Uppercase weekday name from fetchDayName, used as the collection that today's alarms are
     * read from.
     */
    private var dayName = ""
    /**
     * Collects every matching alarm as its fetch completes; after each add the whole list is
     * passed to the adapter again.
     */
    private val fullScreenNotificationArrayList = arrayListOf<FullScreenNotification>()
    /**
     * Starts empty and is filled through updateList. Swipes remove rows with updateRemove, and
     * isEmpty decides when the activity finishes.
     */
    private val mAdapter = FullScreenNotificationTrackAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        loadGoogleNativeAd(this,binding.llAdView,"ca-app-pub-0000000000000000/0000000000")
        // From API 27 the show-over-lock and screen-on behaviour is set through Activity methods
        // and the keyguard is dismissed by request; older versions use the equivalent window
        // flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityFullScreenNotificationBinding {
        return ActivityFullScreenNotificationBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Waveform timing in milliseconds: no delay, 300 on, 500 off. Repeat index 0 loops the
        // whole pattern until cancel() is called.
        val pattern = longArrayOf(0, 300, 500)
        val vibrationPreference = SharedPreferenceUtils.getInstance()
        // Vibration stays on unless the preference is set to false; a null SharedPreferenceUtils
        // instance skips it.
        if(vibrationPreference!=null&&vibrationPreference.getBoolean("vibration",true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                vibrator?.vibrate(pattern, 0)
            }
        }

        // Maps the stored choice "1" to "10" onto a raw resource. A missing key defaults to "1",
        // so "3" gives reminder_2, and any other value gives 0.
        var customSound = SharedPreferenceUtils.getInstance()?.getString("custom_sound","1")
        var sound = when(customSound){
            "1" -> R.raw.reminder
            "2" -> R.raw.reminder_1
            "3" -> R.raw.reminder_2
            "4" -> R.raw.reminder_3
            "5" -> R.raw.reminder_4
            "6" -> R.raw.reminder_5
            "7" -> R.raw.reminder_6
            "8" -> R.raw.reminder_7
            "9" -> R.raw.reminder_8
            "10" -> R.raw.reminder_9
            else ->  0
        }

        val soundPreferences = SharedPreferenceUtils.getInstance()
        // Sound is gated the same way as vibration; with isLooping set, playback only ends when
        // onDestroy releases the player.
        if (soundPreferences != null && soundPreferences.getBoolean("sound",true)){
            mediaPlayer = MediaPlayer.create(this, sound)
            mediaPlayer?.start() // no need to call prepare(); create() does that for you
            mediaPlayer?.isLooping = true
        }

        val mNotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears this reminder's notification (id 1 when the intent names none) so it does not stay
        // in the shade while this screen is showing.
        mNotificationManager.cancel(intent.getIntExtra("id", 1))



        // The adapter and the swipe helper are attached before the fetch starts, so results appear
        // as they arrive.
        initializeRecyclerView()

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); for example, 4 gives
        // "WEDNESDAY".
        dayName = fetchDayName(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))

        // Lists every document in today's weekday collection for this device, then fetches each
        // one again by id to read its fields.
        db.collection("users_alarm").document(deviceId!!).collection(dayName).get().addOnSuccessListener { result ->

            for (doc in result) {

                db.collection("users_alarm").document(deviceId!!).collection(dayName).document(doc.id).get().addOnSuccessListener { document ->

                    var from = document.get("from") as Long

                    // Alarms whose "from" value, compared in epoch milliseconds, is still in the
                    // future are not active yet and are skipped.
                    if(from<=System.currentTimeMillis()) {

                        // Only alarms whose "time" string equals the notification's time, or else
                        // the stored "time" preference, are listed.
                        if ((intent.getStringExtra("time") ?: SharedPreferenceUtils.getInstance()!!.getString("time")) == document.get("time") as String) {

                            var name = document.get("medicine") as String
                            var time = document.get("time") as String
                            var type = (document.get("type") as Long).toInt()

                            // Each match is appended and the full list pushed again, so the screen
                            // grows by one row per completed fetch.
                            fullScreenNotificationArrayList.add(FullScreenNotification(name, time, type))
                            mAdapter.updateList(fullScreenNotificationArrayList)

                        }
                    }
                }
            }
        }
    }

    private fun initializeRecyclerView(){
        binding.rvTrackMedicine.layoutManager = LinearLayoutManager(this)
        binding.rvTrackMedicine.adapter=mAdapter
        // Wires simpleCallBack to the list so that left and right swipes reach onSwiped.
        ItemTouchHelper(simpleCallBack).attachToRecyclerView(binding.rvTrackMedicine)
    }

    /**
     * Back closes the screen only once every reminder has been swiped away; otherwise it shows the
     * alert_mark dialog and the activity stays open.
     */
    override fun onBackPressed() {
        if(mAdapter.isEmpty())
            finish()
        else {
            val view = LayoutInflater.from(this).inflate(R.layout.alert_mark,null)
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setView(view)

            alertDialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Releasing the player and cancelling the vibrator here is the only place the looping alert
     * stops, so any path that finishes the activity also silences it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        vibrator?.cancel()
    }

    /**
     * Values 1 to 6 map explicitly; 7, and any other value, fall through to "SATURDAY".
     */
    private fun fetchDayName(day: Int): String =
        when (day) {
            1 -> "SUNDAY"
            2 -> "MONDAY"
            3 -> "TUESDAY"
            4 -> "WEDNESDAY"
            5 -> "THURSDAY"
            6 -> "FRIDAY"
            else -> "SATURDAY"
        }

    /**
     * Drag flags of 0 turn off reordering, so only horizontal swipes are handled.
     */
    private val simpleCallBack = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {
        // Paints a green "Taken" background for right swipes and a red "Missed" background for
        // left swipes. The super call then draws the row moving.
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            RecyclerViewSwipeDecorator.Builder(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            ).addSwipeRightBackgroundColor(
                ContextCompat.getColor(
                    this@FullScreenNotificationActivity, R.color.green
                )
            ).addSwipeRightLabel("Taken").setSwipeRightLabelColor(
                ContextCompat.getColor(
                    this@FullScreenNotificationActivity, R.color.white
                )
            ).addSwipeLeftBackgroundColor(
                ContextCompat.getColor(
                    this@FullScreenNotificationActivity, R.color.red
                )
            ).setSwipeRightLabelTextSize(TypedValue.COMPLEX_UNIT_SP, 24F).setSwipeLeftLabelColor(
                ContextCompat.getColor(
                    this@FullScreenNotificationActivity, R.color.white
                )
            ).setSwipeLeftLabelTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                .addSwipeLeftLabel("Missed")
                .create()
                .decorate()
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // Returning false rejects every move, which matches the disabled drag flags.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)= false

        // Both branches read the swiped row's medicine, time and type. They store it under
        // users_tracking, then this device, then a collection named by the four-digit year, then a
        // document named by the "MMM dd" date, and finally under taken or missed. Month names
        // follow the default locale of SimpleDateFormat.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            when(direction){
                ItemTouchHelper.RIGHT -> {

                    val current = Date()
                    val simpleDateFormatYear = SimpleDateFormat("yyyy")
                    val customDateForYear = simpleDateFormatYear.format(current)
                    val simpleDateFormatDate = SimpleDateFormat("MMM dd")
                    val customDateForDate = simpleDateFormatDate.format(current)

                    val medicineTaken = hashMapOf(
                        "medicine" to mAdapter.getData(viewHolder.bindingAdapterPosition).medicine,
                        "time" to mAdapter.getData(viewHolder.bindingAdapterPosition).time,
                        "type" to mAdapter.getData(viewHolder.bindingAdapterPosition).type
                    )

                    // The add is not awaited; the row is removed locally at once, whatever the
                    // outcome of the write.
                    db.collection("users_tracking").document(deviceId!!).collection(customDateForYear).document(customDateForDate).collection("taken").add(medicineTaken).addOnSuccessListener {  }
                    mAdapter.updateRemove(viewHolder.bindingAdapterPosition)

                    // Finishing after the last row is resolved ends the alert, because onDestroy
                    // then stops the sound and vibration.
                    if(mAdapter.isEmpty())
                        finish()

                }
                ItemTouchHelper.LEFT -> {

                    val current = Date()
                    val simpleDateFormatYear = SimpleDateFormat("yyyy")
                    val customDateForYear = simpleDateFormatYear.format(current)
                    val simpleDateFormatDate = SimpleDateFormat("MMM dd")
                    val customDateForDate = simpleDateFormatDate.format(current)

                    val medicineMissed = hashMapOf(
                        "medicine" to mAdapter.getData(viewHolder.bindingAdapterPosition).medicine,
                        "time" to mAdapter.getData(viewHolder.bindingAdapterPosition).time,
                        "type" to mAdapter.getData(viewHolder.bindingAdapterPosition).type
                    )

                    // Same record as the right-swipe branch, but stored in the missed collection.
                    db.collection("users_tracking").document(deviceId!!).collection(customDateForYear).document(customDateForDate).collection("missed").add(medicineMissed).addOnSuccessListener {  }
                    mAdapter.updateRemove(viewHolder.bindingAdapterPosition)

                    if(mAdapter.isEmpty())
                        finish()
                }
            }

        }

    }

}
