/*
 * Root Dagger graph built from ApplicationModule. Its @Singleton scope shares scoped bindings once
 * per component instance, and its properties are the only bindings the activity and fragment
 * components can reach.
 */
package pill.medicine.reminder.di.component

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Component

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Singleton

import pill.medicine.reminder.MyApplication
import pill.medicine.reminder.data.local.db.DatabaseService
import pill.medicine.reminder.di.module.ApplicationModule
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    /**
     * Each property is a provision method, so removing one hides that type from every dependent
     * component.
     */
    val databaseService: DatabaseService

    val application: Application

    val compositeDisposable: CompositeDisposable

    val context: Context

    val networkHelper: NetworkHelper

    val schedulerProvider: SchedulerProvider

    val sharedPreferences: SharedPreferences

    fun inject(app: MyApplication)
}
