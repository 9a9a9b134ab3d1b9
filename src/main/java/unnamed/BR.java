package unnamed;

/**
 * Ids of the variables the layouts bind (what the data-binding compiler generates as BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int items = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
