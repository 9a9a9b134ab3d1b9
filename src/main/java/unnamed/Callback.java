package unnamed;

/**
 * A callback kept by CallbackManager under a tag, or handed to getImgList.
 */
public interface Callback {
    void executeCallback(Object data);
}
