package e.b.f.z;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for the async HTTP library's future.
 */
public interface u<T> {
    T get() throws InterruptedException, ExecutionException;
}
