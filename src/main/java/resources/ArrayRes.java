package resources;

import com.ElmeRen.R;

/**
 * Array resource ids by name.
 */
public final class ArrayRes {
    public static final int sort_types = R.array.sort_types;

    private ArrayRes() {
    }
}
