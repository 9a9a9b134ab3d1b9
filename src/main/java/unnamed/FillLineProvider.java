/*
 * Contract for computing a float fill-line position from an adapter and item information.
 */
package unnamed;

public interface FillLineProvider {

    float getFillLinePosition(FillLineAdapter adapter, ItemInfo itemInfo);
}
