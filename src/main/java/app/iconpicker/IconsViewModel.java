/*
 * Exposes a fixed list of 28 drawable resource ids as LiveData for the icon picker. The
 * constructor fills the source once, so getSections already holds a value when it is first
 * observed. Separately, Transformations.map turns integer values from sectionInput into text
 * labels in sectionLabel.
 */
package app.iconpicker;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import resources.DrawableRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IconsViewModel extends ViewModel {
    private final LiveData<String> sectionLabel;
    private final LiveData<java.util.List<Integer>> sections;
    private final MutableLiveData<Integer> sectionInput;
    private final MutableLiveData<java.util.List<Integer>> sectionsSource;

    public IconsViewModel() {
        MutableLiveData<Integer> x2 = new MutableLiveData<>();
        this.sectionInput = x2;

        // The label is recomputed on each new sectionInput value, but only while sectionLabel has
        // an active observer. For example, 3 becomes "Hello world from section: 3".
        LiveData<String> label = Transformations.map(x2, (Function1<Integer, String>) (i) -> {
            return IconsViewModel.formatSection(i);
        });
        this.sectionLabel = label;

        MutableLiveData<java.util.List<Integer>> source = new MutableLiveData<>();
        Integer[] allDrawables = new Integer[]{
                DrawableRes.icon_01, DrawableRes.icon_02, DrawableRes.icon_03, DrawableRes.icon_04,
                DrawableRes.icon_05, DrawableRes.icon_06, DrawableRes.icon_07, DrawableRes.icon_08,
                DrawableRes.icon_09, DrawableRes.icon_10, DrawableRes.icon_11, DrawableRes.icon_12,
                DrawableRes.icon_13, DrawableRes.icon_14, DrawableRes.icon_15, DrawableRes.icon_16,
                DrawableRes.icon_17, DrawableRes.icon_18, DrawableRes.icon_19, DrawableRes.icon_20,
                DrawableRes.icon_21, DrawableRes.icon_22, DrawableRes.icon_23, DrawableRes.icon_24,
                DrawableRes.icon_25, DrawableRes.icon_26, DrawableRes.icon_27, DrawableRes.icon_28
        };
        // The list is set once at construction, so the first observer receives all 28 ids
        // immediately.
        source.setValue(CollectionsKt.listOf(allDrawables));

        this.sectionsSource = source;
        // sections is the same object as sectionsSource, exposed only through the read-only
        // LiveData type.
        this.sections = sectionsSource;
    }

    private static final String formatSection(Integer it) {
        // String concatenation turns a null input into "Hello world from section: null" instead of
        // throwing.
        return "Hello world from section: " + it;
    }

    public final LiveData<java.util.List<Integer>> getSections() {
        return this.sections;
    }
}
