/*
 * Holds the AdMob unit IDs and per-screen interstitial switches that JsonAPI.getAdUnits returns.
 */
package com.meldalor.newapp.retrofit

data class AdUnits(
    val admob_app_id: String,
    val admob_interstitial_id: String,
    val admob_native_id: String,
    val language_interstitial_enabled: Boolean,
    val onboarding_interstitial_enabled: Boolean,
    val wallpaper_click_interstitial_enabled: Boolean
)
