/*
 * Builds the Dagger component once at process start, injects the application, hands the
 * component's SharedPreferences to SharedPreferenceUtils and registers the reminder notification
 * channel. Application.onCreate runs before any activity, service or receiver is created, so those
 * can expect SharedPreferenceUtils.getInstance() to be non-null. WorkManager takes its
 * configuration from getWorkManagerConfiguration when it is first used.
 */
package pill.medicine.reminder

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.work.Configuration
import pill.medicine.reminder.database.SharedPreferenceUtils
import pill.medicine.reminder.di.component.ApplicationComponent
import pill.medicine.reminder.di.component.DaggerApplicationComponent
import pill.medicine.reminder.di.module.ApplicationModule

/**
 * Initialises WorkManager itself (Configuration.Provider), as no library manifest adds its
 * startup provider.
 */
class MyApplication : Application(), Configuration.Provider {

    /**
     * Reading this before onCreate has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
        applicationComponent.inject(this)

        // This must come after the component is built, because the preferences come from it. It
        // must also come before anything calls SharedPreferenceUtils.getInstance().
        SharedPreferenceUtils.init(applicationComponent.sharedPreferences)
        createNotificationChannel()
    }

    // PeriodicWork and AlarmReceiver post to this channel.
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "alarmNotification",
                "Medicine reminders",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not add a second one. It can update
            // the name, but it leaves the importance the user has chosen.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /**
     * This is a default configuration with no custom WorkerFactory, so WorkManager builds workers
     * with its default factory.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().build()
}
