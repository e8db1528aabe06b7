/*
 * Takes the launcher class from the merged manifest rather than naming it in code. It starts that
 * class under Robolectric with a local config server and waits for the start button. It then walks
 * the window's view tree and prints each visible view.
 */
package com.meldalor.newapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would (README: mvn -B -q test -Dtest=StartApp): the launcher activity
 * of the manifest, with the ad config served from stubs/ on this machine, then prints what the
 * first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ConfigServer server = new ConfigServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the class only as a string, so it is loaded by reflection. The
        // unchecked cast relies on the manifest's launcher being an Activity.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Polls, because the config answer comes back on another thread. The start button becoming
        // visible marks the end of loading.
        ConfigServer.idleUntil(() -> activity.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
        // One more idle runs any work that was posted in the same step that showed the button.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        // A view that is invisible or gone hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView also covers subclasses such as Button, so those print with their text. A
        // ViewGroup prints nothing for itself, only its children.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (!(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
