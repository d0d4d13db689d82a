/*
 * Supplies app-wide dependencies to Dagger from the one MyApplication passed in. The application
 * serves as both Application and Context. Preferences, the Room database and the network helper
 * are singletons, while disposables and scheduler providers are built fresh on each request.
 */
package pill.medicine.reminder.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import pill.medicine.reminder.MyApplication
import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.RxSchedulerProvider
import pill.medicine.reminder.utils.rx.SchedulerProvider

@Module
class ApplicationModule(private val application: MyApplication) {

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Unscoped, so each injection point gets its own new CompositeDisposable rather than a shared
     * one.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider =
            RxSchedulerProvider()

    /**
     * Private mode keeps this preference file readable only by this app, and singleton scope
     * shares one handle.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
            application.getSharedPreferences(
                    "bootcamp-instagram-project-prefs",
                    Context.MODE_PRIVATE
            )

    /**
     * Builds the Room database stored as medico-db, and singleton scope keeps one instance per
     * component.
     */
    @Provides
    @Singleton
    fun provideDatabaseService(): DatabaseService =
            Room.databaseBuilder(
                    application,
                    DatabaseService::class.java,
                    "medico-db"
            ).build()

    @Provides
    @Singleton
    fun provideNetworkHelper(): NetworkHelper = NetworkHelper(application)

}
