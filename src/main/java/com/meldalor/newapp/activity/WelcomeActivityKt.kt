@file:JvmName("WelcomeActivityKt")

package com.meldalor.newapp.activity

/**
 * Preference keys whose values WelcomeActivity writes from the ad config response.
 */
const val IS_RESPONSE_RECEIVED = "RESPONSE"
const val ADMOB_APP_ID = "ADMOB_APP_ID"
const val ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID"
const val ADMOB_INTERSTITIAL_ID = "ADMOB_INTERSTITIAL_ID"

const val LANGUAGE_INTER_ENABLED = "LANGUAGE_INTER_ENABLED"
const val ONBOARDING_INTER_ENABLED = "ONBOARDING_INTER_ENABLED"
const val WALLPAPER_INTER_ENABLED = "WALLPAPER_INTER_ENABLED"
