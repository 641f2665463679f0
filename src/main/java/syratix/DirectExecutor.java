/*
 * Executor that runs each task at once on the calling thread, before execute returns.
 */
package syratix;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
