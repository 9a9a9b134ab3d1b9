package unnamed;

/** A resource that can be opened and closed. */
public interface OpenableResource {

  /** Opens the resource. */
  void open();

  /** Closes the resource. */
  void close();

  /** Whether the resource is currently open. */
  boolean isOpen();
}
