/*
 * Sends AlarmReceiver a broadcast whose "m" extra is 30, then checks the notification it posts
 * under id 1: title "Title", text "text 30", and an immutable content intent that opens
 * SplashActivity.
 */
package pill.medicine.reminder

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pill.medicine.reminder.receivers.AlarmReceiver
import pill.medicine.reminder.ui.onboarding.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    @Test
    fun alarmBroadcastPostsANotificationThatOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("m", 30))
        idle()
        // getNotification(1) looks the notification up by id, so a receiver that posts under any
        // other id fails here.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Title", shadowOf(posted).contentTitle)
        assertEquals("text 30", shadowOf(posted).contentText)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertTrue(shadowOf(posted.contentIntent).isImmutable)
    }
}
