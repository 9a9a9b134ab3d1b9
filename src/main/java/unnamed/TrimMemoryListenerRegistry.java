package unnamed;

import androidx.core.util.Consumer;

/** Interface for registering or unregistering trim memory listeners. */
public interface TrimMemoryListenerRegistry {

  /**
   * Adds a listener for trim memory requests.
   *
   * @param listener listener to be added.
   */
  void addOnTrimMemoryListener(Consumer<Integer> listener);

  /**
   * Removes a listener for trim memory requests.
   *
   * @param listener listener to be removed.
   */
  void removeOnTrimMemoryListener(Consumer<Integer> listener);
}
