/*
 * Checks the first-run guide without the shared base test class: four pages, the page dots, the
 * open button handing over to the splash, and a second start that skips the guide. The second
 * build happens in the same test, so the skip depends on what the first run left behind.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheGuideAndItsOpenButtonLeadsToTheSplash() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp);
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(3, false);
        shadowOf(guide.getMainLooper()).idle();
        // The shown page's dot takes the selected drawable while the others keep the unselected
        // one; idling first lets the page-change callback run.
        assertEquals(R.drawable.banner_indicator_selected_0, shadowOf(guide.findViewById(R.id.v_dot3).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_glide_unselected, shadowOf(guide.findViewById(R.id.v_dot0).getBackground()).getCreatedFromResId());

        pager.findViewById(R.id.bt_open).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The second start skips the guide.
        ActivityController<GuideActivity> again = Robolectric.buildActivity(GuideActivity.class).setup();
        // The skip happens during setup alone: with no interaction the splash is already started
        // and the guide is finishing.
        assertEquals(SplashActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.get().isFinishing());
    }
}
