/*
 * Fetches the ad configuration when the welcome screen opens and saves it in PrefManager under the
 * key constants below, which other screens such as OnboardingScreen read back. onCreate binds the
 * progress bar and start button, then sends an asynchronous Retrofit request. Whatever the
 * outcome, the spinner is hidden and the start button is shown. Pressing the button goes through
 * AdsUtility's interstitial flow before LanguageActivity opens.
 */
package com.meldalor.newapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.meldalor.newapp.R
import com.meldalor.newapp.ads.AdsUtility
import com.meldalor.newapp.retrofit.AdUnits
import com.meldalor.newapp.retrofit.JsonAPI
import com.meldalor.newapp.utils.PrefManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Set to true only for a non-null body and to false for a null body; a network failure leaves the
 * stored value unchanged.
 */
const val IS_RESPONSE_RECEIVED = "RESPONSE"
const val ADMOB_APP_ID = "ADMOB_APP_ID"
const val ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID"
const val ADMOB_INTERSTITIAL_ID = "ADMOB_INTERSTITIAL_ID"

const val LANGUAGE_INTER_ENABLED = "LANGUAGE_INTER_ENABLED"
const val ONBOARDING_INTER_ENABLED = "ONBOARDING_INTER_ENABLED"
const val WALLPAPER_INTER_ENABLED = "WALLPAPER_INTER_ENABLED"

class WelcomeActivity : AppCompatActivity() {
    lateinit var prefManager: PrefManager
    lateinit var progressBar: ProgressBar
    lateinit var btnStart: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        prefManager = PrefManager(this)
        // Must run before the request is queued, because the callbacks use the lateinit
        // progressBar and btnStart fields.
        init()
        // The base URL comes from the adconfig.url system property and falls back to a fixed
        // default when that property is unset.
        val retrofit =
            Retrofit.Builder()
                .baseUrl(System.getProperty("adconfig.url", "https://adconfig.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val jsonAPI = retrofit.create(JsonAPI::class.java)
        val call: Call<AdUnits?> = jsonAPI.getAdUnits()
        call.enqueue(object : Callback<AdUnits?> {
            override fun onResponse(call: Call<AdUnits?>, response: Response<AdUnits?>) {
                val adUnits = response.body()
                if (adUnits != null) {
                    prefManager.setBoolean(IS_RESPONSE_RECEIVED, true)
                    prefManager.setString(ADMOB_APP_ID, adUnits.admob_app_id)
                    prefManager.setString(ADMOB_NATIVE_ID, adUnits.admob_native_id)
                    prefManager.setString(ADMOB_INTERSTITIAL_ID, adUnits.admob_interstitial_id)

                    prefManager.setBoolean(LANGUAGE_INTER_ENABLED, adUnits.language_interstitial_enabled)
                    prefManager.setBoolean(ONBOARDING_INTER_ENABLED, adUnits.onboarding_interstitial_enabled)
                    prefManager.setBoolean(WALLPAPER_INTER_ENABLED, adUnits.wallpaper_click_interstitial_enabled)

                    // Runs after the writes above, so the newly received IDs and flags are already
                    // stored when AdMob is initialised.
                    AdsUtility.initAdmob(this@WelcomeActivity)

                    progressBar.visibility = View.GONE
                    btnStart.visibility = View.VISIBLE
                } else {
                    // A response whose body() is null, for example a non-2xx status, records that
                    // no config arrived; IDs saved on earlier launches are left as they were.
                    prefManager.setBoolean(IS_RESPONSE_RECEIVED, false)

                    progressBar.visibility = View.GONE
                    btnStart.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<AdUnits?>, t: Throwable) {
                progressBar.visibility = View.GONE
                btnStart.visibility = View.VISIBLE
            }
        })
        btnStart.setOnClickListener {
            // Unlike the onboarding exits, no preference flag is checked here, and
            // LanguageActivity opens only inside onAdFinished.
            AdsUtility.loadShowInterstitialAd(this@WelcomeActivity, object : AdsUtility.AdFinished {
                override fun onAdFinished() {
                    startActivity(Intent(this@WelcomeActivity, LanguageActivity::class.java))
                }
            })
        }
    }

    fun init() {
        progressBar = findViewById(R.id.progressBar)
        btnStart = findViewById(R.id.btnStart)
    }

}
