package e.b.f.z;

/**
 * Stand-in for the async HTTP library's callback, handed a value once it is ready.
 */
public interface w<T> {
    void a(T value) throws Exception;
}
