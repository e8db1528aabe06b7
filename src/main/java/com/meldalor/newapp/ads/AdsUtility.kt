/*
 * Wraps the Mobile Ads SDK for the app's screens. Ad unit ids are read from PrefManager on every
 * call, so whatever the config last stored is used. The interstitial path loads, shows at once and
 * reports back through AdFinished, so the caller resumes only after the attempt ends. The native
 * path inflates ad_unified_medium, binds its headline, body and call-to-action, and puts it into a
 * slot that the activity's layout must contain.
 */
package com.meldalor.newapp.ads

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.meldalor.newapp.R
import com.meldalor.newapp.activity.ADMOB_INTERSTITIAL_ID
import com.meldalor.newapp.activity.ADMOB_NATIVE_ID
import com.meldalor.newapp.utils.PrefManager

/**
 * AdMob calls with the unit ids that WelcomeActivity stored.
 */
object AdsUtility {

    /**
     * Callback that tells the caller an interstitial attempt is over, however it ended.
     */
    interface AdFinished {
        fun onAdFinished()
    }

    @JvmStatic
    fun initAdmob(activity: Activity) {
        // Starts SDK initialization without waiting for it to complete.
        MobileAds.initialize(activity)
    }

    /**
     * Every request ends in exactly one onAdFinished: after the ad is dismissed, or when it fails
     * to show or to load.
     */
    @JvmStatic
    fun loadShowInterstitialAd(activity: Activity, adFinished: AdFinished) {
        // The id is read here rather than cached, so a config stored after start-up takes effect
        // on the next request.
        val adUnitId = PrefManager(activity).getString(ADMOB_INTERSTITIAL_ID)
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The content callback is registered before show, so a dismissal or a show failure
                // is always reported.
                interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        adFinished.onAdFinished()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        adFinished.onAdFinished()
                    }
                })
                // The ad is shown as soon as it arrives, on the activity passed in.
                interstitialAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A load failure skips showing entirely, so the caller continues without an ad.
                adFinished.onAdFinished()
            }
        })
    }

    /**
     * Fills the activity's nativeAd slot, laid out by ad_unified_medium; the slot is hidden when
     * no ad loads.
     */
    @JvmStatic
    fun loadNativeAd(activity: Activity) {
        // Looked up once and captured by both the ad callback and the failure listener, so it must
        // already be in the activity's current layout.
        val slot = activity.findViewById<FrameLayout>(R.id.nativeAd)
        val adUnitId = PrefManager(activity).getString(ADMOB_NATIVE_ID)
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(R.layout.ad_unified_medium, slot, false) as NativeAdView
                val headline = adView.findViewById<TextView>(R.id.ad_headline)
                val body = adView.findViewById<TextView>(R.id.ad_body)
                val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
                headline.text = nativeAd.headline
                body.text = nativeAd.body
                callToAction.text = nativeAd.callToAction
                // The asset views are registered before setNativeAd, so the SDK can attach its
                // click and impression tracking to them.
                adView.setHeadlineView(headline)
                adView.setBodyView(body)
                adView.setCallToActionView(callToAction)
                adView.setNativeAd(nativeAd)
                // Clears any earlier ad view, so repeated loads leave a single ad in the slot.
                slot.removeAllViews()
                slot.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // GONE rather than INVISIBLE, so the empty slot takes no space in the layout.
                    slot.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
