package pill.medicine.reminder

/**
 * Icons of the medicine types, indexed by the stored type; same order as ChooseMedicineFragment.
 */
object MedicoConstants {

    val medicineTypeList = listOf(
        R.drawable.ic_pills,
        R.drawable.ic_capsule,
        R.drawable.ic_syringe,
        R.drawable.ic_bandage,
        R.drawable.ic_mouthwash,
        R.drawable.ic_paste,
        R.drawable.ic_inhaler,
        R.drawable.ic_dropper,
        R.drawable.ic_syrup,
        R.drawable.ic_aurvedic
    )
}
