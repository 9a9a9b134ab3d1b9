package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends AbstractCompletable {
    // 单例设计模式：饿汉模式
    public static final AbstractCompletable INSTANCE = new EmptyCompletable();
    // 构造函数私有化
    private EmptyCompletable(){}

    @Override
    public void subscribeActual(CompletableListener observer) {
        EmptyDisposable.complete(observer);
    }
}
