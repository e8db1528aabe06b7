/*
 * Presents a language picker in which six rows each toggle a check icon, then moves on to the
 * onboarding screen. onCreate sets the layout, asks AdsUtility for a native ad, binds every view
 * in init and only then wires listeners in onClicks, because the listeners read the lateinit
 * fields. A row tap goes through deselectAndSelect, which resets all six icons before marking one,
 * so at most one row shows as chosen. The next button either opens OnboardingScreen at once or
 * waits for an interstitial's AdFinished callback first.
 */
package com.meldalor.newapp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.meldalor.newapp.R
import com.meldalor.newapp.ads.AdsUtility
import com.meldalor.newapp.utils.PrefManager

class LanguageActivity : AppCompatActivity() {

    /**
     * Each of these is assigned only in init; reading one before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ivNext : ImageView
    lateinit var ivBack : ImageView
    lateinit var languageEnglish : RelativeLayout
    lateinit var languageFrench : RelativeLayout
    lateinit var languageGerman : RelativeLayout
    lateinit var languageHindi : RelativeLayout
    lateinit var languageJapanese : RelativeLayout
    lateinit var languageChinese : RelativeLayout
    lateinit var ivCheckEnglish : ImageView
    lateinit var ivCheckFrench : ImageView
    lateinit var ivCheckGerman : ImageView
    lateinit var ivCheckHindi : ImageView
    lateinit var ivCheckJapanese : ImageView
    lateinit var ivCheckChinese : ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        AdsUtility.loadNativeAd(this)

        // init must run before onClicks, since every listener is attached to a field that init
        // assigns.
        init()
        onClicks()
    }

    private fun onClicks() {

        ivNext.setOnClickListener {
            // Show an interstitial before onboarding only when enabled in prefs
            if (PrefManager(this).getBoolean(LANGUAGE_INTER_ENABLED)) {
                // Navigation happens only inside onAdFinished, so if that callback never fires the
                // user stays on this screen.
                AdsUtility.loadShowInterstitialAd(this, object : AdsUtility.AdFinished{
                    override fun onAdFinished() {
                        // Inside the anonymous object, this would be the callback, so the activity
                        // is named explicitly as the Context.
                        startActivity(Intent(this@LanguageActivity, OnboardingScreen::class.java))
                    }
                })
            }
            else {
                startActivity(Intent(this, OnboardingScreen::class.java))
            }
        }

        ivBack.setOnClickListener {
            // Delegates to the standard back handling rather than opening a specific screen.
            onBackPressed()
        }

        languageEnglish.setOnClickListener {
            deselectAndSelect(ivCheckEnglish)
        }

        languageFrench.setOnClickListener {
            deselectAndSelect(ivCheckFrench)
        }

        languageGerman.setOnClickListener {
            deselectAndSelect(ivCheckGerman)
        }

        languageHindi.setOnClickListener {
            deselectAndSelect(ivCheckHindi)
        }

        languageJapanese.setOnClickListener {
            deselectAndSelect(ivCheckJapanese)
        }

        languageChinese.setOnClickListener {
            deselectAndSelect(ivCheckChinese)
        }

    }

    /**
     * Resets all six check icons and then marks the one passed in. For example, tapping French
     * after English leaves only ivCheckFrench selected, and tapping an already selected row leaves
     * it selected. The choice exists only in these drawables.
     */
    private fun deselectAndSelect(view: ImageView) {
        ivCheckEnglish.setImageResource(R.drawable.ic_circle_unselected)
        ivCheckFrench.setImageResource(R.drawable.ic_circle_unselected)
        ivCheckGerman.setImageResource(R.drawable.ic_circle_unselected)
        ivCheckHindi.setImageResource(R.drawable.ic_circle_unselected)
        ivCheckJapanese.setImageResource(R.drawable.ic_circle_unselected)
        ivCheckChinese.setImageResource(R.drawable.ic_circle_unselected)
        view.setImageResource(R.drawable.ic_circle_selected)
    }

    /**
     * Each id must exist in activity_language with a matching view type, or init fails while the
     * activity is being created.
     */
    fun init() {
        ivNext = findViewById(R.id.ivNext)
        ivBack = findViewById(R.id.ivBack)
        languageEnglish = findViewById(R.id.languageEnglish)
        languageFrench = findViewById(R.id.languageFrench)
        languageGerman = findViewById(R.id.languageGerman)
        languageHindi = findViewById(R.id.languageHindi)
        languageJapanese = findViewById(R.id.languageJapanese)
        languageChinese = findViewById(R.id.languageChinese)
        ivCheckEnglish = findViewById(R.id.ivCheckEnglish)
        ivCheckFrench = findViewById(R.id.ivCheckFrench)
        ivCheckGerman = findViewById(R.id.ivCheckGerman)
        ivCheckHindi = findViewById(R.id.ivCheckHindi)
        ivCheckJapanese = findViewById(R.id.ivCheckJapanese)
        ivCheckChinese = findViewById(R.id.ivCheckChinese)
    }
}
