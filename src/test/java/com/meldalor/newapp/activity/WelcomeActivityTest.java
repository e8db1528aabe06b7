/*
 * Robolectric tests for the welcome screen's config load against a local ConfigServer. A served
 * config is stored in PrefManager, and Start then opens LanguageActivity after the interstitial.
 * An answer without a body stores the received flag as false. A failed request leaves the stored
 * values untouched. Each test first waits until Start shows and the progress bar is gone.
 */
package com.meldalor.newapp.activity;

import static com.meldalor.newapp.activity.WelcomeActivityKt.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.meldalor.newapp.ConfigServer;
import com.meldalor.newapp.R;
import com.meldalor.newapp.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private ConfigServer server;
    private PrefManager prefs;

    @Before
    public void serve() throws Exception {
        server = new ConfigServer();
        // Built on the application context, so it reads the same preferences file that the
        // activity writes.
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    private WelcomeActivity startUntilStartShows() throws InterruptedException {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        // Polls, because the response arrives on another thread. Start becoming visible marks the
        // end of loading in each outcome tested here.
        ConfigServer.idleUntil(() -> activity.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        return activity;
    }

    @Test
    public void servedConfigIsStoredAndStartOpensLanguageAfterTheInterstitial() throws Exception {
        WelcomeActivity activity = startUntilStartShows();
        // The ids and the three flags asserted below are what the served config must carry.
        assertTrue(prefs.getBoolean(IS_RESPONSE_RECEIVED));
        assertEquals("ca-app-pub-3940256099942544~3347511713", prefs.getString(ADMOB_APP_ID));
        assertEquals("ca-app-pub-3940256099942544/1033173712", prefs.getString(ADMOB_INTERSTITIAL_ID));
        assertEquals("ca-app-pub-3940256099942544/2247696110", prefs.getString(ADMOB_NATIVE_ID));
        assertTrue(prefs.getBoolean(LANGUAGE_INTER_ENABLED));
        assertFalse(prefs.getBoolean(ONBOARDING_INTER_ENABLED));
        assertTrue(prefs.getBoolean(WALLPAPER_INTER_ENABLED));

        activity.findViewById(R.id.btnStart).performClick();
        // Start waits for the interstitial attempt, so LanguageActivity starts only after the
        // looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerWithoutBodyStoresResponseFalse() throws Exception {
        // Preset to true, so the test shows that the activity writes false rather than leaving the
        // value unchanged.
        prefs.setBoolean(IS_RESPONSE_RECEIVED, true);
        // Points the base URL at a path with no files, so ConfigServer answers 404 with an empty
        // body.
        System.setProperty("adconfig.url", server.url + "missing/");
        startUntilStartShows();
        assertFalse(prefs.getBoolean(IS_RESPONSE_RECEIVED));
        // Nothing was parsed, so the app id stays unset and reads back empty.
        assertEquals("", prefs.getString(ADMOB_APP_ID));
    }

    @Test
    public void failedRequestStoresNothing() throws Exception {
        prefs.setBoolean(IS_RESPONSE_RECEIVED, true);
        // With the server stopped, the request itself fails.
        server.stop();
        startUntilStartShows();
        // The preset true survives, showing that the failure path writes nothing.
        assertTrue(prefs.getBoolean(IS_RESPONSE_RECEIVED));
        assertEquals("", prefs.getString(ADMOB_APP_ID));
    }
}
