/*
 * Robolectric tests for SettingsActivity and RatingDialog. The share row wraps an ACTION_SEND text
 * intent in a chooser. The Rate row shows the dialog, whose positive button opens the market URI
 * for this package. The negative button only closes the dialog.
 */
package com.meldalor.newapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.meldalor.newapp.R;
import com.meldalor.newapp.utils.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void shareRowSharesTheStoreLinkAndRateRowOpensTheStorePage() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        activity.findViewById(R.id.rlShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The link must carry this build's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.meldalor.newapp", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rlRate).performClick();
        // The cast holds because RatingDialog builds an androidx AlertDialog.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button listeners run through a handler message, so the looper must idle before
        // the store intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.meldalor.newapp"), store.getData());
    }

    @Test
    public void ratingDialogCanBeDismissed() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        RatingDialog.showDialog(activity);
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button closes the dialog and starts nothing.
        assertFalse(rating.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
