/*
 * Wraps a source so that values pass downstream only while the predicate accepts them; the first
 * rejected value disposes the upstream and completes the downstream. subscribeActual places a
 * FilterObserver between the source and the subscriber. Its done flag lets at most one terminal
 * event reach downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableFilter<T> extends AbstractObservable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter(Subscribable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> t) {
        source.subscribe(new FilterObserver<T>(t, predicate));
    }

    public static final class FilterObserver<T> implements RxObserver<T>, Disposable {
        public final RxObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set by the first terminal event or rejected value. After that, onNext calls are dropped
         * and errors go to RxJavaPlugins.onError.
         */
        public boolean done;

        public FilterObserver(RxObserver<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate disposes a second upstream and keeps the first one in place.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Others cancel the upstream and are routed through
                // onError, so done is set.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            if (!b) {
                // Example: with predicate x < 3 and source 1, 2, 5, 4, downstream gets 1, 2 and
                // then onComplete; 5 and 4 are never delivered.
                done = true;
                upstream.dispose();
                downstream.onComplete();
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
