package app.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hand-written binding inflates its layout and finds the views it binds; a view missing by id is reported. */
@RunWith(RobolectricTestRunner.class)
public class ButtonTitlePairBindingTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.ElmeRen.R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void inflatesAndBindsButtonTitleAndSubtitle() {
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        ButtonTitlePairBinding b = ButtonTitlePairBinding.inflate(inflater(), parent, true);
        assertSame(b.getRoot(), parent.getChildAt(0));
        assertSame(b.button, b.getRoot().findViewById(com.ElmeRen.R.id.button));
        assertSame(b.subtitleView, b.getRoot().findViewById(com.ElmeRen.R.id.subtitle));
    }

    @Test
    public void aLayoutWithoutTheViewsIsRefused() {
        FrameLayout empty = new FrameLayout(ApplicationProvider.getApplicationContext());
        try {
            ButtonTitlePairBinding.bind(empty);
            throw new AssertionError("bound a layout without the button");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Missing required view with ID"));
        }
    }
}
