/*
 * Supplies a ViewPager with its slides by inflating one slide layout per position and filling its
 * image, heading and subheading from three lists at that same index. The pager asks getCount for
 * the number of pages and calls instantiateItem to build and attach a page. It then uses
 * isViewFromObject to match the key that call returned back to its view.
 */
package com.meldalor.newapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.meldalor.newapp.R

class PagerAdapter (val context: Context): androidx.viewpager.widget.PagerAdapter(){

    /**
     * These three lists are read with the same index, so they must stay the same length; getCount
     * counts only images, so a shorter text list would make instantiateItem throw.
     */
    val images = listOf(R.drawable.img_transparent_one, R.drawable.img_transparent_two)
    val headings = listOf("Transparent Screen", "Background Screen")
    val subHeadings = listOf("Turn your camera into", "Easily set up transparent")

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so matching a key to a view is
        // a plain equality check.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.slider_layout_diamond, container, false)

        val imageView: ImageView = view.findViewById(R.id.ivSliderImage)
        val headingView: TextView = view.findViewById(R.id.tvSliderHeading)
        val textView: TextView = view.findViewById(R.id.tvSliderText)

        imageView.setImageResource(images[position])
        headingView.text = headings[position]
        textView.text = subHeadings[position]

        // The layout was inflated with attachToRoot false, so the page joins the pager only
        // through this explicit addView.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
         super.destroyItem(container,position,`object`)
        container.removeViewAt(position)
    }
}
