/*
 * Builds the profile screen: it shows deviceId, loads that device's stored picture from Firebase
 * Storage into profileImage, and lists six settings rows through SettingsAdapter. Tapping the
 * picture opens the system content picker for images. A chosen image is shown at once and then
 * uploaded to the same storage path the download reads. While the upload reports progress a wait
 * indicator is visible, and a snackbar reports success or failure before the indicator is hidden
 * again.
 */
package pill.medicine.reminder.ui.main

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import pill.medicine.reminder.R
import pill.medicine.reminder.databinding.FragmentProfileBinding
import pill.medicine.reminder.di.component.FragmentComponent
import pill.medicine.reminder.models.SettingsItem
import pill.medicine.reminder.ui.adapters.SettingsAdapter
import pill.medicine.reminder.ui.base.BaseFragment
import pill.medicine.reminder.utils.display.Toaster

class ProfileFragment : BaseFragment<FragmentProfileBinding, MainViewModel>() {

    /**
     * The fragment owns this list and passes it to SettingsAdapter by reference, so it outlives
     * each view.
     */
    private val settingsList = ArrayList<SettingsItem>()
    /**
     * The root of the default Firebase Storage bucket, taken when the fragment is created; both
     * the download and the upload build their paths from it.
     */
    var storageRef: StorageReference = FirebaseStorage.getInstance().reference

    override fun createViewBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?
    ): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(
            layoutInflater, container, false
        )
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        binding.tvProfileId.text = deviceId
        // Download and upload both use profile_images/<deviceId>, so each device has one image.
        // There is no failure listener, so if nothing is stored yet the view keeps its layout
        // image. A fragment that has left its activity by then loads nothing.
        storageRef.child("profile_images/").child(deviceId)
            .downloadUrl
            .addOnSuccessListener { uri: Uri ->
                if (!isAdded) return@addOnSuccessListener
                Glide.with(requireActivity()).load(uri).placeholder(R.drawable.user_place_holder)
                    .into(binding.profileImage)
            }
        // Rows appear in the order they are added. The last two carry no Intent. A view made again
        // for this instance starts from an empty list.
        settingsList.clear()
        settingsList.add(
            SettingsItem(
                "Medication time notification",
                R.drawable.ic_baseline_settings_24,
                Intent(requireContext(), MedicationTimeNotificationActivity::class.java)
            )
        )
        settingsList.add(
            SettingsItem(
                "Custom Alarm Sound",
                R.drawable.ic_notifications,
                Intent(requireContext(), CustomSoundActivity::class.java)
            )
        )
        settingsList.add(
            SettingsItem(
                "Manage Medicines",
                R.drawable.ic_baseline_alarm_24,
                Intent(requireContext(), ManageMedicineActivity::class.java)
            )
        )
        settingsList.add(
            SettingsItem(
                "Remove Your Medicines",
                R.drawable.ic_baseline_alarm_off_24,
                Intent(requireContext(), RemoveMedicineActivity::class.java)
            )
        )
        settingsList.add(
            SettingsItem(
                "Read Privacy Policy", R.drawable.ic_baseline_policy_24, null
            )
        )
        settingsList.add(
            SettingsItem(
                "Give Us Rating", R.drawable.ic_baseline_stars_24, null
            )
        )
        // A new layout manager and adapter are made each time a view is set up, so a recreated
        // view shows the refilled list.
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = SettingsAdapter(settingsList)

        // GetContent returns the picked content Uri, or null when the user backs out, in which
        // case nothing changes.
        val launcher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
                if (result != null) {
                    // The preview comes from the local Uri, so the picture changes before the
                    // upload finishes and stays even if the upload fails.
                    binding.profileImage.setImageURI(result)
                    storageRef.child("profile_images/").child(deviceId)
                        .putFile(result)
                        .addOnSuccessListener {
                            Toaster.snack(binding.root, "Image Uploaded")
                            binding.pleaseWait.visibility = View.GONE
                        }.addOnFailureListener {
                            Toaster.snack(binding.root, "Failed to upload")
                            binding.pleaseWait.visibility = View.GONE
                        }.addOnProgressListener {
                            // This fires repeatedly during the transfer; only the success and
                            // failure listeners hide the indicator again.
                            binding.pleaseWait.visibility = View.VISIBLE
                        }
                }
            }

        binding.profileImage.setOnClickListener {
            // Limits the picker to image MIME types.
            launcher.launch(
                "image/*"
            )
        }
    }


}
