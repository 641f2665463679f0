package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import categories.CategoriesFragmentArgs;
import net.pelrelin.money.presentation.ui.filter.FilterData;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens hand their filter on through the navigation arguments: it must come back from a
 * parcelled bundle as it went in, nulls included, and a bundle without one gives no filter.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterArgsTest {

    private static Bundle parcelled(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);
        Bundle copy = parcel.readBundle(FilterData.class.getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void filterSurvivesTheArgumentsBundle() {
        FilterData filter = new FilterData("food", Arrays.asList(1L, 3L), new Date(1000L), null, null, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("filter", filter);
        FilterData back = CategoriesFragmentArgs.fromBundle(parcelled(bundle)).getFilter();
        assertEquals(filter, back);
        assertNull(back.getTypeOperations());
        assertNull(back.getCategoryIds());
        assertNull(back.getEndPeriod());
    }

    @Test
    public void missingFilterGivesNoFilter() {
        assertNull(CategoriesFragmentArgs.fromBundle(new Bundle()).getFilter());
    }
}
