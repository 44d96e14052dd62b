package e.b.c;

/**
 * Stand-in for the async HTTP library's socket.
 */
public interface f {
    /**
     * Shuts the socket.
     */
    void close();
}
