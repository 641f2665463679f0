/*
 * Four int state codes: 1, then 8 to 10; values 2 through 7 aren't defined.
 */
package resources;

public class StateCodes {
    public static final int STATE_NONE     = 1;
    public static final int STATE_ACTIVE   = 8;
    public static final int STATE_PAUSED   = 9;
    public static final int STATE_DONE     = 10;
}
