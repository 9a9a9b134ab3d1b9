/*
 * Callback that receives a finished list of items of type T.
 */
package unnamed;

import java.util.List;

public interface ListCompleteListener<T> {
    void onComplete(List<T> data);
}
