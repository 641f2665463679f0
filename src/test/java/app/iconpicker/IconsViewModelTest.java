package app.iconpicker;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.DrawableRes;

@RunWith(RobolectricTestRunner.class)
public class IconsViewModelTest {
    @Test
    public void thePickerIsOfferedTheTwentyEightIconsInOrder() {
        IconsViewModel vm = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(IconsViewModel.class);
        List<Integer> icons = vm.getSections().getValue();
        assertEquals(28, icons.size());
        assertEquals(DrawableRes.icon_01, (int) icons.get(0));
        assertEquals(DrawableRes.icon_28, (int) icons.get(27));
    }
}
