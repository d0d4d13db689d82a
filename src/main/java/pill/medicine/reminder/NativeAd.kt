/*
 * Requests one native ad for the given unit. When the ad arrives, it replaces whatever llAdView
 * holds with an ad_item row showing the ad's headline, body and call to action.
 */
package pill.medicine.reminder

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import pill.medicine.reminder.databinding.AdItemBinding

/**
 * Loads one native ad into llAdView as an ad_item row.
 */
fun loadGoogleNativeAd(context: Context, llAdView: LinearLayout, adUnitId: String) {
    AdLoader.Builder(context, adUnitId)
        .forUnifiedNativeAd { ad ->
            val adBinding = AdItemBinding.inflate(LayoutInflater.from(context), llAdView, false)
            // Any of these ad fields may be null, which leaves that TextView empty.
            adBinding.headline.text = ad.headline
            adBinding.body.text = ad.body
            adBinding.callToAction.text = ad.callToAction
            // Views are removed only inside the load callback, so if the request fails, llAdView
            // keeps its old contents.
            llAdView.removeAllViews()
            llAdView.addView(adBinding.root)
        }
        .build()
        .loadAd(AdRequest.Builder().build())
}
