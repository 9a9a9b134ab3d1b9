/*
 * An abstract layer over ActivityBusinessAreaBinding that adds nothing itself and forwards its
 * nine views unchanged to that superclass.
 */
package unnamed;

import android.view.View;


/**
 * The base CityPickerBinding (activity_business_area) extends.
 */
public abstract class BaseCityPickerBinding extends ActivityBusinessAreaBinding {
  /**
   * The arguments go through in the same order they arrive. Several of them share the TextView
   * type, so a misordered call would compile and wire the wrong view.
   */
  protected BaseCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allLl,
      android.widget.TextView bottom,
      android.widget.TextView D,
      androidx.recyclerview.widget.RecyclerView J,
      android.widget.TextView K,
      android.widget.TextView L,
      android.widget.TextView M,
      androidx.recyclerview.widget.RecyclerView N,
      android.widget.TextView O) {
    super(_bindingComponent, _root, _localFieldCount,
        allLl,
        bottom,
        D,
        J,
        K,
        L,
        M,
        N,
        O);
  }
}
