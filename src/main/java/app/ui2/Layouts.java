/*
 * Exposes one generated layout resource id as the constant LAYOUT.
 */
package app.ui2;

public final class Layouts {

    public static final int LAYOUT = R.layout.v_call_f_s_progress;
}
