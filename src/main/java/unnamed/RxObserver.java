/*
 * Callback contract for a stream: subscription handle, items, error, completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface RxObserver<T> {
    void onSubscribe(Disposable d);

    void onNext(T bean);

    void onError(Throwable e);

    void onComplete();
}
