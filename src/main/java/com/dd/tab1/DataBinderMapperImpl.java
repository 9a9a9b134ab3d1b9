/*
 * Resolves Android layout resource ids and root-view tags into generated data-binding classes for
 * this module. The static layoutIds table turns a resource id into a local index from 1 to 18, and
 * getDataBinder switches on that index, checks the root view's tag string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag to a resource id, through
 * LayoutTagMap, and convertBrIdToString reads names from BrIdMap. collectDependencies returns
 * mappers from five other modules. The three tables and the switch must agree entry for entry.
 */
package com.dd.tab1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FrameLayoutBinding;
import unnamed.GoodsDetailBinding;
import unnamed.ItemMarketTimeBinding;
import unnamed.ItemPersonalizedTagsBinding;
import unnamed.ItemTab1Binding;
import unnamed.ItemTab1RvOneBinding;
import unnamed.ItemTab1RvTwo2Binding;
import unnamed.ItemTab1RvTwoBinding;
import unnamed.LocationBinding;
import unnamed.MarketSituationBinding;
import unnamed.MarketTimeBinding;
import unnamed.MarketTypeBindingImpl;
import unnamed.PersonalizedTagsBinding;
import unnamed.SearchBinding;
import unnamed.SecondHandBinding;
import unnamed.SupplyMsgBinding;
import unnamed.Tab1BindingImpl;
import unnamed.Tab1v2Binding;

/**
 * A null result from either getDataBinder overload means this mapper builds no binding for the
 * given layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for an absent key,
     * so the indexes start at 1 and 0 can mean "not a layout of this module". The capacity of 18
     * equals the number of entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Each index here must match a case in getDataBinder. A new layout needs an entry here, a
        // case in the switch and a tag entry in LayoutTagMap. Reusing an index would send two
        // layouts to the same binding class.
        layoutIds.put(R.layout.activity_frame_layout, 1);
        layoutIds.put(R.layout.activity_goods_detail, 2);
        layoutIds.put(R.layout.activity_location, 3);
        layoutIds.put(R.layout.activity_market_situation, 4);
        layoutIds.put(R.layout.activity_market_time, 5);
        layoutIds.put(R.layout.activity_market_type, 6);
        layoutIds.put(R.layout.activity_personalized_tags, 7);
        layoutIds.put(R.layout.activity_search, 8);
        layoutIds.put(R.layout.activity_supply_msg, 9);
        layoutIds.put(R.layout.fragment_second_hand, 10);
        layoutIds.put(R.layout.fragment_tab1, 11);
        layoutIds.put(R.layout.fragment_tab1v2, 12);
        layoutIds.put(R.layout.item_fragment_tab1, 13);
        layoutIds.put(R.layout.item_market_time, 14);
        layoutIds.put(R.layout.item_personalized_tags, 15);
        layoutIds.put(R.layout.item_vp_rv_tab1_one, 16);
        layoutIds.put(R.layout.item_vp_rv_tab1_two, 17);
        layoutIds.put(R.layout.item_vp_rv_tab1_two2, 18);
    }

    /**
     * Each call builds a new list and new mapper instances, so nothing is shared between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 equals the number of mappers added below (BRVAH and the viewpager2 adapters
        // bind no layouts here).
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dd.core.DataBinderMapperImpl());
        result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here. It skips the whole block and falls through to the
        // final return of null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout this mapper knows, a missing tag is an error rather than a null result,
            // so the caller gets an exception instead of a missing binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, compared with equals. A tag of any other
            // type or text falls to the throw below it.
            switch(localizedLayoutId) {
                case  1:
                    // Example: layoutId R.layout.activity_frame_layout looks up index 1. A root
                    // tag of "layout/activity_frame_layout_0" yields a FrameLayoutBinding. A tag
                    // belonging to another layout, such as "layout/activity_search_0", throws
                    // IllegalArgumentException with that tag in the message.
                    if ("layout/activity_frame_layout_0".equals(tag)) {
                        return new FrameLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_frame_layout is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_goods_detail_0".equals(tag)) {
                        return new GoodsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_location_0".equals(tag)) {
                        return new LocationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_market_situation_0".equals(tag)) {
                        return new MarketSituationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_situation is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_market_time_0".equals(tag)) {
                        return new MarketTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_time is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_market_type_0".equals(tag)) {
                        // Cases 6 and 11 construct classes whose names end in Impl, while the
                        // other cases construct the plain-named classes. Each case must name the
                        // class exactly as it is declared.
                        return new MarketTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market_type is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_personalized_tags_0".equals(tag)) {
                        return new PersonalizedTagsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personalized_tags is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_supply_msg_0".equals(tag)) {
                        return new SupplyMsgBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_supply_msg is invalid. Received: " + tag);
                case  10:
                    if ("layout/fragment_second_hand_0".equals(tag)) {
                        return new SecondHandBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_hand is invalid. Received: " + tag);
                case  11:
                    if ("layout/fragment_tab1_0".equals(tag)) {
                        return new Tab1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab1 is invalid. Received: " + tag);
                case  12:
                    if ("layout/fragment_tab1v2_0".equals(tag)) {
                        return new Tab1v2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab1v2 is invalid. Received: " + tag);
                case  13:
                    if ("layout/item_fragment_tab1_0".equals(tag)) {
                        return new ItemTab1Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fragment_tab1 is invalid. Received: " + tag);
                case  14:
                    if ("layout/item_market_time_0".equals(tag)) {
                        return new ItemMarketTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market_time is invalid. Received: " + tag);
                case  15:
                    if ("layout/item_personalized_tags_0".equals(tag)) {
                        return new ItemPersonalizedTagsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personalized_tags is invalid. Received: " + tag);
                case  16:
                    if ("layout/item_vp_rv_tab1_one_0".equals(tag)) {
                        return new ItemTab1RvOneBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vp_rv_tab1_one is invalid. Received: " + tag);
                case  17:
                    if ("layout/item_vp_rv_tab1_two_0".equals(tag)) {
                        return new ItemTab1RvTwoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vp_rv_tab1_two is invalid. Received: " + tag);
                case  18:
                    if ("layout/item_vp_rv_tab1_two2_0".equals(tag)) {
                        return new ItemTab1RvTwo2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vp_rv_tab1_two2 is invalid. Received: " + tag);
            }
        }
        // This line is reached only when layoutIds has no entry for layoutId. Every known index
        // either returns a binding or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout with a tagged first view,
            // execution still reaches return null, because no multi-view binding is built here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag. Android never assigns 0 as a
        // resource id, so callers can read 0 as "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The ternary avoids unboxing a null Integer, which would throw NullPointerException for
        // any tag missing from the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, and that null is passed straight
        // back to the caller. Only ids 0 and 1 resolve to a name.
        String tmpVal = BrIdMap.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder. Every tag string accepted there
     * appears here with its resource id, so a tag read from a view can be turned back into a
     * layout id.
     */
    public static class LayoutTagMap {

        /**
         * The requested capacity of 18 rounds up to a table of 32 buckets with a resize threshold
         * of 24 at the default 0.75 load factor, so the 18 puts below never cause a resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(18);

        static {
            // The keys must match the strings compared in getDataBinder character for character.
            // If a key differs, getLayoutId returns 0 for a tag the switch would accept.
            tagToLayoutId.put("layout/activity_frame_layout_0", R.layout.activity_frame_layout);
            tagToLayoutId.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
            tagToLayoutId.put("layout/activity_location_0", R.layout.activity_location);
            tagToLayoutId.put("layout/activity_market_situation_0", R.layout.activity_market_situation);
            tagToLayoutId.put("layout/activity_market_time_0", R.layout.activity_market_time);
            tagToLayoutId.put("layout/activity_market_type_0", R.layout.activity_market_type);
            tagToLayoutId.put("layout/activity_personalized_tags_0", R.layout.activity_personalized_tags);
            tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
            tagToLayoutId.put("layout/activity_supply_msg_0", R.layout.activity_supply_msg);
            tagToLayoutId.put("layout/fragment_second_hand_0", R.layout.fragment_second_hand);
            tagToLayoutId.put("layout/fragment_tab1_0", R.layout.fragment_tab1);
            tagToLayoutId.put("layout/fragment_tab1v2_0", R.layout.fragment_tab1v2);
            tagToLayoutId.put("layout/item_fragment_tab1_0", R.layout.item_fragment_tab1);
            tagToLayoutId.put("layout/item_market_time_0", R.layout.item_market_time);
            tagToLayoutId.put("layout/item_personalized_tags_0", R.layout.item_personalized_tags);
            tagToLayoutId.put("layout/item_vp_rv_tab1_one_0", R.layout.item_vp_rv_tab1_one);
            tagToLayoutId.put("layout/item_vp_rv_tab1_two_0", R.layout.item_vp_rv_tab1_two);
            tagToLayoutId.put("layout/item_vp_rv_tab1_two2_0", R.layout.item_vp_rv_tab1_two2);
        }

        /**
         * The private constructor keeps this a static holder that is never instantiated, which
         * loads its table once when the class initialises.
         */
        private LayoutTagMap() {
        }
    }

    /**
     * Maps local binding-variable ids to their names for convertBrIdToString. The class is a
     * static holder like LayoutTagMap.
     */
    public static class BrIdMap {

        /**
         * The capacity of 2 matches the two entries put below.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(2);

        static {
            // The keys 0 and 1 are the only ids that convertBrIdToString can resolve. Any other id
            // gives null.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "vm");
        }

        private BrIdMap() {
        }
    }
}
