/*
 * Base for fragments built on view binding and an injected view model. onCreateView builds a
 * Dagger component from the application's component, has the subclass inject itself, and inflates
 * the binding. It then calls viewModel.onCreate, reads the device id and returns the root view.
 * onViewCreated then calls setupView, so subclasses set up views with both binding and view model
 * ready.
 */
package pill.medicine.reminder.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import pill.medicine.reminder.MyApplication
import pill.medicine.reminder.di.component.DaggerFragmentComponent
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.di.module.FragmentModule
import pill.medicine.reminder.utils.getDeviceId

abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var _binding: V? = null
    /**
     * Throws NullPointerException before onCreateView has created the binding or after onDestroy
     * clears it.
     */
    protected val binding: V
        get() = _binding!!

    @Inject
    lateinit var viewModel: VM
    val db: FirebaseFirestore = Firebase.firestore
    var deviceId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentComponent =
            DaggerFragmentComponent.builder()
                .applicationComponent((requireContext().applicationContext as MyApplication).applicationComponent)
                .fragmentModule(FragmentModule(this))
                .build()

        // call to implemented abstract functions
        injectDependencies(fragmentComponent)
        // Uses the fragment's own layoutInflater property rather than the inflater parameter.
        _binding = createViewBinding(layoutInflater,container)


        viewModel.onCreate()
        // Falls back to an empty string when getDeviceId returns null.
        deviceId = getDeviceId(requireActivity()) ?: ""
        return binding.root
    }


    protected abstract fun injectDependencies(fragmentComponent: FragmentComponent)

    protected abstract fun setupView(view: View)


    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    abstract fun createViewBinding(layoutInflater: LayoutInflater,container: ViewGroup?): V

    /**
     * Runs after onCreateView has returned the binding root, so setupView can use binding freely.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)

    }
}
