/*
 * Validates the first add-medicine step and reports the outcome through three LiveData flags for
 * observers.
 */
package pill.medicine.reminder.ui.addmedicine

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import pill.medicine.reminder.ui.base.BaseViewModel
import pill.medicine.reminder.utils.network.NetworkHelper
import pill.medicine.reminder.utils.rx.SchedulerProvider

class AddMedicineViewModel(schedulerProvider: SchedulerProvider,
                           compositeDisposable: CompositeDisposable,
                           networkHelper: NetworkHelper
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    val onNoMedicineTypeSelected = MutableLiveData<Boolean>()
    val onNoMedicineNameError = MutableLiveData<Boolean>()
    val onNextSuccess = MutableLiveData<Boolean>()

    override fun onCreate() {

    }

    /**
     * Checks run in order and each call posts exactly one flag. A type of -1 takes priority over
     * an empty name. For example, (-1, "Aspirin") posts onNoMedicineTypeSelected, (2, "") posts
     * onNoMedicineNameError, and (2, "Aspirin") posts onNextSuccess.
     */
    fun onNextClicked(selectedItem: Int, medicineName: Editable?) {
        if (selectedItem == -1){
            onNoMedicineTypeSelected.postValue(true)
        } else if (medicineName.isNullOrEmpty()) {
            onNoMedicineNameError.postValue(true)
        } else {
            onNextSuccess.postValue(true)
        }
    }
}
