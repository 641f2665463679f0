/*
 * Three literal int ids, each below every literal in ViewIds, rising from first to third.
 */
package app.res.ids;

public final class ViewIdsCommon {
    public static final int commonIdFirst = 2131296263;
    public static final int commonIdSecond = 2131296273;
    public static final int commonIdThird = 2131296275;
}
