package pill.medicine.reminder

import android.os.Looper
import android.provider.Settings
import com.google.android.gms.tasks.Task
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The device id the tests give the phone, as Android gives every device one. */
const val DEVICE = "a1b2c3d4e5f60718"

fun givePhoneId() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
}

/** Runs the main looper, letting [millis] of clock time pass. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** The result of a Firestore task once its listeners have run. */
fun <T> await(task: Task<T>): T {
    var result: T? = null
    task.addOnSuccessListener { result = it }
    idle()
    return result!!
}
