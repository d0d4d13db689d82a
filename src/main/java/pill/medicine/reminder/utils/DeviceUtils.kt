package pill.medicine.reminder.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's ANDROID_ID; it keys this device's documents in Firestore.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
