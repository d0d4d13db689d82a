/*
 * Checks the notification settings screen (Profile row 0) and the custom sound screen (row 1).
 * Both are opened from the intent the Profile row starts, and the tests check that
 * FullScreenNotificationActivity follows what those screens save. The tests read the same
 * preferences file the screens write, by name, to see each saved value. @Before gives the phone
 * its id and makes every MediaPlayer record itself in players, so the tests can see which sound
 * was started. reminder() opens the full-screen screen and returns its sound and vibration,
 * clearing players first.
 */
package pill.medicine.reminder

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import pill.medicine.reminder.ui.main.FullScreenNotificationActivity
import pill.medicine.reminder.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SettingsTest {

    /**
     * Every shadow player created during the test, in creation order.
     */
    private val players = ArrayList<ShadowMediaPlayer>()
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("bootcamp-instagram-project-prefs", Context.MODE_PRIVATE)

    @Before
    fun phoneWithSounds() {
        givePhoneId()
        // Every media source reports 1000 ms long with no preparation delay, so any resource can
        // be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    @Test
    fun notificationSettingsFlipAndKeepSoundAndVibration() {
        val screen = openFromProfile(0)
        // Both options start ticked when nothing is saved.
        assertEquals(listOf("Sound" to true, "Vibration" to true), boxes(screen.get()))
        // Tapping a row flips its box.
        rows(screen.get()).getChildAt(0).performClick()
        assertEquals(listOf("Sound" to false, "Vibration" to true), boxes(screen.get()))
        rows(screen.get()).getChildAt(1).performClick()
        // true is passed as the default, so reading false proves false was stored.
        assertEquals(false to false, prefs.getBoolean("sound", true) to prefs.getBoolean("vibration", true))
        screen.pause().stop().destroy()

        // A new screen rebuilt from Profile reads the saved choices back.
        val reopened = openFromProfile(0)
        assertEquals(listOf("Sound" to false, "Vibration" to false), boxes(reopened.get()))
        rows(reopened.get()).getChildAt(1).performClick()
        // With false as the default, reading true proves the flip was written.
        assertTrue(prefs.getBoolean("vibration", false))
    }

    @Test
    fun customSoundSavesPlaysAndTicksTheChoiceAndFreesThePlayer() {
        val screen = openFromProfile(1)
        val list = rows(screen.get())
        assertEquals((1..10).map { "Reminder-$it" }, (0 until 10).map { list.getChildAt(it).findViewById<TextView>(R.id.tvSound).text.toString() })
        // The first sound is ticked when none has been chosen.
        assertEquals(listOf(0), ticked(list))
        list.getChildAt(3).performClick()
        idle()
        // Row 3 saves the string "4", one-based, yet plays R.raw.reminder_3.
        assertEquals("4", prefs.getString("custom_sound", null))
        assertEquals(listOf(3), ticked(list))
        val player = players.single()
        assertEquals(R.raw.reminder_3, player.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        screen.pause().stop()
        // Stopping the screen releases its player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun theFullScreenReminderFollowsTheDefaultsAndTheChoicesTheSettingsSave() {
        // With nothing saved, the reminder plays R.raw.reminder and vibrates.
        assertEquals(R.raw.reminder to true, reminder())

        val settings = openFromProfile(0)
        rows(settings.get()).getChildAt(0).performClick()
        rows(settings.get()).getChildAt(1).performClick()
        // Sound and vibration both off: no started player and no vibration.
        assertEquals(null to false, reminder())

        // Sound is turned back on while vibration stays off; row 9 then saves "10" and the
        // reminder plays R.raw.reminder_9.
        rows(settings.get()).getChildAt(0).performClick()
        val sounds = openFromProfile(1)
        rows(sounds.get()).getChildAt(9).performClick()
        assertEquals("10", prefs.getString("custom_sound", null))
        assertEquals(R.raw.reminder_9 to false, reminder())
    }

    /** Opens the settings row [row] of Profile as the app does. */
    private fun openFromProfile(row: Int): ActivityController<out Activity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<ViewPager2>(R.id.vpHome).currentItem = 2
        idle()
        main.findViewById<RecyclerView>(R.id.rvSettings).getChildAt(row).performClick()
        // The class to build is taken from the started intent's component, so the test opens
        // whatever screen the row names.
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The sound the full-screen reminder starts (null for none) and whether it vibrates. */
    private fun reminder(): Pair<Int?, Boolean> {
        val app = RuntimeEnvironment.getApplication()
        // The keyguard is reported locked before the screen is created.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        players.clear()
        val screen = Robolectric.buildActivity(FullScreenNotificationActivity::class.java).setup()
        idle()
        // Null if no player, more than one, or one that was not started.
        val sound = players.singleOrNull()?.takeIf { it.state == ShadowMediaPlayer.State.STARTED }?.sourceResId
        val vibrating = shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating
        // Torn down so the next call builds a fresh screen.
        screen.pause().stop().destroy()
        return sound to vibrating
    }

    /**
     * The notification screen holds rvSound and the sound screen holds rvCustomSound; whichever
     * exists is used.
     */
    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rvSound) ?: screen.findViewById(R.id.rvCustomSound)

    private fun boxes(screen: Activity) = rows(screen).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvSound).text.toString() to list.getChildAt(it).findViewById<CheckBox>(R.id.checkBox).isChecked }
    }

    /**
     * Positions whose ivSelect tick is visible.
     */
    private fun ticked(list: RecyclerView) = (0 until list.childCount).filter { list.getChildAt(it).findViewById<View>(R.id.ivSelect).visibility == View.VISIBLE }
}
