package com.zendalor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkTest {
    /**
     * These are the log lines the stubs write when a placement fails, in the form "<id>: no fill".
     */
    private static final String A = "YOUR_FAN_PLACEMENT_ID_A: no fill";
    private static final String B = "YOUR_FAN_PLACEMENT_ID_B: no fill";
    private static final String C = "YOUR_FAN_PLACEMENT_ID_C: no fill";
    /**
     * The same no-fill line for the AdMob unit.
     */
    private static final String ADMOB = AdmobFull.AD_UNIT_ID + ": no fill";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFill() {
        // System properties are shared across the JVM. Clearing ads.fill stops one test's fill
        // from reaching the next, where a missing property makes every load fail.
        System.clearProperty("ads.fill");
    }

    /**
     * Returns the stub ad log messages in the order they were written.
     */
    private static List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsStandIn"))
            lines.add(item.msg);
        return lines;
    }

    /**
     * Robolectric only records the intent that onLoad starts. The helper takes that intent and
     * builds LoadAdsActivity from it by hand, running setup so its ads load.
     */
    private Activity loadAds() {
        new AdsSdk().onLoad(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(LoadAdsActivity.class, started).setup().get();
    }

    @Test
    public void onLoadStartsLoadAdsActivityAsNewTask() {
        new AdsSdk().onLoad(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadAdsActivity.class.getName(), started.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The intent must resolve, which means LoadAdsActivity is declared in the manifest.
        assertNotNull(app.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void loadAdsStopsAtFirstFill() {
        System.setProperty("ads.fill", AdmobFull.AD_UNIT_ID);
        Activity activity = loadAds();
        // B and C fail, then AdMob loads and is shown. Nothing is logged after that, so the chain
        // stops at the first fill and the activity finishes.
        assertEquals(Arrays.asList(B, C, AdmobFull.AD_UNIT_ID + ": loaded", AdmobFull.AD_UNIT_ID + ": shown"),
                adLog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadAdsFinishesAfterEightFailures() {
        Activity activity = loadAds();
        // With no fill, the round B, C, AdMob, AdMob runs twice, making eight loads, and then the
        // activity finishes.
        assertEquals(Arrays.asList(B, C, ADMOB, ADMOB, B, C, ADMOB, ADMOB), adLog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onShowRunsFallbackChain() {
        System.setProperty("ads.fill", AdmobFull.AD_UNIT_ID);
        new AdsSdk().onShow(app);
        // onShow tries placement A twice and then AdMob, and stops once AdMob fills.
        assertEquals(Arrays.asList(A, A, AdmobFull.AD_UNIT_ID + ": loaded", AdmobFull.AD_UNIT_ID + ": shown"),
                adLog());

        ShadowLog.reset();
        System.clearProperty("ads.fill");
        new AdsSdk().onShow(app);
        assertEquals(Arrays.asList(A, A, ADMOB, ADMOB, A, A, ADMOB, ADMOB), adLog());
        // With every load failing, onShow runs its round twice and never starts an activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adsActivityOpens() {
        assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, AdsActivity.class), 0));
        // AdsActivity stays open after setup, whereas LoadAdsActivity finishes.
        assertFalse(Robolectric.buildActivity(AdsActivity.class).setup().get().isFinishing());
    }
}
