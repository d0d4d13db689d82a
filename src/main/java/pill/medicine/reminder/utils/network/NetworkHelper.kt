/*
 * Keeps the given Context; the class declares no methods.
 */
package pill.medicine.reminder.utils.network

import android.content.Context

class NetworkHelper(private val context: Context)
