package unnamed;

/**
 * A command with no argument, run from a binding.
 */
public interface BindingAction {
    void call();
}
