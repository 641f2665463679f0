package com.BraleMex.logic;

import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CRExceptionHandlerTest {
    private final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void passesTheExceptionOnToTheHandlerThatWasDefaultBefore() {
        final Throwable[] seen = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen[0] = e);
        CRExceptionHandler handler = new CRExceptionHandler(ApplicationProvider.getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(handler);

        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, seen[0]);
    }

    @Test
    public void withNoEarlierHandlerTheExceptionIsOnlyLogged() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        new CRExceptionHandler(ApplicationProvider.getApplicationContext())
                .uncaughtException(Thread.currentThread(), new IllegalStateException("x"));
    }
}
