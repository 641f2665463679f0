package app.res.ids;

/**
 * Data-binding field ids of the bindings in app.binding, numbered as the data-binding compiler
 * numbers them: _all is 0, then the variable names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int estimate = 1;
    public static final int expanded = 2;
    public static final int group = 3;
    public static final int presenter = 4;
}
