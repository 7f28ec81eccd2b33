/*
 * Drives the home tab and the information pages under Robolectric. Each test builds MainActivity
 * or InformationActivity, clicks views through TestSupport, and checks texts, image ratios, ad
 * container visibility and which activity was started next. Config values are changed with
 * setConfig either before an activity is built or between clicks on one that is already running.
 * The same click on the calculation entry can therefore open TaxAvtivity or show a toast,
 * depending on the config at click time.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.tax.ui.TaxAvtivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.utils.AppConstant;
import com.vr9.cv62.tvl.view.AutoPollRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: the home tab and the information pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Runs before each test so that App.appNotifyType is 0 and App.isOldUpdate is false. These are
     * static fields, so rebuilding an activity does not reset them.
     */
    @Before
    public void reset() {
        App.appNotifyType = 0;
        App.isOldUpdate = false;
    }

    /**
     * setup() moves MainActivity through create, start and resume. Draining the main looper
     * afterwards runs the posts queued during startup before any view is inspected.
     */
    private static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void endlessRowOpensEntryPagesByPositionModNine() {
        ActivityController<MainActivity> c = main();
        MainActivity m = c.get();
        AutoPollRecyclerView rc = m.findViewById(R.id.rc_model);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rc.getAdapter();
        // The adapter reports Integer.MAX_VALUE items, so the row looks endless, and a position
        // must be folded back onto a real entry.
        assertEquals(Integer.MAX_VALUE, a.getItemCount());
        Class<? extends Activity>[] pages = new Class[]{InformationActivity.class, HotIssuesActivity.class, ProcessOverviewActivity.class};
        for (int i = 0; i < 3; i++) {
            // p takes the values 9, 19 and 29. Taken mod 9 these are 0, 1 and 2, so entry i is
            // only reached if the adapter reduces the position modulo nine.
            int p = 9 * (i + 1) + i;
            // Creating and binding a holder directly reaches any position without scrolling the
            // row there.
            RecyclerView.ViewHolder h = a.createViewHolder(rc, a.getItemViewType(p));
            a.bindViewHolder(h, p);
            assertEquals(AppConstant.TITLE[i], ((TextView) h.itemView.findViewById(R.id.tv_model)).getText().toString());
            click(h.itemView);
            // follow checks that the started intent names pages[i] and then builds that page with
            // the same intent, so the position extra arrives with it.
            ActivityController<?> page = follow(m, pages[i]);
            // The extra carries the reduced index i, not the raw adapter position p.
            assertEquals(i, page.get().getIntent().getIntExtra("position", -1));
            // Only the first page is checked for its title and image ratio.
            if (i == 0) {
                assertEquals(AppConstant.TITLE[0], ((TextView) page.get().findViewById(R.id.tv_title)).getText().toString());
                assertRatio(page, "523:569");
            }
            // With the default config, each entry page shows its ad container.
            assertEquals(View.VISIBLE, page.get().findViewById(R.id.flt_ad).getVisibility());
            click(page.get().findViewById(R.id.tv_back));
            assertTrue(page.get().isFinishing());
            page.destroy();
        }
        // The row scrolls by itself: its offset must grow over 200 ms of looper time, and after
        // stop() it must not move.
        int x = rc.computeHorizontalScrollOffset();
        idleFor(200);
        assertTrue(rc.computeHorizontalScrollOffset() > x);
        rc.stop();
        x = rc.computeHorizontalScrollOffset();
        idleFor(200);
        assertEquals(x, rc.computeHorizontalScrollOffset());
        c.destroy();
    }

    /**
     * Reads dimensionRatio from the image's ConstraintLayout params. The cast throws if iv_image
     * does not sit in a ConstraintLayout.
     */
    private static void assertRatio(ActivityController<?> page, String ratio) {
        View image = page.get().findViewById(R.id.iv_image);
        assertEquals(ratio, ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio);
    }

    @Test
    public void informationPageByPositionWithClosableAdOrNone() throws Exception {
        // Position 3 picks TITLE[3] and a different image ratio, which shows that the page chooses
        // both from the extra.
        Intent in = new Intent().putExtra("position", 3);
        ActivityController<InformationActivity> c = Robolectric.buildActivity(InformationActivity.class, in).setup();
        InformationActivity info = c.get();
        assertEquals(AppConstant.TITLE[3], info.tv_title.getText().toString());
        assertRatio(c, "688:803");
        assertEquals(View.VISIBLE, info.flt_ad.getVisibility());
        // The close icon hides the ad inside the running page.
        click(info.iv_close);
        assertEquals(View.GONE, info.flt_ad.getVisibility());
        c.destroy();
        // With showAd off, a newly built page starts with the ad already gone.
        setConfig("showAd", "off");
        c = Robolectric.buildActivity(InformationActivity.class, in).setup();
        assertEquals(View.GONE, c.get().flt_ad.getVisibility());
        c.destroy();
    }

    @Test
    public void settingIconAndCalculateBehindRewardedVideo() throws Exception {
        ActivityController<MainActivity> c = main();
        MainActivity m = c.get();
        click(m.findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(m).getComponent().getClassName());
        TextView calc = m.findViewById(R.id.tv_calculation);
        // Index 0 of the relative drawables is the start drawable. The default config gives the
        // calculation entry an icon there.
        assertNotNull(calc.getCompoundDrawablesRelative()[0]);
        // With the default config, the click opens TaxAvtivity directly.
        click(calc);
        assertEquals(TaxAvtivity.class.getName(), nextStarted(m).getComponent().getClassName());
        // After adJson is emptied, the same click shows the toast and starts nothing. The config
        // is therefore read at click time.
        setConfig("adJson", "");
        click(calc);
        assertEquals("未看完视频不能获得奖励", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(m));
        c.destroy();
    }

    @Test
    public void adsOffGrantsTheRewardAtOnceAndClearsTheVideoIcon() throws Exception {
        setConfig("showAd", "off");
        setConfig("adJson", "");
        ActivityController<MainActivity> c = main();
        TextView calc = c.get().findViewById(R.id.tv_calculation);
        // With ads off, all four compound drawables are null. Even with adJson empty, the click
        // still opens TaxAvtivity.
        for (Drawable d : calc.getCompoundDrawablesRelative()) assertNull(d);
        click(calc);
        assertEquals(TaxAvtivity.class.getName(), nextStarted(c.get()).getComponent().getClassName());
        c.destroy();
    }
}
