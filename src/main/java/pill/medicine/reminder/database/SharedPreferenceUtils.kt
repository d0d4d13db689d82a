/*
 * Wraps one SharedPreferences in a process-wide singleton that MyApplication creates. Reads return
 * the stored value or the caller's default. Writes go through apply, so they reach the in-memory
 * map at once and disk later.
 */
package pill.medicine.reminder.database

import android.content.SharedPreferences

/**
 * App-wide preferences; MyApplication.onCreate calls init, before which getInstance() is null.
 */
class SharedPreferenceUtils private constructor(private val preferences: SharedPreferences) {

    /**
     * If defaultValue is left as null, a missing key returns null.
     */
    fun getString(key: String, defaultValue: String? = null): String? =
        preferences.getString(key, defaultValue)

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun saveInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        private var instance: SharedPreferenceUtils? = null

        /**
         * Calling init again replaces the instance, but anyone holding the earlier wrapper keeps
         * using it.
         */
        fun init(preferences: SharedPreferences) {
            instance = SharedPreferenceUtils(preferences)
        }

        fun getInstance(): SharedPreferenceUtils? = instance
    }
}
