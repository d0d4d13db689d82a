/*
 * Runs the home screen: a three-page pager kept in step with a bottom bar, a button that opens
 * AddMedicineActivity, and a unique background job that runs PeriodicWork. When the view is set
 * up, it merges a name field into this device's user document and into a per-day tracking document
 * in Firestore. It uses the db and deviceId that BaseActivity provides. The companion flags are
 * process-wide state shared with other screens; ManageMedicineActivity sets isMedicineDeleted
 * after it removes an alarm.
 */
package pill.medicine.reminder.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.firestore.SetOptions
import pill.medicine.reminder.databinding.ActivityMainBinding
import pill.medicine.reminder.di.component.ActivityComponent
import pill.medicine.reminder.ui.addmedicine.AddMedicineActivity
import pill.medicine.reminder.ui.base.BaseActivity
import pill.medicine.reminder.workesservices.PeriodicWork
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Page order here sets the pager indexes, and the bottom bar uses the same indexes, so
     * position 0 is HomeFragment, 1 is TrackFragment and 2 is ProfileFragment.
     */
    private var fragmentList = arrayListOf<Fragment>()

companion object{

  // These flags live in the companion, so one value is shared by every instance and outlives this
  // activity being recreated while the process lives.
  var isMedicineDeleted=false
  var isMedicinewiseDeleted=false
  var isMedicineAdded=false
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 16 minutes is above WorkManager's 15-minute minimum for periodic work. The work is
        // unique, so a later start keeps the one already scheduled.
        var request=PeriodicWorkRequest.Builder(PeriodicWork::class.java,16,TimeUnit.MINUTES).build()
        var workManger= WorkManager.getInstance(this)
        workManger.enqueueUniquePeriodicWork("PeriodicWork", ExistingPeriodicWorkPolicy.KEEP, request)

    }

    override fun onResume() {
        super.onResume()


    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        fragmentList.add(HomeFragment())
        fragmentList.add(TrackFragment())
        fragmentList.add(ProfileFragment())
        var items=HashMap<String,Any>()
        val date = Date()
        // Both formatters use the default locale and time zone, so the day key depends on device
        // settings; "MMM dd" gives a short month name and a two-digit day.
        val formatter = SimpleDateFormat("yyyy")
        val formatter1 = SimpleDateFormat("MMM dd")
        val strYear = formatter.format(date)
        val strMonth = formatter1.format(date)

        // The same one-field map goes to both documents, and merge keeps any other fields already
        // stored there.
        items["name"]="Medico"
        db.collection("users")
                .document(deviceId)
                .set(items, SetOptions.merge())
                .addOnSuccessListener {

                }
        // Path is users_tracking/deviceId/<year>/<"MMM dd">, giving one merged document per day.
        db.collection("users_tracking")
                .document(deviceId)
                .collection(strYear)
                .document(strMonth)
                .set(items, SetOptions.merge())
                .addOnSuccessListener {

                }

        binding.vpHome.adapter = HomePagerAdapter(this, fragmentList)
        // The two listeners sync both ways: a swipe marks the matching bar item, and a bar tap
        // moves the pager to the same index.
        binding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.bottomBar.setItemActiveIndex(position)
            }
        })
        binding.bottomBar.setOnItemSelectedListener {
            binding.vpHome.currentItem = it
        }
        binding.ivAdd.setOnClickListener {
            startActivity(Intent(this, AddMedicineActivity::class.java))
        }

    }

}
