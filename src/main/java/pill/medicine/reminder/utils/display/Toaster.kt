/*
 * Shows a short Snackbar with the given text, anchored on the given view.
 */
package pill.medicine.reminder.utils.display

import android.view.View
import com.google.android.material.snackbar.Snackbar

object Toaster {

    fun snack(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }
}
