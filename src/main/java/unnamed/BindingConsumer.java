package unnamed;

/**
 * A command that receives a value, run from a binding.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
