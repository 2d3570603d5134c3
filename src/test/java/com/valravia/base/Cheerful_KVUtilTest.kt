/*
 * Exercises Cheerful_KVUtil, a key-value store addressed by a key plus an optional store id, under
 * Robolectric with a plain Application. setUp initialises the store with that application before
 * each test. The tests then write through the put methods, read values back with and without
 * defaults, and check that a store id keeps values apart and that clearAll and remove delete only
 * what they reach.
 */
package com.valravia.base

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The KV store keeps values per store id, and logout's clearAll wipes only the user store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Cheerful_KVUtilTest {

    @Before
    fun setUp() {
        // init must run before any get or put, so it is repeated before every test.
        Cheerful_KVUtil.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun keepsValuesPerStoreAndDefaults() {
        Cheerful_KVUtil.putString("deviceId_Cheerful", "dev-1", "config")
        Cheerful_KVUtil.putInt("SVIPGRADE", 5)
        Cheerful_KVUtil.putBoolean("pk_guide_show", true)

        assertEquals("dev-1", Cheerful_KVUtil.getString("deviceId_Cheerful", "", "config"))
        // Same key, other store: not there.
        assertEquals("", Cheerful_KVUtil.getString("deviceId_Cheerful", ""))
        assertEquals(5, Cheerful_KVUtil.getInt("SVIPGRADE", 0))
        assertTrue(Cheerful_KVUtil.getBoolean("pk_guide_show"))
        // When no default is passed, a missing string reads as null, and a missing boolean reads
        // as false, as the last test checks.
        assertNull(Cheerful_KVUtil.getString("missing"))
        assertEquals(60, Cheerful_KVUtil.getInt(key = "music_currentVolume", defaultValue = 60))
    }

    @Test
    fun clearAllWipesUserStoreOnly() {
        Cheerful_KVUtil.putString("SVIPINFO", "{}")
        Cheerful_KVUtil.putList("config", listOf("a", "b"))
        Cheerful_KVUtil.putInt("env_config", 1, "config")

        // putList was given no store id, yet its value is read back from the "user" store, so that
        // is the store calls use by default. The list is stored as JSON array text.
        assertEquals("[\"a\",\"b\"]", Cheerful_KVUtil.getString("config", null, "user"))

        Cheerful_KVUtil.clearAll()

        assertNull(Cheerful_KVUtil.getString("SVIPINFO"))
        assertNull(Cheerful_KVUtil.getString("config", null, "user"))
        // A value in the "config" store survives clearAll, while both default-store values above
        // are gone.
        assertEquals(1, Cheerful_KVUtil.getInt("env_config", 0, "config"))
    }

    @Test
    fun removeDropsOneKey() {
        Cheerful_KVUtil.putString("user", "u")
        Cheerful_KVUtil.putString("payCountryCode", "IN")
        Cheerful_KVUtil.remove("user")

        assertNull(Cheerful_KVUtil.getString("user"))
        assertEquals("IN", Cheerful_KVUtil.getString("payCountryCode"))
        assertFalse(Cheerful_KVUtil.getBoolean("never_set"))
    }
}
