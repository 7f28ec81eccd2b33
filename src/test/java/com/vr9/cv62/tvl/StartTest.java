/*
 * Runs the whole launch path once. SplashActivity is built as the launcher would build it, its
 * notice is agreed to, and the MainActivity it starts is followed, which must come up on the home
 * tab. The printed lines show the Application class in use and the four tab labels.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.TestSupport.click;
import static com.vr9.cv62.tvl.TestSupport.follow;
import static com.vr9.cv62.tvl.TestSupport.idle;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the launcher through the manifest's Application, as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsFromTheLauncher() {
        // setup() creates the activity under the Application class from the manifest, and the next
        // line prints its name.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        System.out.println("Application: " + splash.getApplication().getClass().getName());
        System.out.println("Screen: SplashActivity, privacy notice shown; agreeing");
        click(splash.findViewById(R.id.tvKnow));
        // follow throws an AssertionError if the splash started nothing or started another class.
        MainActivity main = follow(splash, MainActivity.class).get();
        assertTrue(main.rbt_main_home.isChecked());
        System.out.println("Screen reached: " + main.getClass().getSimpleName() + " with tabs "
                + main.rbt_main_home.getText() + ", " + main.rbt_main_see_point.getText() + ", "
                + main.rbt_main_policy.getText() + ", " + main.rbt_main_setting.getText());
    }
}
