package usecase;

/**
 * A blocking use case: takes its parameters and returns its result.
 */
public interface UseCase<P, R> {
    /**
     * A use case that declares no execute of its own has nothing to run.
     */
    default R execute(P params) {
        throw new UnsupportedOperationException(getClass().getName() + " has no execute");
    }
}
