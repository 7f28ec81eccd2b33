/*
 * Checks SplashActivity's privacy notice. Agreeing finishes the splash and opens MainActivity, and
 * a later launch in the same test skips the notice. Refusing once shows a second notice without
 * permission tips, and refusing again finishes without starting anything. The notice text holds
 * two clickable spans that open the agreement and privacy pages through ACTION_VIEW intents.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.follow;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static com.vr9.cv62.tvl.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: the launch and its privacy notice.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Returns the activity rather than its controller, after draining the posts queued at launch.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheNotice() {
        SplashActivity splash = launch();
        assertNotNull(splash.findViewById(R.id.tvKnow));
        click(splash.findViewById(R.id.tvKnow));
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class).destroy();

        // The stored agreement makes the next launch skip the notice and start MainActivity at
        // once.
        SplashActivity second = launch();
        assertNull(second.findViewById(R.id.tvKnow));
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void refuseShowsTheSecondNoticeWhoseAgreeOpensMain() {
        SplashActivity splash = launch();
        click(splash.findViewById(R.id.tvRefuse));
        // the second notice has no permission tips
        assertNull(splash.findViewById(R.id.tv_tips_1));
        // Agreeing on the second notice still opens MainActivity.
        click(splash.findViewById(R.id.tvKnow));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashActivity splash = launch();
        click(splash.findViewById(R.id.tvRefuse));
        click(splash.findViewById(R.id.tvRefuse));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void noticeLinksOpenTheAgreementAndPrivacyPages() {
        SplashActivity splash = launch();
        android.widget.TextView content = splash.findViewById(R.id.tvContent);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        // The spans are in text order, agreement first. Taking nextStarted after each click pairs
        // each intent with its span.
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent agreement = nextStarted(splash);
        links[1].onClick(content);
        Intent privacy = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals(Uri.parse("https://example.com/agreement"), agreement.getData());
        assertEquals(Uri.parse("https://example.com/privacy"), privacy.getData());
        // Opening the links leaves the splash running.
        assertFalse(splash.isFinishing());
    }
}
