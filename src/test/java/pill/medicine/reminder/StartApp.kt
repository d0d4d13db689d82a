/*
 * Brings up the app as a launch would. It gives the phone an ANDROID_ID, builds the launcher
 * activity, then runs the main looper in 100 ms steps, up to 100 times (about 10 s), until that
 * activity starts another. The started screen is built from its intent and given 1 s of looper
 * time. Then its visible texts are printed depth-first, and its decor view is drawn into a bitmap
 * the size of the laid-out window and written as a PNG.
 */
package pill.medicine.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's start (not a test): launches the manifest's launcher activity, runs the main looper
 * until the next screen shows, prints its visible texts and saves target/start.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val splash = show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // If no activity has started yet, the loop runs the looper again; the first intent
            // seen ends the loop. If none comes within 100 steps, next!! throws.
            next = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        val screen = show(next!!)
        val root = screen.window.decorView
        // The extra second lets posted work and data loads update the screen before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("user.dir"), "target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to $out")
    }

    /**
     * Builds the activity class named by the intent's component and takes it to resumed.
     */
    private fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("showing ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun printTexts(view: View) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
