/*
 * Lists the integer IDs of custom view attributes declared for this package. Most of these
 * constants also appear inside R$styleable's int arrays, and a TypedArray obtained with one of
 * those arrays reports each attribute by its position in the array, not by this ID. Several IDs
 * are reused across arrays: adapter, 2130968619, is the first entry of both the AdapterView and
 * ViewPager arrays.
 */
package com.dd.core;

/**
 * Only static constants; the private constructor below blocks instances.
 */
public final class R$attr {
    public static final int adapter = 2130968619;
    public static final int afterTextChangedCommand = 2130968621;
    public static final int beforeTextChangedCommand = 2130968696;
    public static final int currentView = 2130969215;
    public static final int distribute_event = 2130969250;
    public static final int dropDownItemView = 2130969278;
    public static final int dropDownResource = 2130969280;
    public static final int errorRes = 2130969311;
    /**
     * isSelectState, isVisible, isVisible2 and requestFocus appear in no R$styleable array in this
     * package, so none of the index constants there reads them.
     */
    public static final int isSelectState = 2130969460;
    public static final int isThrottleFirst = 2130969461;
    public static final int isVisible = 2130969462;
    public static final int isVisible2 = 2130969463;
    public static final int itemAnimator = 2130969465;
    public static final int itemBinding = 2130969467;
    public static final int itemDatas = 2130969468;
    public static final int itemIds = 2130969475;
    public static final int itemIsEnabled = 2130969476;
    public static final int itemView = 2130969498;
    public static final int items = 2130969499;
    public static final int layoutManager = 2130969514;
    public static final int lineManager = 2130969601;
    public static final int necessary = 2130969765;
    public static final int observableList = 2130969771;
    /**
     * Differs by one letter from onCheckedChangedCommand below and has its own ID; the Switch
     * array lists this one and the RadioGroup array lists the other, so using the wrong name in a
     * layout targets a different attribute.
     */
    public static final int onCheckedChangeCommand = 2130969772;
    public static final int onCheckedChangedCommand = 2130969773;
    public static final int onClickCommand = 2130969774;
    public static final int onFailureCommand = 2130969776;
    public static final int onFocusChangeCommand = 2130969777;
    public static final int onItemClickCommand = 2130969779;
    public static final int onItemSelectedCommand = 2130969780;
    public static final int onLoadMoreCommand = 2130969781;
    public static final int onLongClickCommand = 2130969782;
    public static final int onPageScrollStateChangedCommand = 2130969784;
    public static final int onPageScrolledCommand = 2130969785;
    public static final int onPageSelectedCommand = 2130969786;
    public static final int onRefreshCommand = 2130969788;
    /**
     * This one ID sits in three R$styleable arrays, at index 7 of AdapterView and at index 0 of
     * both NestedScrollView and ScrollView.
     */
    public static final int onScrollChangeCommand = 2130969789;
    public static final int onScrollStateChangedCommand = 2130969790;
    public static final int onSuccessCommand = 2130969793;
    public static final int onTextChangedCommand = 2130969794;
    public static final int onTouchCommand = 2130969795;
    public static final int pageTitles = 2130969809;
    public static final int placeholderRes = 2130969827;
    public static final int refreshing = 2130969867;
    public static final int render = 2130969873;
    public static final int requestFocus = 2130969875;
    public static final int request_height = 2130969876;
    public static final int request_width = 2130969877;
    public static final int resource = 2130969879;
    public static final int setTextColor = 2130969913;
    public static final int switchState = 2130970076;
    public static final int textChanged = 2130970155;
    public static final int url = 2130970274;
    public static final int valueReply = 2130970280;

    private R$attr() {
    }
}
