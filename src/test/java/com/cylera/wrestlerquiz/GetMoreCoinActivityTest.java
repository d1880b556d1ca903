/*
 * Drives the reward screen under Robolectric and checks three stores together: the coin text on
 * screen, the "level|coins" file read through Helper, and the per-button flags kept by
 * GetMoreCoin. The first-run and claim checks expect no save file and no flags beforehand, so each
 * run starts at level 1 with 20 coins. Reward amounts and links come from string resources, so the
 * tests follow the resources rather than fixed numbers.
 */
package com.cylera.wrestlerquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cylera.wrestlerquiz.Activites.GetMoreCoinActivity;
import com.cylera.wrestlerquiz.BLL.GetMoreCoin;
import com.cylera.wrestlerquiz.BLL.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GetMoreCoinActivityTest {
    /**
     * This is the application context, so Helper and GetMoreCoin here read the same file and
     * preferences the activity writes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private ActivityController<GetMoreCoinActivity> open() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup moves the activity through create, start and resume, so the first-run save and the
        // button states are in place when this returns.
        return Robolectric.buildActivity(GetMoreCoinActivity.class, launch).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    /** Clicks a reward on a first run; checks coins shown and saved, the flag and the button. */
    private Intent claim(int button, String flag, int reward) {
        Activity activity = open().get();
        activity.findViewById(button).performClick();
        // The expected total is the 20 starting coins plus the reward resource. For a reward of
        // "10", the screen shows "30" and the file holds "1|30".
        String coins = "" + (20 + Integer.parseInt(app.getString(reward)));
        assertEquals(coins, text(activity, R.id.CoinTxt));
        assertEquals("1|" + coins, Helper.readData(app));
        assertTrue(GetMoreCoin.getIfEarnButtonClicked(app, flag));
        assertFalse(enabled(activity, button));
        // The shadow records the intent the click tried to start, so the link or share intent can
        // be checked without launching it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTwentyCoinsAndEnabledRewards() {
        Activity activity = open().get();
        assertEquals("Earn Coin", text(activity, R.id.TitleTxt));
        assertEquals("20", text(activity, R.id.CoinTxt));
        assertEquals("1|20", Helper.readData(app));
        assertTrue(enabled(activity, R.id.FacebookBtn) && enabled(activity, R.id.YoutubeBtn) && enabled(activity, R.id.ShareAppBtn));
    }

    private void assertOpens(Intent intent, int link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(link), intent.getDataString());
    }

    @Test
    public void facebookRewardOpensLink() {
        assertOpens(claim(R.id.FacebookBtn, "Facebook", R.string.facebook_coins), R.string.facebook_link);
    }

    @Test
    public void youtubeRewardOpensLink() {
        assertOpens(claim(R.id.YoutubeBtn, "Youtube", R.string.youtube_coins), R.string.youtube_link);
    }

    @Test
    public void shareAppRewardSendsStoreLink() {
        Intent intent = claim(R.id.ShareAppBtn, "ShareApp", R.string.shareapp_coins);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app.getString(R.string.app_name)));
        // The share text must end with the store listing URL for this app's own package.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void backLeavesScreen() {
        Activity activity = open().get();
        activity.findViewById(R.id.BackBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void claimedRewardStaysDisabledOnResumeAndReopen() {
        ActivityController<GetMoreCoinActivity> controller = open();
        controller.get().findViewById(R.id.FacebookBtn).performClick();
        String shown = text(controller.get(), R.id.CoinTxt);
        Helper.writeData(app, "1|99"); // onResume shows the count in memory, not the file's
        Activity resumed = controller.pause().resume().get();
        assertEquals(shown, text(resumed, R.id.CoinTxt));
        assertFalse(enabled(resumed, R.id.FacebookBtn));
        assertTrue(enabled(resumed, R.id.YoutubeBtn));
        // A new instance reads the file, so it shows the written 99. The Facebook flag in shared
        // preferences still disables that button.
        Activity reopened = open().get();
        assertEquals("99", text(reopened, R.id.CoinTxt));
        assertFalse(enabled(reopened, R.id.FacebookBtn));
        assertTrue(enabled(reopened, R.id.ShareAppBtn));
    }

    @Test
    public void negativeCoinsShowAsZeroUntilRewardSavesWithLevelKept() {
        // The reward is added to the shown 0, not to -5. With a reward of "10" the file becomes
        // "3|10", not "3|5", and level 3 stays.
        Helper.writeData(app, "3|-5");
        Activity activity = open().get();
        assertEquals("0", text(activity, R.id.CoinTxt));
        assertEquals("3|-5", Helper.readData(app));
        activity.findViewById(R.id.FacebookBtn).performClick();
        assertEquals("3|" + app.getString(R.string.facebook_coins), Helper.readData(app));
    }
}
