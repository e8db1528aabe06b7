/*
 * Drives MainActivity under Robolectric to check the wallpaper gallery's search filter, its
 * no-match fallback, and that a tap starts ViewPagerWallpaper on the tapped item of the filtered
 * list. Each test opens the gallery through the navigation click, types into the fragment's search
 * field, then reads either the adapter or the next started intent. The main looper is idled after
 * actions whose effects are posted. The interstitial preference switches the tap between an
 * immediate start and one that waits for posted work.
 */
package com.meldalor.newapp.adapter;

import static com.meldalor.newapp.activity.WelcomeActivityKt.WALLPAPER_INTER_ENABLED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meldalor.newapp.R;
import com.meldalor.newapp.activity.MainActivity;
import com.meldalor.newapp.activity.ViewPagerWallpaper;
import com.meldalor.newapp.fragment.LiveWallpaperFragment;
import com.meldalor.newapp.model.Wallpaper;
import com.meldalor.newapp.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gallery as MainActivity shows it: LiveWallpaperFragment's search over WallpaperAdapter, and
 * a tap into ViewPagerWallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest {

    /**
     * Clicks the wallpapers nav view and idles the main looper so the fragment transaction commits
     * before the lookup; the cast throws if a different fragment sits in the frame.
     */
    private static LiveWallpaperFragment gallery(MainActivity activity) {
        activity.ivWallpapersNav.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LiveWallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Binds a fresh holder for every adapter position instead of reading the RecyclerView's
     * children, so items not yet laid out still count, and names come back in adapter order.
     */
    private static List<String> shownNames(LiveWallpaperFragment gallery) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < gallery.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = gallery.adapter.createViewHolder(gallery.recyclerView, 0);
            gallery.adapter.bindViewHolder((WallpaperAdapter.WallpaperViewHolder) holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tvWallpaper)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchKeepsMatchingNamesInAnyCaseAndDeletingLettersWidensAgain() {
        LiveWallpaperFragment gallery = gallery(Robolectric.setupActivity(MainActivity.class));
        assertEquals(14, gallery.adapter.getItemCount());
        assertEquals(2, ((GridLayoutManager) gallery.recyclerView.getLayoutManager()).getSpanCount());
        // An upper-case query that finds only "Sky Wallpaper" shows the filter ignores case.
        gallery.editSearch.setText("SKY");
        assertEquals(Arrays.asList("Sky Wallpaper"), shownNames(gallery));
        // Shortening the query widens the result again; "Distant City" matches on the s inside
        // "Distant", and the expected order is the adapter's order.
        gallery.editSearch.setText("S");
        assertEquals(Arrays.asList("Stars Wallpaper", "Distant City", "Sky Wallpaper", "Sea Wallpaper"), shownNames(gallery));
        gallery.editSearch.setText("");
        assertEquals(14, gallery.adapter.getItemCount());
    }

    @Test
    public void queryWithNoMatchToastsAndShowsTheFullList() {
        LiveWallpaperFragment gallery = gallery(Robolectric.setupActivity(MainActivity.class));
        // A query with matches comes first, so the full list after "cityx" comes from the no-match
        // path and not from an unfiltered start.
        gallery.editSearch.setText("city");
        gallery.editSearch.setText("cityx");
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast());
        assertEquals(14, gallery.adapter.getItemCount());
    }

    @Test
    public void tapOpensTheViewerOnThatItemOfTheShownList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent intent = tapSecondCity(activity);
        // POSITION is the index within the filtered list, and the array extra carries that
        // filtered list of five rather than all fourteen.
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        @SuppressWarnings("unchecked")
        List<Wallpaper> shown = (List<Wallpaper>) intent.getSerializableExtra("array");
        assertEquals(5, shown.size());

        ViewPagerWallpaper viewer = Robolectric.buildActivity(ViewPagerWallpaper.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Only the page whose left edge equals the pager's scroll offset is the one on screen; the
        // neighbouring pages the pager keeps are skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                assertEquals(shown.get(1).getName(), ((TextView) page.findViewById(R.id.tvWallpaper)).getText().toString());
            }
        }
    }

    @Test
    public void tapOpensTheViewerAfterTheInterstitialWhenItIsOn() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Set before the tap, since tapSecondCity reads the same preference to decide whether to
        // wait for posted work.
        new PrefManager(activity).setBoolean(WALLPAPER_INTER_ENABLED, true);
        assertEquals(1, tapSecondCity(activity).getIntExtra("POSITION", -1));
    }

    /**
     * Searches "city", taps the second item shown and returns the intent that opens the viewer,
     * after the interstitial when one is shown.
     */
    private static Intent tapSecondCity(MainActivity activity) {
        LiveWallpaperFragment gallery = gallery(activity);
        gallery.editSearch.setText("city");
        // Idling lets the RecyclerView lay out the filtered items, so a holder exists for position
        // 1.
        shadowOf(Looper.getMainLooper()).idle();
        gallery.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        boolean interstitial = new PrefManager(activity).getBoolean(WALLPAPER_INTER_ENABLED);
        if (interstitial) {
            // With the interstitial on, nothing may start until the main looper runs its posted
            // work; getNextStartedActivity consumes the intent it returns, so the later call sees
            // only a start made after the idle.
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerWallpaper.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
