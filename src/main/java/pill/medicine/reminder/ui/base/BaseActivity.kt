/*
 * Base for activities built on view binding and an injected view model. onCreate builds a Dagger
 * component from the application's component and lets the subclass inject itself. It then inflates
 * and shows the binding, reads the device id, and finally calls setupView and viewModel.onCreate,
 * in that order. The base context is wrapped by ViewPump.
 */
package pill.medicine.reminder.ui.base

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import pill.medicine.reminder.MyApplication
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.di.component.DaggerActivityComponent
import pill.medicine.reminder.di.module.ActivityModule
import pill.medicine.reminder.utils.getDeviceId

abstract class BaseActivity<V : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    private var _binding: V? = null

    /**
     * Throws NullPointerException before createViewBinding has run or after onDestroy clears the
     * binding.
     */
    protected val binding: V
        get() = _binding!!

    @Inject
    lateinit var viewModel: VM
    val db: FirebaseFirestore = Firebase.firestore
    var deviceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the application class to be MyApplication.
        val activityComponent: ActivityComponent =
            DaggerActivityComponent
                .builder()
                .applicationComponent((application as MyApplication).applicationComponent)
                .activityModule(ActivityModule(this))
                .build()

        // call to implemented abstract functions
        injectDependencies(activityComponent)
        // Injection has already run above, so viewModel is set before setupView and
        // viewModel.onCreate use it.
        super.onCreate(savedInstanceState)
        _binding = createViewBinding(layoutInflater)
        setContentView(binding.root)

        // Falls back to an empty string when getDeviceId returns null.
        deviceId = getDeviceId(this) ?: ""
        setupView(savedInstanceState)
        viewModel.onCreate()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    protected abstract fun injectDependencies(activityComponent: ActivityComponent)

    protected abstract fun setupView(savedInstanceState: Bundle?)


    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    abstract fun createViewBinding(layoutInflater: LayoutInflater): V
}
