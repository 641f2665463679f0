package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app theme the compose screens are wrapped in: light or dark palette, and the app's bold 16sp body text. */
@RunWith(RobolectricTestRunner.class)
public class ThemeKtTest {

    private Colors colors;
    private Typography typography;

    private void compose(boolean dark) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            colors = MaterialTheme.INSTANCE.getColors(composer, 6);
            typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            return Unit.INSTANCE;
        };
        // the hub's call: darkTheme given, no dynamic colour, no overriding palettes (defaults 12)
        view.setContent((composer, changed) -> {
            ThemeKt.appDefaultTheme(dark, false, null, null, content, composer, 0, 12);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lightThemeHasLightColorsAndTheAppsBodyText() {
        compose(false);
        assertTrue(colors.isLight());
        assertEquals(FontWeight.Companion.getBold(), typography.getBody1().getFontWeight());
    }

    @Test
    public void darkThemeHasDarkColors() {
        compose(true);
        assertFalse(colors.isLight());
    }
}
