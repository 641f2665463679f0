package app.res.ids;

import com.ElmeRen.R;

/**
 * Boolean resource ids by name.
 */
public final class BoolRes {
    public static final int loadTestCallRecord = R.bool.loadTestCallRecord;
    public static final int dynamicColorSupported = R.bool.dynamicColorSupported;

    private BoolRes() {
    }
}
