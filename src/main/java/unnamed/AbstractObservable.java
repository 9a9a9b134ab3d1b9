package unnamed;

/** An operator that reads from an upstream source. */
public abstract class AbstractObservable<T, U> {
    public final Subscribable<T> source;

    protected AbstractObservable(Subscribable<T> source) {
        this.source = source;
    }

    protected abstract void subscribeActual(RxObserver<? super U> observer);
}
