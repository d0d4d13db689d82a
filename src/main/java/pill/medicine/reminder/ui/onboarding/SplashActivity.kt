/*
 * Shows the splash layout, waits 1500 ms on the main thread, then starts MainActivity and finishes
 * itself, so Back does not return to the splash.
 */
package pill.medicine.reminder.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import pill.medicine.reminder.databinding.ActivitySplashBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.ui.main.MainActivity

/**
 * Launcher screen: shows the splash briefly, then opens MainActivity and closes itself.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Inflates the splash layout; setupView uses none of its views.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The delay is in milliseconds. Posting to the main looper keeps startActivity and finish
        // on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }
}
