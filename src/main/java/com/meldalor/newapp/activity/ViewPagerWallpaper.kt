/*
 * Reads the wallpaper list from the launching intent and backs a ViewPager with an inline
 * PagerAdapter. Each page inflates layout_viewpager, loads the item's image with Glide and shows
 * its name. The pager then jumps to the requested index.
 */
package com.meldalor.newapp.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.meldalor.newapp.R
import com.meldalor.newapp.model.Wallpaper

/**
 * Full-screen pages of the list WallpaperAdapter sends in "array", opened at "POSITION".
 */
class ViewPagerWallpaper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_wallpaper)

        // The extra must be present and hold a list of Wallpaper, because the cast to a non-null
        // List fails otherwise.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val wallpapers = intent.getSerializableExtra("array") as List<Wallpaper>

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = wallpapers.size

            // The inflated page view is itself the key that instantiateItem returns, so a page
            // matches its key only by identity.
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = layoutInflater.inflate(R.layout.layout_viewpager, container, false)
                Glide.with(this@ViewPagerWallpaper).load(wallpapers[position].wallpaper)
                    .into(view.findViewById<ImageView>(R.id.iv_full))
                view.findViewById<TextView>(R.id.tvWallpaper).text = wallpapers[position].name
                container.addView(view)
                return view
            }

            // Removes exactly the view that instantiateItem added, so the container keeps only the
            // pages the pager still holds.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // Set after the adapter is attached, because ViewPager ignores a current item while it has
        // no adapter. A missing POSITION opens page 0, and an index past the end is clamped, so
        // POSITION 5 with three wallpapers opens page 2.
        viewPager.currentItem = intent.getIntExtra("POSITION", 0)
    }
}
