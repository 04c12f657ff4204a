/*
 * Checks how the items of AppPreferences behave: an unset item reads its default without writing
 * it, a change is written to the shared SharedPreferences under its key and read back, an empty
 * string removes the stored key, a sub-keyed value gets its own key, and change listeners fire
 * only when the value really changes. Each test starts from an emptied store, so no test depends
 * on what another one wrote.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    /**
     * The same SharedPreferences that AppPreferences writes to, so tests can check the raw keys
     * and values under each item.
     */
    private SharedPreferences stored;

    @Before
    public void clearStoredValues() {
        stored = AppPreferences.getPreferences();
        // commit writes synchronously, so the store is empty before the test body runs.
        stored.edit().clear().commit();
    }

    @Test
    public void unsetItemsReadTheirDefaults() {
        assertEquals(Integer.valueOf(32), AppPreferences.timeSize.get());
        assertEquals(Boolean.TRUE, AppPreferences.showTime.get());
        // Reading a default does not store it: the key stays absent.
        assertFalse(stored.contains("key_time_size"));
    }

    @Test
    public void aChangeIsStoredUnderTheKeyAndReadBack() {
        AppPreferences.timeSize.set(48);
        assertEquals(48, stored.getInt("key_time_size", 0));
        assertEquals(Integer.valueOf(48), AppPreferences.timeSize.get());
    }

    @Test
    public void anEmptyStringRemovesTheValueSoTheDefaultReturns() {
        AppPreferences.parentalControlCode.set("1234");
        assertEquals("1234", stored.getString("key_parental_control_code", null));
        // Setting "" removes the key instead of storing an empty string, so get falls back to the
        // item's default, here "".
        AppPreferences.parentalControlCode.set("");
        assertFalse(stored.contains("key_parental_control_code"));
        assertEquals("", AppPreferences.parentalControlCode.get());
    }

    @Test
    public void subKeyValuesAreStoredApartFromTheMainValue() {
        // The sub key is appended to the item's key after an underscore, and the item's own value
        // without a sub key stays at its default.
        AppPreferences.nameInput.set("HDMI1", "Console");
        assertEquals("Console", stored.getString("key_name_input_HDMI1", null));
        assertEquals("Console", AppPreferences.nameInput.get("HDMI1"));
        assertEquals("", AppPreferences.nameInput.get());
    }

    @Test
    public void changeListenersRunOnlyWhenTheValueChanges() {
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] calls = {0};
        AppPreferences.showBattery.onChange(() -> {
            calls[0]++;
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Setting the current value again is no change: the listener is not called.
        AppPreferences.showBattery.set(AppPreferences.showBattery.get());
        assertEquals(0, calls[0]);
        AppPreferences.showBattery.set(!AppPreferences.showBattery.get());
        assertEquals(1, calls[0]);
        assertTrue(stored.contains("key_show_battery"));
    }
}
