/*
 * Exercises MainActivity: tab switching, the update badge and privacy dot, the notification
 * prompt, the launch ad versus the notification link, leaving on a double back press, and
 * background notifications whose tap leads through SplashActivity and MainActivity to UrlActivity.
 * Most tests launch with start(), which also lets 300 ms of looper time pass so that delayed
 * startup posts run. State kept in PreferenceUtil, in the config file and in App statics carries
 * over between launches within one test. The checks for prompts that show once rely on that
 * carry-over.
 */
package com.vr9.cv62.tvl;

import static android.view.KeyEvent.*;
import static com.vr9.cv62.tvl.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.fragment.*;
import com.vr9.cv62.tvl.unlock.KeepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The extra 300 ms lets delayed startup work, such as the launch ad and the prompts, run
     * before assertions.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(300);
        return c;
    }

    /**
     * In Robolectric this manager is shadowed, so tests can toggle whether notifications are
     * enabled and read the posted ones.
     */
    private static NotificationManager nm() {
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the visibility of the first fragment of the given type. It returns false if no such
     * fragment has been added yet.
     */
    private static boolean shown(MainActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.isVisible();
        return false;
    }

    @Test
    public void tabsShowTheirFragmentAndCheckOnlyTheirButton() throws Exception {
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        // With the default config, the policy tab is visible.
        assertEquals(View.VISIBLE, a.rl_main_policy.getVisibility());
        int[] tabs = {R.id.rl_main_see_point, R.id.rl_main_policy, R.id.rl_main_setting, R.id.rl_main_home};
        Class<?>[] frags = {ToolFragment.class, MiddleFragment.class, NewSettingFragment.class, HomeFragment.class};
        View[] buttons = {a.rbt_main_see_point, a.rbt_main_policy, a.rbt_main_setting, a.rbt_main_home};
        // For each tab i, clicking its container must show only frags[i] and check only
        // buttons[i]. The three arrays must stay in the same order.
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(tabs[i]));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, shown(a, frags[j]));
                assertEquals(i == j, ((android.widget.Checkable) buttons[j]).isChecked());
            }
        }
        c.destroy();
        // Each row holds a config key, the value that hides the policy tab, and the value that
        // restores it. Restoring after each launch makes each key alone account for the hidden
        // tab.
        String[][] hide = {{"showAd", "off", "on"}, {"review", "on", "off"}, {"showServiceTab", "off", "on"}};
        for (String[] h : hide) {
            setConfig(h[0], h[1]);
            c = start();
            // The key is passed as the assertion message, so a failure names the config that did
            // not hide the tab.
            assertEquals(h[0], View.GONE, c.get().rl_main_policy.getVisibility());
            c.destroy();
            setConfig(h[0], h[2]);
        }
    }

    @Test
    public void updateBadgeAndPrivacyDot() throws Exception {
        // isOldUpdate starts true. Startup clears it and hides the badge when no newer version is
        // configured.
        App.isOldUpdate = true;
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        assertFalse(App.isOldUpdate);
        assertEquals(View.GONE, a.iv_new_update.getVisibility());
        // Each pause and resume re-evaluates the privacy dot. It shows at first, storing "1" hides
        // it, and setting the config to "2" brings it back.
        c.pause().resume();
        assertEquals(View.VISIBLE, a.viewTag.getVisibility());
        PreferenceUtil.put("PrivacyPolicy", "1");
        c.pause().resume();
        assertEquals(View.GONE, a.viewTag.getVisibility());
        setConfig("PrivacyPolicy", "2");
        c.pause().resume();
        assertEquals(View.VISIBLE, a.viewTag.getVisibility());
        c.destroy();

        // A configured updateVersion of "2" marks an update and shows the badge. The privacy dot
        // is then INVISIBLE and stays not visible after a resume.
        setConfig("updateVersion", "2");
        c = start();
        a = c.get();
        assertTrue(App.isOldUpdate);
        assertEquals(View.VISIBLE, a.iv_new_update.getVisibility());
        assertEquals(View.INVISIBLE, a.viewTag.getVisibility());
        c.pause().resume();
        assertNotEquals(View.VISIBLE, a.viewTag.getVisibility());
        c.destroy();
        // Resets the static so later tests start without a pending update.
        App.isOldUpdate = false;
    }

    @Test
    public void notificationPromptShowsOnceWhenDisabled() {
        shadowOf(nm()).setNotificationsEnabled(false);
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        // The prompt's button opens the app notification settings for this package.
        click(a.findViewById(R.id.btn_update));
        Intent i = nextStarted(a);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, i.getAction());
        assertEquals(a.getPackageName(), i.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // After 1000 ms the prompt has been removed from the view tree, so findViewById returns
        // null.
        idleFor(1000);
        assertNull(a.findViewById(R.id.btn_update));
        c.destroy();

        // A second launch with notifications still disabled shows no prompt, so it appears only
        // once.
        c = start();
        assertNull(c.get().findViewById(R.id.btn_update));
        c.destroy();

        // Storing allowNotify true brings the prompt back. Its close icon removes it without
        // starting anything.
        PreferenceUtil.put("allowNotify", true);
        c = start();
        click(c.get().findViewById(R.id.iv_data_error_close));
        idleFor(1000);
        assertNull(c.get().findViewById(R.id.btn_update));
        assertNull(nextStarted(c.get()));
        c.destroy();

        // With allowNotify true but notifications enabled, no prompt is shown.
        PreferenceUtil.put("allowNotify", true);
        shadowOf(nm()).setNotificationsEnabled(true);
        c = start();
        assertNull(c.get().findViewById(R.id.btn_update));
        c.destroy();
    }

    /**
     * Scans the BFYAdMethod log tag for a message starting with "full-screen". ShadowLog keeps
     * entries for the whole test, so a test must clear it between launches.
     */
    private static boolean adShown() {
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("BFYAdMethod"))
            if (l.msg.startsWith("full-screen")) return true;
        return false;
    }

    @Test
    public void launchTypePlaysAdForNonVipOrOpensNotifyUrl() {
        // With appNotifyType 0 and a non-VIP user, the launch plays a full-screen ad.
        App.appNotifyType = 0;
        start().destroy();
        assertTrue(adShown());

        ShadowLog.clear();
        PreferenceUtil.put("isVip", true);
        start().destroy();
        assertFalse(adShown());

        PreferenceUtil.put("isVip", false);
        // With appNotifyType 1 and an empty notifyUrl, nothing is started and no ad plays. The
        // type is reset to 0.
        App.appNotifyType = 1;
        PreferenceUtil.put("notifyUrl", "");
        ActivityController<MainActivity> c = start();
        assertNull(nextStarted(c.get()));
        assertFalse(adShown());
        assertEquals(0, App.appNotifyType);
        c.destroy();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        // No looper time passes between the two presses, so both fall within the two-second
        // window. The first shows the toast only, and the second starts KeepService with "finish"
        // and finishes the activity.
        KeyEvent back = new KeyEvent(ACTION_DOWN, KEYCODE_BACK);
        assertTrue(a.onKeyDown(KEYCODE_BACK, back));
        assertEquals(a.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedService());
        assertTrue(a.onKeyDown(KEYCODE_BACK, back));
        Intent s = shadowOf(a).getNextStartedService();
        assertEquals(KeepService.class.getName(), s.getComponent().getClassName());
        assertEquals("finish", s.getAction());
        assertTrue(a.isFinishing());
        c.destroy();
    }

    @Test
    public void backgroundNotificationsAndTheirTap() {
        App.appNotifyType = 0;
        ActivityController<MainActivity> c = start();
        ShadowNotificationManager n = shadowOf(nm());
        // After stop, no notification exists at 9 s, but one does at 10 s. Posting it also stores
        // notifyUrl.
        c.pause().stop();
        idleFor(9000);
        assertEquals(0, n.size());
        idleFor(1000);
        assertEquals(1, n.size());
        assertEquals("https://example.com/news", PreferenceUtil.getString("notifyUrl", ""));
        Notification note = n.getAllNotifications().get(0);
        Intent tap = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // While the activity is still stopped, another 40 s brings the notification back after
        // cancelAll.
        nm().cancelAll();
        idleFor(40000);
        assertEquals(1, n.size());
        // Once the activity is started again, 80 s pass with no new notification, so notifications
        // are posted only in the background.
        c.start();
        nm().cancelAll();
        idleFor(80000);
        assertEquals(0, n.size());
        c.destroy();

        // agreePrivacy makes the splash skip its notice. The tap intent sets appNotifyType to 1,
        // MainActivity resets it to 0 and opens UrlActivity, and UrlActivity loads the stored
        // notifyUrl.
        PreferenceUtil.put("agreePrivacy", true);
        ActivityController<SplashActivity> s = Robolectric.buildActivity(SplashActivity.class, tap).setup();
        idle();
        assertEquals(1, App.appNotifyType);
        ActivityController<MainActivity> m = follow(s.get(), MainActivity.class);
        assertEquals(0, App.appNotifyType);
        ActivityController<UrlActivity> u = follow(m.get(), UrlActivity.class);
        WebView web = u.get().findViewById(R.id.webView);
        assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
        u.destroy();
        m.destroy();
        s.destroy();
    }
}
