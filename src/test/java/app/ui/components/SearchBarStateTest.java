package app.ui.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

public class SearchBarStateTest {
    @Test
    public void blankQueryHidesTheBarAndTextLeavesItAsItIs() {
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        SearchTextChangeHandler handler = new SearchTextChangeHandler(visible);

        handler.invoke("abc");
        assertTrue(visible.getValue());
        handler.invoke("  ");
        assertFalse(visible.getValue());
        handler.invoke("abc");
        assertFalse(visible.getValue());
    }

    @Test
    public void theSearchToggleInvertsTheVisibility() {
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        ToggleSearchVisible toggle = new ToggleSearchVisible(visible);
        toggle.invoke();
        assertTrue(visible.getValue());
        toggle.invoke();
        assertFalse(visible.getValue());
    }
}
