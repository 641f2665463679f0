package app.parameters;

public final class ParameterHolderFactory {
    /**
     * Creates a holder without any parameters.
     */
    public static final ParameterHolder createEmptyParameters() {
        // Mask 1 makes the holder create its own new empty ArrayList, so each call returns an
        // independent holder.
        return new ParameterHolder(null, 1, null);
    }
}
