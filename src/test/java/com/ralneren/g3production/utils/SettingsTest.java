/*
 * Robolectric tests of settings storage. ShardPref values must survive across new instances.
 * Utilities.getEnvironment picks a base URL from the prefix before the colon, then writes it both
 * to the "BaseUrl" preference and to the Singleton.
 */
package com.ralneren.g3production.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shardPrefKeepsTheCheckAndClockInValues() {
        ShardPref pref = new ShardPref();
        // Before anything is saved, the check value defaults to false and the clock-in value to 0.
        assertFalse(pref.getCheckValue(context));
        assertEquals(0, pref.getClockIn(context));
        pref.setCheckValue(context, true);
        pref.setClockIn(context, 3);
        // New instances read the saved values, so the values live in preferences rather than in
        // the object.
        assertTrue(new ShardPref().getCheckValue(context));
        assertEquals(3, new ShardPref().getClockIn(context));
    }

    private String environment(String input) {
        Utilities.getEnvironment(context, input);
        String saved = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
                .getString("BaseUrl", null);
        // The saved preference and the singleton's BASE_URL must always agree.
        assertEquals(Singleton.getInstance().BASE_URL, saved);
        return saved;
    }

    @Test
    public void environmentPrefixPicksTheBaseUrlAndSavesIt() {
        assertEquals("https://dev.service.example/", environment("dev:ann"));
        assertEquals("https://int.service.example/", environment("int:ann"));
        assertEquals("https://stg.service.example/", environment("stg:ann"));
        assertEquals("https://demor.service.example/", environment("demor:ann"));
        assertEquals("https://hf.service.example/", environment("hf:ann"));
        assertEquals(" https://demo.service.example/", environment("demo:ann"));
        assertEquals("https://live.service.example/", environment("live:ann"));
        environment("dev:ann");
        // Input without a prefix selects the live URL even right after dev, so an earlier choice
        // does not carry over.
        assertEquals("https://live.service.example/", environment("ann"));
    }
}
