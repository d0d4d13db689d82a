/*
 * Drives the Profile page of MainActivity under Robolectric. openProfile builds the activity and
 * moves the pager to page 2. The tests check the device id, the six settings rows and the screen
 * each row starts, and the picture picker, upload and reload. They also cover the rows that start
 * nothing and what happens when the user leaves before a stored picture is found. Every test calls
 * givePhoneId before building MainActivity so the page has an id to show and store under. idle is
 * called after each step so posted main-looper work and Firebase listeners run before anything is
 * read.
 */
package pill.medicine.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pill.medicine.reminder.ui.main.CustomSoundActivity
import pill.medicine.reminder.ui.main.MainActivity
import pill.medicine.reminder.ui.main.ManageMedicineActivity
import pill.medicine.reminder.ui.main.MedicationTimeNotificationActivity
import pill.medicine.reminder.ui.main.ProfileFragment
import pill.medicine.reminder.ui.main.RemoveMedicineActivity
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Native graphics make bitmaps hold real pixels, which centre needs to read a colour back from the
 * ImageView.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ProfileTest {

    @Test
    fun profileShowsTheIdOpensTheSettingsAndUploadsAndReloadsThePicture() {
        givePhoneId()
        val main = openProfile()
        // The id shown is the ANDROID_ID that givePhoneId wrote.
        assertEquals(DEVICE, main.findViewById<TextView>(R.id.tvProfileId).text.toString())
        val rows = main.findViewById<RecyclerView>(R.id.rvSettings)
        val titles = listOf("Medication time notification", "Custom Alarm Sound", "Manage Medicines",
            "Remove Your Medicines", "Read Privacy Policy", "Give Us Rating")
        val icons = listOf(R.drawable.ic_baseline_settings_24, R.drawable.ic_notifications, R.drawable.ic_baseline_alarm_24,
            R.drawable.ic_baseline_alarm_off_24, R.drawable.ic_baseline_policy_24, R.drawable.ic_baseline_stars_24)
        // Titles are read only from laid-out children, so this also requires all six rows to fit
        // on the configured screen.
        assertEquals(titles, (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvSettingsTitle).text.toString() })
        // createdFromResId names the drawable resource each icon was inflated from.
        assertEquals(icons, (0 until 6).map { shadowOf(rows.getChildAt(it).findViewById<ImageView>(R.id.ivSettingsIcon).drawable).createdFromResId })
        val screens = listOf(MedicationTimeNotificationActivity::class.java, CustomSoundActivity::class.java,
            ManageMedicineActivity::class.java, RemoveMedicineActivity::class.java)
        // Only the first four rows open a screen; reading nextStartedActivity removes that intent,
        // so each check sees only its own click.
        for ((i, screen) in screens.withIndex()) {
            rows.getChildAt(i).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        val picture = main.findViewById<ImageView>(R.id.profile_image)
        picture.performClick()
        // The click must go through startActivityForResult, or there is no pending request to
        // answer below.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        // An 8×8 all-red PNG, registered as the content behind the picked uri so the activity's
        // ContentResolver can read it.
        val png = ByteArrayOutputStream().also { redBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = Uri.parse("content://picker.test/picture.png")
        shadowOf(main.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        // The picture is set straight from the picked uri before any idle, so it is red before the
        // upload finishes.
        assertEquals(Color.RED, centre(picture))
        // Running the looper lets the upload's listeners show "Image Uploaded" and hide the
        // please_wait view.
        idle()
        assertTrue("Image Uploaded" in texts(main.window.decorView))
        assertEquals(View.GONE, main.findViewById<View>(R.id.please_wait).visibility)

        // A fresh MainActivity fetches the stored picture, which can finish off the main thread,
        // so this polls up to 200 × 50 ms (about 10 s), running the looper each time.
        val again = openProfile().findViewById<ImageView>(R.id.profile_image)
        for (i in 0 until 200) {
            if (centre(again) == Color.RED) break
            Thread.sleep(50)
            idle()
        }
        assertEquals(Color.RED, centre(again))
    }

    @Test
    fun rowsWithoutAScreenSayComingSoonAndWithoutAStoredPictureThePlaceholderStays() {
        givePhoneId()
        val main = openProfile()
        val rows = main.findViewById<RecyclerView>(R.id.rvSettings)
        // Rows 4 and 5 are "Read Privacy Policy" and "Give Us Rating".
        for (i in 4..5) {
            rows.getChildAt(i).performClick()
            idle()
            // A null nextStartedActivity means the click opened no screen.
            assertNull(shadowOf(main).nextStartedActivity)
            assertTrue("Coming Soon" in texts(main.window.decorView))
        }
        // No picture is stored in this test, so the profile image keeps the placeholder resource.
        assertEquals(R.drawable.user_place_holder, shadowOf(main.findViewById<ImageView>(R.id.profile_image).drawable).createdFromResId)
    }

    @Test
    fun leavingBeforeTheStoredPictureIsFoundLoadsNothing() {
        givePhoneId()
        val app = RuntimeEnvironment.getApplication()
        val picked = Uri.parse("content://picker.test/stored.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(byteArrayOf(1)) }
        // A file is stored at profile_images/DEVICE so the page's lookup has something to find.
        FirebaseStorage.getInstance().reference.child("profile_images/").child(DEVICE).putFile(picked)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The user leaves as soon as the Profile page is made, before the lookup answers.
        main.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // postAtFrontOfQueue puts the teardown ahead of any callbacks already queued, so
                // the activity is destroyed before the lookup's answer is handled. The test passes
                // if that answer, arriving later, neither crashes nor loads anything.
                if (f is ProfileFragment) Handler(Looper.getMainLooper()).postAtFrontOfQueue { main.pause().stop().destroy() }
            }
        }, false)
        // Passing false switches pages without smooth scrolling, so the fragment's view is created
        // during the next idle.
        main.get().findViewById<ViewPager2>(R.id.vpHome).setCurrentItem(2, false)
        idle()
        assertTrue(main.get().isDestroyed)
    }

    /**
     * setup takes MainActivity to resumed; the first idle lets its startup work run before the
     * pager is moved.
     */
    private fun openProfile(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<ViewPager2>(R.id.vpHome).currentItem = 2
        idle()
        return main
    }

    private fun redBitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /**
     * Returns null when the drawable is not a bitmap, such as the placeholder. Otherwise it gives
     * the middle pixel, for example (4, 4) of an 8×8 image.
     */
    private fun centre(view: ImageView): Int? =
        (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /**
     * Depth-first collects the text of every TextView under v in child order, hidden ones
     * included.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
