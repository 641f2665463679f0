package app.memory;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    @Test
    public void nowReadsTheSystemClockThroughTheFunctionReference() {
        long before = System.currentTimeMillis();
        long now = Clock.INSTANCE.now();
        long after = System.currentTimeMillis();
        assertTrue(now >= before && now <= after);
    }
}
