/*
 * Robolectric tests for the update dialog, the permission tip flow, the money-to-words and other
 * Utils helpers, the five-click detector and sound playback; the dialog and sound tests run over a
 * ContactUsActivity host.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.*;
import static com.vr9.cv62.tvl.utils.Utils.DigitUppercaseUtils;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.utils.DialogUtils;
import com.vr9.cv62.tvl.utils.NotifyUtil;
import com.vr9.cv62.tvl.utils.SettingsUtils;
import com.vr9.cv62.tvl.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndUtilsTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    /**
     * The decor view's last child is the view drawn on top; the tests click it as a tap outside
     * the dialog's content.
     */
    private static View top(Activity a) {
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        return d.getChildAt(d.getChildCount() - 1);
    }

    private static void updates(Activity a) {
        // Asserts that the next started activity is a view intent for the download link, which is
        // what the update button must start.
        Intent i = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/download", i.getDataString());
    }

    private static ActivityController<ContactUsActivity> open() {
        ActivityController<ContactUsActivity> c = Robolectric.buildActivity(ContactUsActivity.class).setup();
        idle();
        return c;
    }

    @Test
    public void updateDialogForcedStaysOptionalCloses() {
        ActivityController<ContactUsActivity> c = open();
        ContactUsActivity a = c.get();
        // Forced: there is no close icon, and neither the outside tap nor a full back key press,
        // down then up, dismisses the dialog; after 1000 ms the button is still there.
        DialogUtils.showUpdateDialog(a, true);
        assertEquals(View.GONE, a.findViewById(R.id.iv_data_error_close).getVisibility());
        click(a.findViewById(R.id.btn_update));
        updates(a);
        click(top(a));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(1000);
        assertNotNull(a.findViewById(R.id.btn_update));
        assertFalse(a.isFinishing());
        c.destroy();

        c = open();
        a = c.get();
        DialogUtils.showUpdateDialog(a, false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_data_error_close).getVisibility());
        // Optional: an outside tap dismisses the dialog, so the button is gone once the 1000 ms
        // have passed.
        click(top(a));
        idleFor(1000);
        assertNull(a.findViewById(R.id.btn_update));
        DialogUtils.showUpdateDialog(a, false);
        // The update button both starts the link and dismisses an optional dialog.
        click(a.findViewById(R.id.btn_update));
        updates(a);
        idleFor(1000);
        assertNull(a.findViewById(R.id.btn_update));
        c.destroy();
    }

    @Test
    public void permissionRequestTipDenyStoredAllowRequests() {
        ActivityController<ContactUsActivity> c = open();
        ContactUsActivity a = c.get();
        List<Boolean> r = new ArrayList<>();
        String[] p = {FINE};
        NotifyUtil.permissionRequest(a, "k1", 7, "why", p, r::add);
        assertEquals("why", ((TextView) a.findViewById(R.id.tvContent)).getText().toString());
        // Denying reports false and stores true under the tip's key "k1".
        click(a.findViewById(R.id.tvDeny));
        assertEquals(List.of(false), r);
        assertTrue(PreferenceUtil.getBoolean("k1", false));
        idleFor(1000);
        // With "k1" stored, a repeat call reports false at once and shows no tip.
        NotifyUtil.permissionRequest(a, "k1", 7, "why", p, r::add);
        assertEquals(List.of(false, false), r);
        assertNull(a.findViewById(R.id.tvContent));

        NotifyUtil.permissionRequest(a, "k2", 7, "why", p, r::add);
        // A fresh key shows the tip again; allowing requests the permissions with request code 7,
        // and the callback gets true only after the grant arrives through
        // onRequestPermissionsResult.
        click(a.findViewById(R.id.tvAllow));
        assertEquals(7, shadowOf(a).getLastRequestedPermission().requestCode);
        assertArrayEquals(p, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(a.getApplication()).grantPermissions(FINE);
        a.onRequestPermissionsResult(7, p, new int[]{0});
        assertEquals(List.of(false, false, true), r);

        // Once the permission is granted, even the denied key "k1" reports true at once, without a
        // tip.
        NotifyUtil.permissionRequest(a, "k1", 7, "why", p, r::add);
        assertEquals(List.of(false, false, true, true), r);
        idleFor(1000);
        assertNull(a.findViewById(R.id.tvContent));
        c.destroy();
    }

    @Test
    public void moneyWordsNumbersAddressAndFiveClicks() {
        // Inner zeros collapse to one 零, whole amounts end in 整, a value under one yuan has no 圆
        // part, and an empty input gives an empty result.
        assertEquals("壹仟零伍圆整", DigitUppercaseUtils("1005"));
        assertEquals("壹亿圆整", DigitUppercaseUtils("100000000"));
        assertEquals("壹仟零壹万圆整", DigitUppercaseUtils("10010000"));
        assertEquals("壹拾万零伍圆整", DigitUppercaseUtils("100005"));
        assertEquals("零圆整", DigitUppercaseUtils("0"));
        assertEquals("壹圆零伍分", DigitUppercaseUtils("1.05"));
        assertEquals("伍角", DigitUppercaseUtils("0.5"));
        assertEquals("", DigitUppercaseUtils(""));
        assertTrue(Utils.isDouble("1.5"));
        assertFalse(Utils.isDouble("abc"));
        assertEquals("", Utils.getLocationAddress(new Location("gps")));
        for (int i = 1; i <= 11; i++) {
            // Over eleven calls the detector fires on the sixth and the eleventh, that is after
            // five calls and then on every fifth call.
            assertEquals(i == 6 || i == 11, SettingsUtils.isClickFiveTimes());
        }
    }

    @Test
    public void playSoundPlaysAndReplacesThePlayer() {
        ActivityController<ContactUsActivity> c = open();
        // Every data source is given a 1500 ms duration, so the shadow player can prepare and
        // play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Utils.playSound(c.get(), R.drawable.information_0);
        MediaPlayer first = Utils.mediaPlayer;
        assertTrue(first.isPlaying());
        Utils.playSound(c.get(), R.drawable.information_1);
        // A second call replaces Utils.mediaPlayer with a new playing instance instead of reusing
        // the first.
        assertNotSame(first, Utils.mediaPlayer);
        assertTrue(Utils.mediaPlayer.isPlaying());
        c.destroy();
    }
}
