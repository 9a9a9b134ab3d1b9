/*
 * Builds Android data binding objects for four layouts of this module and converts between binding
 * tags, layout ids and binding-variable names. getDataBinder first turns a layout id into a local
 * number 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals
 * the expected "layout/<name>_0" string before building the matching binding class. getLayoutId
 * and convertBrIdToString read the two nested static tables, and collectDependencies supplies
 * further mappers. Static initializers fill every table once, and this class does not change them
 * afterwards.
 */
package com.dd.tab3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityReleaseBindingImpl;
import unnamed.ActivityReleaseSuccessBinding;
import unnamed.FragmentTab3Binding;
import unnamed.ReleaseGoodsBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFASTRELEASE = 1;

  private static final int LAYOUT_ACTIVITYRELEASE = 2;

  private static final int LAYOUT_ACTIVITYRELEASESUCCESS = 3;

  private static final int LAYOUT_FRAGMENTTAB3 = 4;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the 4 is only an initial capacity.
   * A new layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup,
   * all kept in step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_release, LAYOUT_ACTIVITYFASTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_success, LAYOUT_ACTIVITYRELEASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab3, LAYOUT_FRAGMENTTAB3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_tab3 gives 4 and goes on to the tag check, while an id this table
    // lacks gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // For a known layout, a root view without a tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed because the lookup yields only 1 to 4, each handled below, and
      // every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFASTRELEASE: {
          // The literal sits on the left, so a tag of another type simply fails equals and reaches
          // the IllegalArgumentException.
          if ("layout/activity_fast_release_0".equals(tag)) {
            // For activity_fast_release the binding built is ReleaseGoodsBinding.
            return new ReleaseGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASESUCCESS: {
          if ("layout/activity_release_success_0".equals(tag)) {
            return new ActivityReleaseSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB3: {
          if ("layout/fragment_tab3_0".equals(tag)) {
            return new FragmentTab3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No merged layouts in this module; only the tag is validated.
      final Object tag = views[0].getTag();
      // Only the first view's tag is read, and the method returns null in every case where it does
      // not throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0. For example, "layout/fragment_tab3_0" gives
    // R.layout.fragment_tab3, but "layout/fragment_tab3" gives 0.
    if (tag == null) {
      return 0;
    }
    // A missing tag makes get return null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not listed, so 0 gives "_all", 1 gives "vm" and 2 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new instances (the mappers of the served libraries that have one).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dd.core.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names; the tab4 mapper holds the same two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    /**
     * Holder classes are used only through their static fields, and the private constructor blocks
     * instances.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder accepts, so any tag that builds a
     * binding also resolves here to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_fast_release_0", R.layout.activity_fast_release);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_release_success_0", R.layout.activity_release_success);
      sKeys.put("layout/fragment_tab3_0", R.layout.fragment_tab3);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
