/*
 * Lets a source of T values accept observers of T or a supertype.
 */
package unnamed;

public interface Subscribable<T> {
	void subscribe(RxObserver<? super T> observer);
}
