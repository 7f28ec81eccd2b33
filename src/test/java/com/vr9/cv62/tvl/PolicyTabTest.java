/*
 * Covers the policy tab of MainActivity and the CustomerActivity and CustomerResultActivity
 * screens it leads to. Clicking an entry stores its index under teach_position. The entry then
 * either opens CustomerActivity at once (review on, or ads off) or shows a selection layer whose
 * confirm plays a rewarded video first. Closing that layer brings up a retention layer with its
 * own confirm and give-up buttons. The helpers read the topmost child of the decor view to reach
 * such layers, and count rewarded-video log lines to tell whether a video played.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.utils.StatusBarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PolicyTabTest {

    /**
     * Layers are added last to the decor view, so its final child is the one on top.
     */
    private static View top(Activity a) {
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        return d.getChildAt(d.getChildCount() - 1);
    }

    /**
     * ShadowLog keeps entries for the whole test, so this count is cumulative across clicks.
     */
    private static long videos() {
        return ShadowLog.getLogsForTag("BFYAdMethod").stream().filter(l -> l.msg.startsWith("rewarded")).count();
    }

    private static void opensCustomer(Activity a) {
        assertEquals(CustomerActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /**
     * Builds MainActivity, drains startup posts, then switches to the policy tab.
     */
    private static ActivityController<MainActivity> policyTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(c.get().findViewById(R.id.rl_main_policy));
        return c;
    }

    @Test
    public void entriesStorePositionAndOpenCustomerDirectlyInReviewOrWithoutAds() throws Exception {
        ActivityController<MainActivity> c = policyTab();
        MainActivity m = c.get();
        View ad = m.findViewById(R.id.mTopAdIv);
        // The top ad is pushed below the status bar by a top margin of exactly its height.
        assertEquals(StatusBarUtil.getStatusBarHeight(m), ((ViewGroup.MarginLayoutParams) ad.getLayoutParams()).topMargin);
        setConfig("review", "on");
        int[] ids = {R.id.ad_bg_iv_1, R.id.ad_bg_iv_2, R.id.ad_bg_iv_3, R.id.teach_ll_one, R.id.teach_ll_two};
        // The five entries map to positions 0, 1, 2, 3 and 3, so both teach entries share index 3.
        int[] pos = {0, 1, 2, 3, 3};
        for (int i = 0; i < 5; i++) {
            click(m.findViewById(ids[i]));
            assertEquals(pos[i], PreferenceUtil.getInt("teach_position", -1));
            // nextStarted consumes each intent, so every iteration checks only its own click.
            opensCustomer(m);
        }
        // Turning ads off also skips the selection layer, so ok_tv is absent.
        setConfig("review", "off");
        setConfig("showAd", "off");
        click(m.findViewById(R.id.ad_bg_iv_2));
        opensCustomer(m);
        assertNull(m.findViewById(R.id.ok_tv));
        c.destroy();
    }

    @Test
    public void selectionOkPlaysVideoThenOpensCustomer() {
        ActivityController<MainActivity> c = policyTab();
        MainActivity m = c.get();
        // With the default config, the entry stores 2 but starts nothing until the layer is
        // confirmed.
        click(m.findViewById(R.id.ad_bg_iv_3));
        assertEquals(2, PreferenceUtil.getInt("teach_position", -1));
        assertNull(nextStarted(m));
        click(m.findViewById(R.id.ok_tv));
        // Exactly one rewarded video plays before CustomerActivity opens. The layer is gone after
        // 1000 ms.
        assertEquals(1, videos());
        opensCustomer(m);
        idleFor(1000);
        assertNull(m.findViewById(R.id.ok_tv));
        c.destroy();
    }

    @Test
    public void closeAndNoShowRetentionWhoseConfirmPlaysVideoAndGiveUpClosesBoth() {
        ActivityController<MainActivity> c = policyTab();
        MainActivity m = c.get();
        click(m.findViewById(R.id.teach_ll_one));
        // Closing the selection layer shows the retention layer with a six-digit count and a
        // running frame animation.
        click(m.findViewById(R.id.close_iv));
        View r = top(m);
        assertTrue(((TextView) r.findViewById(R.id.tv_people_number)).getText().toString().matches("\\d{6}"));
        assertTrue(((AnimationDrawable) r.findViewById(R.id.iv_anim).getBackground()).isRunning());
        assertNull(nextStarted(m));
        // Confirming on the retention layer also plays one video and opens CustomerActivity.
        click(r.findViewById(R.id.ok_tv));
        assertEquals(1, videos());
        opensCustomer(m);
        idleFor(1000);
        assertNull(m.findViewById(R.id.ok_tv));

        click(m.findViewById(R.id.teach_ll_two));
        click(m.findViewById(R.id.no_tv));
        // Both layers contain no_tv. The first click hits the selection layer found from the
        // activity, and this one hits the retention layer on top. Giving up removes both, starts
        // nothing and plays no further video.
        click(top(m).findViewById(R.id.no_tv));
        idleFor(1000);
        assertNull(m.findViewById(R.id.ok_tv));
        assertNull(nextStarted(m));
        assertEquals(1, videos());
        c.destroy();
    }

    @Test
    public void customerScreensShowTheChosenEntryAndBackAsks() {
        // The stored position 2 selects customer_titles[2] as the screen title.
        PreferenceUtil.put("teach_position", 2);
        ActivityController<CustomerActivity> c = Robolectric.buildActivity(CustomerActivity.class).setup();
        CustomerActivity a = c.get();
        idle();
        String title = a.getResources().getStringArray(R.array.customer_titles)[2];
        assertEquals(title, ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The start button opens the result screen with the same title and a visible ad container,
        // and back_iv finishes it.
        click(a.findViewById(R.id.tv_start));
        CustomerResultActivity r = follow(a, CustomerResultActivity.class).get();
        assertEquals(title, ((TextView) r.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, r.findViewById(R.id.ad_container).getVisibility());
        click(r.findViewById(R.id.back_iv));
        assertTrue(r.isFinishing());
        // The result screen is built again without an intent. Its close icon hides the ad but does
        // not finish the screen.
        r = Robolectric.buildActivity(CustomerResultActivity.class).setup().get();
        click(r.findViewById(R.id.iv_close));
        assertEquals(View.GONE, r.findViewById(R.id.ad_container).getVisibility());
        assertFalse(r.isFinishing());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back shows a confirm layer. Its ok keeps the activity and removes the layer, and its no
        // finishes the activity.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        click(a.findViewById(R.id.ok_tv));
        idleFor(1000);
        assertFalse(a.isFinishing());
        assertNull(a.findViewById(R.id.ok_tv));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        click(a.findViewById(R.id.no_tv));
        assertTrue(a.isFinishing());
        c.destroy();
    }
}
