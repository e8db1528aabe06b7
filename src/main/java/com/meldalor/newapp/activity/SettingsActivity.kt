/*
 * Settings screen with two rows: Share hands a text link to this package's store page to the
 * system chooser, and Rate opens the shared rating dialog.
 */
package com.meldalor.newapp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.meldalor.newapp.R
import com.meldalor.newapp.utils.RatingDialog

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        findViewById<RelativeLayout>(R.id.rlShare).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The link is built from the runtime package name, so it always points at the
            // installed build's own application id.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(intent, "Share via"))
        }

        findViewById<RelativeLayout>(R.id.rlRate).setOnClickListener {
            RatingDialog.showDialog(this)
        }
    }
}
