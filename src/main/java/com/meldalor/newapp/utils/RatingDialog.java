/*
 * Builds and shows a two-button AlertDialog on the given activity. It is opened from the settings
 * Rate row and after the transparent-wallpaper preview.
 */
package com.meldalor.newapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class RatingDialog {

    /**
     * Rate opens this package's store page; Later only closes the dialog.
     */
    public static void showDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the transparent screen? Tell us on the store.")
                .setPositiveButton("Rate", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }

}
