/*
 * Resolves Android data-binding objects for this module's nine bound layouts. getDataBinder turns
 * a layout resource id into a small index through layoutIdIndex, checks the root view's tag
 * against the expected "layout/<name>_0" string, and only then builds the matching binding class.
 * LayoutIds maps the other way, from tag string to resource id, for getLayoutId, and BrIds names
 * the binding variable ids. collectDependencies supplies the mappers of the core module and the
 * binding libraries, which the data-binding framework consults for layouts this class does not
 * know.
 */
package com.dd.tab2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBiddingDetailBindingImpl;
import unnamed.ActivityQuickDisposalBindingImpl;
import unnamed.ActivityCategoryBindingImpl;
import unnamed.ActivityItemCategoryBindingImpl;
import unnamed.ActivityQuickDisposal3BindingImpl;
import androidx.databinding.DataBinderMapper;
import unnamed.ContentPublishBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentTab2BindingImpl;
import unnamed.RelativeLayoutBinding;
import unnamed.SearchListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to the local index used in getDataBinder
  public static final SparseIntArray layoutIdIndex = new SparseIntArray(9);

  static {
    // The indices 1 to 9 must stay in step with the case labels in getDataBinder. Index 0 is left
    // unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
    // "not a layout of this module".
    layoutIdIndex.put(R.layout.activity_bidding_detail, 1);
    layoutIdIndex.put(R.layout.activity_bidding_list, 2);
    layoutIdIndex.put(R.layout.activity_category, 3);
    layoutIdIndex.put(R.layout.activity_item_category, 4);
    layoutIdIndex.put(R.layout.activity_quick_disposal, 5);
    layoutIdIndex.put(R.layout.activity_quick_disposal2, 6);
    layoutIdIndex.put(R.layout.activity_quick_disposal3, 7);
    layoutIdIndex.put(R.layout.fragment_bidding_home_layout, 8);
    layoutIdIndex.put(R.layout.fragment_tab2, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dd.core.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.activity_category gives index 3, so a root view tagged
   * "layout/activity_category_0" yields a new ActivityCategoryBindingImpl. An id missing from
   * layoutIdIndex gives 0, skips the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, including the same layout name with a different numeric suffix.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_bidding_detail_0".equals(tag)) {
            return new ActivityBiddingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bidding_detail is invalid. Received: " + tag);
        }
        // Cases 2, 6 and 8 build classes whose names differ from their layout names
        // (SearchListBinding, ContentPublishBinding, RelativeLayoutBinding), while the tag check
        // still uses the layout name.
        case  2: {
          if ("layout/activity_bidding_list_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bidding_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_item_category_0".equals(tag)) {
            return new ActivityItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_category is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_quick_disposal_0".equals(tag)) {
            return new ActivityQuickDisposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_disposal is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_quick_disposal2_0".equals(tag)) {
            return new ContentPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_disposal2 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_quick_disposal3_0".equals(tag)) {
            return new ActivityQuickDisposal3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_disposal3 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_bidding_home_layout_0".equals(tag)) {
            return new RelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bidding_home_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_tab2_0".equals(tag)) {
            return new FragmentTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdIndex has no entry for layoutId, since every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * For every input this overload returns null or throws. Its only work is to check that views[0]
   * has a tag when the layout id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. Android never uses 0 as a valid
    // resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameIds.get(tag);
    // Checking for null before unboxing avoids a NullPointerException, so a tag absent from
    // layoutNameIds, such as "layout/other_0", returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id without a name, so 1 yields "vm" while 2 yields null.
    return BrIds.brIdNames.get(id);
  }

  /**
   * The keys here must match the tag strings tested in getDataBinder character for character,
   * because getLayoutId resolves tags only through this map.
   */
  public static class LayoutIds {
    private LayoutIds() {
    }
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(9);
    static {
      layoutNameIds.put("layout/activity_bidding_detail_0", R.layout.activity_bidding_detail);
      layoutNameIds.put("layout/activity_bidding_list_0", R.layout.activity_bidding_list);
      layoutNameIds.put("layout/activity_category_0", R.layout.activity_category);
      layoutNameIds.put("layout/activity_item_category_0", R.layout.activity_item_category);
      layoutNameIds.put("layout/activity_quick_disposal_0", R.layout.activity_quick_disposal);
      layoutNameIds.put("layout/activity_quick_disposal2_0", R.layout.activity_quick_disposal2);
      layoutNameIds.put("layout/activity_quick_disposal3_0", R.layout.activity_quick_disposal3);
      layoutNameIds.put("layout/fragment_bidding_home_layout_0", R.layout.fragment_bidding_home_layout);
      layoutNameIds.put("layout/fragment_tab2_0", R.layout.fragment_tab2);
    }
  }
  /**
   * convertBrIdToString reads only this table, which names id 0 "_all" and id 1 "vm".
   */
  public static class BrIds {
    private BrIds() {
    }
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "vm");
    }
  }
}
