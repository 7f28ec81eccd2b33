/*
 * Robolectric tests that drive MainActivity's quote and settings tabs, the about page opened from
 * the settings icon with its child screens, and GeneralFragment's reward button, checking views,
 * started intents, toasts and stored preferences. Each test builds its activities through
 * controllers and destroys them at the end; main() sets the shared controller c. The stubs decide
 * what the app sees: keys given to setConfig (updateVersion, adJson) steer the update check and
 * the ad calls, and BFYMethod turns the download and page links into ACTION_VIEW intents that the
 * tests read back.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.raldator.educationofficialdoc.ui.EducationOfficialDocView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.fragment.GeneralFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 12, 13, 14 and GeneralFragment. */
@RunWith(RobolectricTestRunner.class)
public class ToolAndSettingTabTest {
    /**
     * Set by main() so that each test can destroy the MainActivity it built.
     */
    private ActivityController<MainActivity> c;

    @Before
    public void start() {
        // App's fields are static and outlive a test in the same JVM; aboutPageRows sets
        // isOldUpdate to true, so both fields are reset before every test.
        App.appNotifyType = 0;
        App.isOldUpdate = false;
    }

    private MainActivity main() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work posted during setup so the views are filled before a test reads them.
        idle();
        return c.get();
    }

    private static void assertView(Intent in, String url) {
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        // Compares parsed Uris, so the URL must match exactly, with no trailing slash or extra
        // query.
        assertEquals(Uri.parse(url), in.getData());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void seePointTabShowsQuotesByCategoryWithWatermarkLast() {
        MainActivity m = main();
        click(m.findViewById(R.id.rl_main_see_point));
        EducationOfficialDocView v = m.findViewById(R.id.educationOfficialDocView);
        assertSame(v.educationOfficialDocAdapter, v.rv_edu_official_doc.getAdapter());
        List<String> l = v.educationOfficialDocAdapter.dataList;
        // The first category gives 31 entries, and the watermark entry is the last one (index 30).
        assertEquals(31, l.size());
        assertTrue(l.get(0).startsWith("只有创造"));
        assertEquals("免责水印", l.get(30));
        // Moving to page 3 swaps the list in the same adapter, which now holds 13 entries, again
        // with the watermark last.
        v.mViewPager.setCurrentItem(3);
        idle();
        l = v.educationOfficialDocAdapter.dataList;
        assertEquals(13, l.size());
        assertTrue(l.get(0).startsWith("快乐存在于期望中"));
        assertEquals("免责水印", l.get(12));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvSecurity).getVisibility());
        c.destroy();
    }

    @Test
    public void settingsTabInitsTheSettingsView() {
        MainActivity m = main();
        click(m.findViewById(R.id.rl_main_setting));
        View s = m.findViewById(R.id.settingView);
        assertTrue(s.isShown());
        // The SettingsView stub adds exactly two children, an icon and the version text, and
        // paints the colour resource it is given, so these checks show what the tab passed to
        // init.
        assertEquals(2, ((android.view.ViewGroup) s).getChildCount());
        assertEquals(0xFFF6F6F6, ((ColorDrawable) s.getBackground()).getColor());
        c.destroy();
    }

    @Test
    public void aboutPageRows() throws Exception {
        MainActivity m = main();
        click(m.findViewById(R.id.iv_setting));
        ActivityController<SettingActivity> sc = follow(m, SettingActivity.class);
        SettingActivity s = sc.get();
        View root = s.getWindow().getDecorView();
        assertEquals("Version 1.0.0 / 1.0.0", text(root, R.id.tv_about_version));
        assertEquals(s.getString(R.string.app_name), text(root, R.id.tv_about_title_en));
        // Hidden here because start() cleared App.isOldUpdate; the end of this test sets it and
        // expects the marker to show.
        assertEquals(View.INVISIBLE, s.findViewById(R.id.iv_new_update).getVisibility());

        click(s.findViewById(R.id.rl_about_notice));
        ActivityController<PrecautionsActivity> pc = follow(s, PrecautionsActivity.class);
        click(pc.get().findViewById(R.id.tv_back));
        assertTrue(pc.get().isFinishing());
        pc.destroy();

        // ShadowToast counts every toast shown in the test, so this takes a baseline before the
        // click.
        int toasts = ShadowToast.shownToastCount();
        click(s.findViewById(R.id.rl_about_update));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // With no updateVersion configured, BFYConfig falls back to the app's own version code, so
        // the stub's getUpdateType reports none: a toast and no intent.
        assertNull(nextStarted(s));
        setConfig("updateVersion", "2");
        click(s.findViewById(R.id.rl_about_update));
        // The test expects updateVersion 2 to be above the app's version code, so getUpdateType
        // offers an update and the stub's updateApk opens the configured updateUrl.
        assertView(nextStarted(s), "https://example.com/download");

        assertEquals(View.VISIBLE, s.findViewById(R.id.viewTag).getVisibility());
        click(s.findViewById(R.id.rl_test_google));
        assertEquals("1", PreferenceUtil.getString("PrivacyPolicy", ""));
        assertView(nextStarted(s), "https://example.com/privacy");
        sc.pause().resume();
        // The tag disappears only after a pause/resume cycle, so the screen reads the stored
        // PrivacyPolicy flag on resume, not at the moment of the click.
        assertEquals(View.GONE, s.findViewById(R.id.viewTag).getVisibility());

        click(s.findViewById(R.id.rl_setting_invited));
        assertView(nextStarted(s), "https://example.com/agreement");

        click(s.findViewById(R.id.rl_setting_score));
        ActivityController<ContactUsActivity> cc = follow(s, ContactUsActivity.class);
        click(cc.get().findViewById(R.id.tv_back));
        assertTrue(cc.get().isFinishing());
        cc.destroy();

        click(s.findViewById(R.id.iv_about_back));
        assertTrue(s.isFinishing());
        sc.destroy();

        App.isOldUpdate = true;
        click(m.findViewById(R.id.iv_setting));
        sc = follow(m, SettingActivity.class);
        // With isOldUpdate set, a freshly built SettingActivity shows the update marker.
        assertEquals(View.VISIBLE, sc.get().findViewById(R.id.iv_new_update).getVisibility());
        sc.destroy();
        c.destroy();
    }

    @Test
    public void generalFragmentToastsRewardVideoEvents() throws Exception {
        // A bare FragmentActivity hosts GeneralFragment on its own, and commitNow makes its views
        // exist before the click.
        ActivityController<FragmentActivity> fc = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity a = fc.get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GeneralFragment()).commitNow();
        click(a.findViewById(R.id.tv_reward));
        // The ad stub calls onRewardSuccessShow and then onRewardClose(true), so one click gives
        // two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("激励视频展示"));
        assertEquals("广告关闭，获得奖励", ShadowToast.getTextOfLatestToast());
        setConfig("adJson", "");
        click(a.findViewById(R.id.tv_reward));
        // With adJson empty the stub reports an error instead, so the count rises by only one and
        // the last toast is the no-reward one.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("广告关闭，未获得奖励", ShadowToast.getTextOfLatestToast());
        fc.destroy();
    }
}
