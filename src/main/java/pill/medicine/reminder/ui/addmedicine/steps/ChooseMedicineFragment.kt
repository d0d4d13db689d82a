/*
 * This is the first step of adding a medicine: the user picks one of ten medicine types in a
 * two-column grid and enters a name, and pressing Next hands both to the view model. The result is
 * kept in the shared AddMedicineActivity.medicineItem list. On setup, an existing first inner item
 * restores the name field and the matching type selection. A successful Next writes the name and
 * type into that item, creating the structure on first use, and then navigates onward. Error
 * events show a snackbar for a missing type or a field error for a missing name.
 */
package pill.medicine.reminder.ui.addmedicine.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.FragmentChooseMedicineBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.addmedicine.AddMedicineViewModel
import pill.medicine.reminder.ui.addmedicine.MedicineType
import pill.medicine.reminder.ui.addmedicine.MedicineTypeAdapter
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.ui.main.MedicineInnerItem
import pill.medicine.reminder.ui.main.MedicineItem
import pill.medicine.reminder.utils.GridSpacingItemDecoration
import pill.medicine.reminder.utils.display.Toaster

class ChooseMedicineFragment : BaseFragment<FragmentChooseMedicineBinding, AddMedicineViewModel>() {
    private val medicineList = arrayListOf<MedicineType>()
    private lateinit var medicineTypeAdapter: MedicineTypeAdapter

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChooseMedicineBinding =
        FragmentChooseMedicineBinding.inflate(layoutInflater, container, false)

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        // A view made again for this instance starts from the ten unselected types.
        medicineList.clear()
        // The order of these entries defines the type index that is stored in
        // MedicineInnerItem.type and later restored, so reordering them changes what saved indices
        // point to.
        medicineList.add(MedicineType(R.drawable.ic_pills, "Tablet", R.dimen.two, false))
        medicineList.add(MedicineType(R.drawable.ic_capsule, "Capsule", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_syringe, "Injection", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_bandage, "Bandage", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_mouthwash, "Mouthwash", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_paste, "Ointment", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_inhaler, "Inhaler", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_dropper, "Dropper", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_syrup, "Syrup", R.dimen.zero, false))
        medicineList.add(MedicineType(R.drawable.ic_aurvedic, "Ayurvedic", R.dimen.zero, false))

        medicineTypeAdapter = MedicineTypeAdapter(medicineList)

        binding.rvMedicineType.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            addItemDecoration(GridSpacingItemDecoration(2, 10, false))
            adapter = medicineTypeAdapter
            // With no item animator, the row redraws triggered by selection changes appear without
            // change animations.
            itemAnimator = null
        }

        binding.btnNxt.setOnClickListener {
            // Passes the selected index, or -1 if no type is selected, together with the current
            // name text.
            viewModel.onNextClicked(
                medicineTypeAdapter.getSelectedItem(),
                binding.noticeText.text
            )
        }

        // Restores an earlier choice only when the whole chain down to a non-empty first name
        // exists.
        if (AddMedicineActivity.medicineItem?.isNotEmpty() == true &&
            AddMedicineActivity.medicineItem!![0].medicineList.isNotEmpty() &&
            AddMedicineActivity.medicineItem!![0].medicineList[0].name.isNotEmpty()
        ) {
            binding.noticeText.setText(AddMedicineActivity.medicineItem!![0].medicineList[0].name)
            // The stored type is used directly as an index into the ten entries, so it must lie
            // between 0 and 9. No other row is selected at this point, because the list was just
            // rebuilt.
            medicineList[AddMedicineActivity.medicineItem!![0].medicineList[0].type].isSelected =
                true
            medicineTypeAdapter.notifyItemChanged(AddMedicineActivity.medicineItem!![0].medicineList[0].type)
        }

        viewModel.onNoMedicineTypeSelected.observe(viewLifecycleOwner) {
            Toaster.snack(binding.root, "Please Choose a medicine!")
        }

        viewModel.onNoMedicineNameError.observe(viewLifecycleOwner) {
            // Turns on the error display of the name field so the message is shown under it.
            binding.layoutNoticeText.isErrorEnabled = true
            binding.layoutNoticeText.error = "Please add a medicine name!"
        }

        // On the first pass this builds the shared structure: one MedicineItem holding one
        // MedicineInnerItem. Later passes only overwrite the name and type of that first inner
        // item, so it must already exist. Observers live with the view, and a handled success is
        // set back to false, so a view made again neither repeats it nor adds a second observer.
        viewModel.onNextSuccess.observe(viewLifecycleOwner) {
            // Ignores false values, including the one this observer posts itself after handling a
            // success.
            if (!it) return@observe
            if (AddMedicineActivity.medicineItem == null) {
                AddMedicineActivity.medicineItem = arrayListOf()
                AddMedicineActivity.medicineItem!!.add(
                    MedicineItem(
                        "",
                        arrayListOf()
                    )
                )

                // A new inner item takes the entered name, the selected type index and "0" as its
                // third field.
                AddMedicineActivity.medicineItem!![0].medicineList.add(
                    MedicineInnerItem(
                        binding.noticeText.text.toString(),
                        medicineTypeAdapter.getSelectedItem(),
                        "0"
                    )
                )
            } else {
                AddMedicineActivity.medicineItem!![0].medicineList[0].name =
                    binding.noticeText.text.toString()

                AddMedicineActivity.medicineItem!![0].medicineList[0].type =
                    medicineTypeAdapter.getSelectedItem()
            }
            // Clears a name error left over from an earlier failed attempt.
            binding.layoutNoticeText.isErrorEnabled = false
            viewModel.onNextSuccess.value = false
            val direction = ChooseMedicineFragmentDirections.actionNext()
            // Looks up the NavController from the Next button and follows the action from
            // ChooseMedicineFragmentDirections.
            Navigation.findNavController(binding.btnNxt).navigate(direction)
        }
    }
}
