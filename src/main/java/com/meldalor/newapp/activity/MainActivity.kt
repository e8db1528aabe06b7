/*
 * Hosts two fragments behind a two-button navigation bar, swapping them into frameLayout and
 * marking the active button with an orange circle. onCreate builds both fragments once and reuses
 * them on every switch, opening on the transparent one. onResume checks the shared
 * MyApplication.isTransparentSet flag, clears it and shows the rating dialog. A companion helper
 * lets other code repaint the navigation highlight without holding this instance.
 */
package com.meldalor.newapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.meldalor.newapp.MyApplication
import com.meldalor.newapp.R
import com.meldalor.newapp.fragment.LiveWallpaperFragment
import com.meldalor.newapp.fragment.TransparentFragment
import com.meldalor.newapp.utils.RatingDialog

class MainActivity : AppCompatActivity() {

    lateinit var ivWallpapersNav: ImageView
    lateinit var ivTransparentWallNav: ImageView

    lateinit var liveWallpaperFragment: LiveWallpaperFragment
    lateinit var transparentFragment: TransparentFragment

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the dialog is shown, so it appears once each time the flag is
        // raised rather than on every later resume.
        if (MyApplication.isTransparentSet){
            MyApplication.isTransparentSet = false
            RatingDialog.showDialog(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<ImageView>(R.id.ivSettings).setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        liveWallpaperFragment = LiveWallpaperFragment()
        transparentFragment = TransparentFragment()

        ivWallpapersNav = findViewById(R.id.ivNavWallpapers)
        ivTransparentWallNav = findViewById(R.id.ivNavTransparent)

        // Runs before the listeners are set, so the transparent tab is active the first time the
        // screen is shown.
        selectTransparentWallpaper()

        ivWallpapersNav.setOnClickListener {
            selectLiveWallpapers()
        }

        ivTransparentWallNav.setOnClickListener {
            selectTransparentWallpaper()
        }

    }

    /**
     * PermissionUtil asks through this activity, so the result is handed on to the fragment that
     * asked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded whatever the request code and whichever fragment is showing;
        // transparentFragment always exists here because onCreate constructs it.
        transparentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * replace removes whatever fragment currently sits in frameLayout, and commit only schedules
     * the swap, so the new fragment appears after this call returns.
     */
    private fun selectLiveWallpapers() {
        ivWallpapersNav.setBackgroundResource(R.drawable.bg_circle_orange)
        ivTransparentWallNav.setBackgroundResource(R.color.transparent)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, liveWallpaperFragment)
            .commit()
    }

    private fun selectTransparentWallpaper() {
        ivTransparentWallNav.setBackgroundResource(R.drawable.bg_circle_orange)
        ivWallpapersNav.setBackgroundResource(R.color.transparent)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, transparentFragment)
            .commit()
    }

    companion object {
        // Only highlights the live wallpapers nav button; does not switch fragments
        fun selectLiveWallpapers(activity: Activity) {
            val ivWallpapersNav = activity.findViewById<ImageView>(R.id.ivNavWallpapers)
            val ivTransparentWallNav = activity.findViewById<ImageView>(R.id.ivNavTransparent)
            ivWallpapersNav.setBackgroundResource(R.drawable.bg_circle_orange)
            ivTransparentWallNav.setBackgroundResource(R.color.transparent)
        }
    }
}
