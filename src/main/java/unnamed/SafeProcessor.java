/*
 * Abstract event stream that also acts as an observer of events, and exposes whether it has
 * observers and how it terminated. toSerialized wraps it in SerializedSafeProcessor, unless it
 * already is one, so calling it repeatedly never stacks wrappers.
 */
package unnamed;

public abstract class SafeProcessor<T> extends EventStream<T> implements EventObserver<T>{

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    public abstract boolean hasComplete();

    public abstract Throwable getThrowable();

    @Override
    public abstract void onSubscribe(EventSubscription d);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    /**
     * Returns this processor if it is already serialized, otherwise wraps it.
     *
     * @return the serialized SafeProcessor.
     */
    public final SafeProcessor<T> toSerialized() {
        if (this instanceof SerializedSafeProcessor) {
            return this;
        }
        return new SerializedSafeProcessor<T>(this);
    }
}
