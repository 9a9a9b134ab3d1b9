package unnamed;

/**
 * Receives the items a camera or album pick returns.
 */
public interface ResultCallback {
    void executeCallback(Object data);
}
