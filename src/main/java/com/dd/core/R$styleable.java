/*
 * Pairs each custom view's attribute set with index constants used to read it. An int array such
 * as ImageView lists attribute IDs in ascending order and is passed to
 * Context.obtainStyledAttributes; the returned TypedArray holds one slot per array entry, and the
 * matching Name_attr constant is the slot to read. For example ImageView_url is 6, and
 * ImageView[6] is 2130970274, the same value as R$attr.url.
 */
package com.dd.core;

/**
 * Holds only static fields; the private constructor prevents instances.
 */
public final class R$styleable {
    public static final int AdapterView_adapter = 0;
    public static final int AdapterView_dropDownItemView = 1;
    public static final int AdapterView_itemIds = 2;
    public static final int AdapterView_itemIsEnabled = 3;
    public static final int AdapterView_itemView = 4;
    public static final int AdapterView_items = 5;
    public static final int AdapterView_onLoadMoreCommand = 6;
    public static final int AdapterView_onScrollChangeCommand = 7;
    public static final int AdapterView_onScrollStateChangedCommand = 8;
    /**
     * Entries sort ascending and line up with the nine AdapterView_ indexes above, 0 to 8;
     * reordering the array without renumbering those constants would make each index read a
     * different attribute.
     */
    public static final int[] AdapterView = {2130968619, 2130969278, 2130969475, 2130969476, 2130969498, 2130969499, 2130969781, 2130969789, 2130969790};
    public static final int ControlDistributeLinearLayout_distribute_event = 0;
    public static final int[] ControlDistributeLinearLayout = {2130969250};
    public static final int ImageView_errorRes = 0;
    public static final int ImageView_onFailureCommand = 1;
    public static final int ImageView_onSuccessCommand = 2;
    public static final int ImageView_placeholderRes = 3;
    public static final int ImageView_request_height = 4;
    public static final int ImageView_request_width = 5;
    public static final int ImageView_url = 6;
    public static final int[] ImageView = {2130969311, 2130969776, 2130969793, 2130969827, 2130969876, 2130969877, 2130970274};
    public static final int ListView_onItemClickCommand = 0;
    public static final int[] ListView = {2130969779};
    public static final int NecessaryTextView_necessary = 0;
    public static final int[] NecessaryTextView = {2130969765};
    /**
     * NestedScrollView and ScrollView each hold only 2130969789, the same ID AdapterView keeps at
     * index 7, so the index for one attribute depends on which array was used to read it: 0 here,
     * 7 there.
     */
    public static final int NestedScrollView_onScrollChangeCommand = 0;
    public static final int[] NestedScrollView = {2130969789};
    public static final int RadioGroup_onCheckedChangedCommand = 0;
    public static final int[] RadioGroup = {2130969773};
    /**
     * The android_ indexes refer to the three smallest IDs, which sort to the front of the array;
     * that ordering, not declaration order, is why android_orientation is 0 while
     * android_clipToPadding, declared above it, is 1.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_itemAnimator = 8;
    public static final int RecyclerView_itemBinding = 9;
    public static final int RecyclerView_layoutManager = 10;
    public static final int RecyclerView_lineManager = 11;
    public static final int RecyclerView_reverseLayout = 12;
    public static final int RecyclerView_spanCount = 13;
    public static final int RecyclerView_stackFromEnd = 14;
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969465, 2130969467, 2130969514, 2130969601, 2130969880, 2130969964, 2130970034};
    public static final int ScrollView_onScrollChangeCommand = 0;
    public static final int[] ScrollView = {2130969789};
    public static final int SimpleDraweeView_url = 0;
    public static final int[] SimpleDraweeView = {2130970274};
    public static final int Spinner_android_entries = 0;
    public static final int Spinner_android_popupBackground = 1;
    public static final int Spinner_android_prompt = 2;
    public static final int Spinner_android_dropDownWidth = 3;
    public static final int Spinner_dropDownResource = 4;
    public static final int Spinner_itemDatas = 5;
    public static final int Spinner_onItemSelectedCommand = 6;
    public static final int Spinner_popupTheme = 7;
    public static final int Spinner_resource = 8;
    public static final int Spinner_valueReply = 9;
    /**
     * The four android_ entries come first because their IDs are the smallest;
     * Spinner_dropDownResource, at 4, is the first of this package's own attributes.
     */
    public static final int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969280, 2130969468, 2130969780, 2130969838, 2130969879, 2130970280};
    public static final int SwipeRefreshLayout_onRefreshCommand = 0;
    public static final int SwipeRefreshLayout_refreshing = 1;
    public static final int[] SwipeRefreshLayout = {2130969788, 2130969867};
    /**
     * Switch lists onCheckedChangeCommand while RadioGroup above lists onCheckedChangedCommand;
     * the two IDs differ, 2130969772 and 2130969773, so a TypedArray from one array never holds
     * the other's value.
     */
    public static final int Switch_onCheckedChangeCommand = 0;
    public static final int Switch_switchState = 1;
    public static final int[] Switch = {2130969772, 2130970076};
    public static final int TextView_afterTextChangedCommand = 0;
    public static final int TextView_beforeTextChangedCommand = 1;
    public static final int TextView_onTextChangedCommand = 2;
    public static final int TextView_setTextColor = 3;
    public static final int TextView_textChanged = 4;
    public static final int[] TextView = {2130968621, 2130968696, 2130969794, 2130969913, 2130970155};
    public static final int View_android_theme = 0;
    public static final int View_android_focusable = 1;
    public static final int View_currentView = 2;
    public static final int View_isThrottleFirst = 3;
    public static final int View_onClickCommand = 4;
    public static final int View_onFocusChangeCommand = 5;
    public static final int View_onLongClickCommand = 6;
    public static final int View_onTouchCommand = 7;
    public static final int View_paddingEnd = 8;
    public static final int View_paddingStart = 9;
    /**
     * View_theme (10) and View_android_theme (0) are different slots with different IDs, so
     * reading one does not return a value set through the other.
     */
    public static final int View_theme = 10;
    public static final int[] View = {16842752, 16842970, 2130969215, 2130969461, 2130969774, 2130969777, 2130969782, 2130969795, 2130969803, 2130969806, 2130970178};
    public static final int ViewGroup_itemView = 0;
    public static final int ViewGroup_observableList = 1;
    public static final int[] ViewGroup = {2130969498, 2130969771};
    /**
     * ViewPager_adapter and AdapterView_adapter are both 0 and both hold 2130968619, but itemView
     * is 1 here and 4 in AdapterView, so indexes must come from the array that produced the
     * TypedArray.
     */
    public static final int ViewPager_adapter = 0;
    public static final int ViewPager_itemView = 1;
    public static final int ViewPager_items = 2;
    public static final int ViewPager_onPageScrollStateChangedCommand = 3;
    public static final int ViewPager_onPageScrolledCommand = 4;
    public static final int ViewPager_onPageSelectedCommand = 5;
    public static final int ViewPager_pageTitles = 6;
    public static final int[] ViewPager = {2130968619, 2130969498, 2130969499, 2130969784, 2130969785, 2130969786, 2130969809};
    public static final int WebView_render = 0;
    public static final int[] WebView = {2130969873};

    private R$styleable() {
    }
}
