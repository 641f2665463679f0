package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void freeTariffStopsNewObjectsAtTenAndResetKeepsTheCounters() {
        PreferenceStore store = new PreferenceStore(ApplicationProvider.getApplicationContext());
        store.setObjectsCreated(9);
        assertTrue(store.canCreateObject());
        store.setObjectsCreated(10);
        assertFalse(store.canCreateObject());

        store.setLimitOrders(50);
        store.resetToDefaults();
        assertEquals(2, store.getLimitOrders());
        assertEquals(Integer.MAX_VALUE, store.getLimitPrices());
        assertFalse(store.canCreateObject());
    }
}
