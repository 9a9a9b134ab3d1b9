/*
 * A singleton Completable that, on every subscription, gives the observer an empty disposable and
 * signals completion at once, doing no other work.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class EmptyCompletable extends Completable {
    // 单例设计模式：饿汉模式
    public static final Completable INSTANCE = new EmptyCompletable();
    // 构造函数私有化
    private EmptyCompletable(){}

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
