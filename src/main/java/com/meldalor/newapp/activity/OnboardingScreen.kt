/*
 * Shows a two-page onboarding pager with a dot indicator, then leads the user on to MainActivity.
 * onCreate binds the views, requests a native ad, attaches the adapter and page listener, and
 * draws the dots for page 0. The listener redraws the dots whenever a page is selected. Next moves
 * forward one page while the current index is 0 and otherwise leaves, as Skip does at once. Both
 * exits show an interstitial first when the ONBOARDING_INTER_ENABLED preference, which
 * WelcomeActivity stores from the ad config, is true.
 */
package com.meldalor.newapp.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.meldalor.newapp.R
import com.meldalor.newapp.adapter.PagerAdapter
import com.meldalor.newapp.ads.AdsUtility
import com.meldalor.newapp.utils.PrefManager

class OnboardingScreen : AppCompatActivity() {

    lateinit var viewPager: ViewPager
    lateinit var adapter: PagerAdapter

    lateinit var tvNext: TextView
    lateinit var tvSkip: TextView

    lateinit var dotsLayout: LinearLayout
    lateinit var dots: Array<TextView>

    /**
     * Returns the current page index shifted by i, so getItem(0) is the current page and
     * getItem(1) is the next one.
     */
    fun getItem(i: Int): Int {
        return viewPager.currentItem + i
    }

    val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            setDotIndicator(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Rebuilds the indicator from scratch on each call: two new TextViews replace whatever
     * dotsLayout held and are all drawn dark grey, then the dot at position is recoloured light
     * grey. position must be 0 or 1, or dots[position] throws.
     */
    fun setDotIndicator(position: Int) {
        dots = Array(2) { TextView(this) }
        dotsLayout.removeAllViews()
        for (i in dots.indices) {
            dots[i].text = Html.fromHtml("&#8226", Html.FROM_HTML_MODE_LEGACY)
            dots[i].textSize = 35f
            dots[i].setTextColor(resources.getColor(androidx.appcompat.R.color.material_grey_800))
            dotsLayout.addView(dots[i])
        }
        dots[position].setTextColor(resources.getColor(androidx.appcompat.R.color.material_grey_300))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_screen)

        viewPager = findViewById(R.id.sliderViewPager)
        adapter = PagerAdapter(this)
        tvNext = findViewById(R.id.tvNext)
        tvSkip = findViewById(R.id.tvSkip)
        dotsLayout = findViewById(R.id.dotIndicator)

        AdsUtility.loadNativeAd(this)

        viewPager.adapter = adapter

        viewPager.setOnPageChangeListener(listener)

        setDotIndicator(0)

        tvNext.setOnClickListener {
            // On page 0 (getItem(0) is 0) this scrolls smoothly to page 1; from page 1 onward it
            // leaves onboarding.
            if (getItem(0) < 1) viewPager.setCurrentItem(getItem(1), true) else {
                // Here MainActivity starts only from the ad callback, so navigation waits until
                // AdsUtility reports that the interstitial is done.
                if (PrefManager(this).getBoolean(ONBOARDING_INTER_ENABLED)){
                    AdsUtility.loadShowInterstitialAd(this, object: AdsUtility.AdFinished{
                        override fun onAdFinished() {
                            startActivity(Intent(this@OnboardingScreen, MainActivity::class.java))
                        }
                    })
                }else{
                    startActivity(Intent(this@OnboardingScreen, MainActivity::class.java))
                }
            }
        }
        tvSkip.setOnClickListener {
            if (PrefManager(this).getBoolean(ONBOARDING_INTER_ENABLED)){
                AdsUtility.loadShowInterstitialAd(this, object: AdsUtility.AdFinished{
                    override fun onAdFinished() {
                        startActivity(Intent(this@OnboardingScreen, MainActivity::class.java))
                    }
                })
            }else{
                startActivity(Intent(this@OnboardingScreen, MainActivity::class.java))
            }
        }
    }
}
