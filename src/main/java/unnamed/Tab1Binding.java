/*
 * Holds typed references to the home page's views and its nullable view model for the code that
 * drives the page. A concrete subclass supplies the views: its constructor passes them by position
 * to the protected constructor here, which stores each in a final field exactly once. The view
 * model sits in the public vm field, and setVm is left abstract so the subclass decides how a new
 * model triggers a rebind. _localFieldCount goes straight to ViewDataBinding as the number of
 * observed fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_tab1, the home page: header, banner, the eight navigation tiles bound to the view
 * model, the list tabs and the feed pager.
 */
public abstract class Tab1Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab1Msg;

  /**
   * rootView is a field of its own, separate from the view ViewDataBinding returns from getRoot().
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctlZd;

  @NonNull
  public final android.widget.FrameLayout bannerLayout;

  /**
   * Eight ImageView fields end in Icon and eight DrawableTextView fields end in IconText. The
   * constructor takes them by position, not by name.
   */
  @NonNull
  public final android.widget.ImageView oneThreeIcon;

  @NonNull
  public final android.widget.ImageView oneTwoIcon;

  @NonNull
  public final android.widget.ImageView oneFourIcon;

  @NonNull
  public final android.widget.ImageView twoThreeIcon;

  @NonNull
  public final android.widget.ImageView twoFourIcon;

  @NonNull
  public final android.widget.ImageView oneOneIcon;

  @NonNull
  public final android.widget.ImageView twoOneIcon;

  @NonNull
  public final android.widget.ImageView ivTab1Phone;

  @NonNull
  public final android.widget.ImageView twoTwoIcon;

  @NonNull
  public final android.widget.LinearLayout toolbarStatusBar;

  @NonNull
  public final android.widget.LinearLayout llCreationData;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout headerStatusBar;

  @NonNull
  public final android.widget.LinearLayout llHomeSearch;

  @NonNull
  public final android.widget.LinearLayout llIdleMaterials;

  @NonNull
  public final android.widget.LinearLayout llMetalScrap;

  @NonNull
  public final android.widget.LinearLayout statusBarLayout;

  @NonNull
  public final android.widget.LinearLayout llOther;

  @NonNull
  public final android.widget.LinearLayout llQuickDisposal;

  @NonNull
  public final android.widget.LinearLayout llQuotation;

  @NonNull
  public final android.widget.LinearLayout llSecondHand;

  @NonNull
  public final android.widget.LinearLayout llSupplyMsg;

  @NonNull
  public final android.widget.LinearLayout llWantBuy;

  /**
   * sivRankGrid comes before sivRankList in the argument order and both are ImageView, so swapping
   * them in a subclass call compiles but binds each field to the other view.
   */
  @NonNull
  public final android.widget.ImageView sivRankGrid;

  @NonNull
  public final android.widget.ImageView sivRankList;

  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * tabLayout and viewPager are separate references; nothing in this class links the tabs to the
   * pages.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarLayout;

  @NonNull
  public final com.dd.core.view.DrawableTextView oneThreeIconText;

  @NonNull
  public final com.dd.core.view.DrawableTextView oneTwoIconText;

  /**
   * tvMsgCount and tvTab1Location are plain TextView, unlike the DrawableTextView text fields
   * around them.
   */
  @NonNull
  public final android.widget.TextView tvMsgCount;

  @NonNull
  public final com.dd.core.view.DrawableTextView oneFourIconText;

  @NonNull
  public final com.dd.core.view.DrawableTextView twoThreeIconText;

  @NonNull
  public final com.dd.core.view.DrawableTextView twoFourIconText;

  @NonNull
  public final com.dd.core.view.DrawableTextView oneOneIconText;

  @NonNull
  public final com.dd.core.view.DrawableTextView twoOneIconText;

  @NonNull
  public final android.widget.TextView tvTab1Location;

  @NonNull
  public final com.dd.core.view.DrawableTextView twoTwoIconText;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /** The supply tile's text (the same view as twoOneIconText). */
  @NonNull
  public final com.dd.core.view.DrawableTextView tvSupplyMsg;

  /**
   * Public and mutable, and the annotation allows null, so readers must check it before use.
   */
  @Nullable
  public com.dd.tab1.Tab1ViewModel vm;

  /**
   * Abstract so each subclass sets vm with its own rebind steps; assigning the field directly
   * skips whatever this setter does.
   */
  public abstract void setVm(@Nullable com.dd.tab1.Tab1ViewModel vm);

  /**
   * Takes 44 views for 45 view fields, because tvSupplyMsg has no parameter of its own. Arguments
   * are positional and many neighbours share a type, such as the LinearLayout run from
   * toolbarStatusBar to llWantBuy, so an argument out of order still compiles and stores the wrong
   * view.
   */
  protected Tab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.constraintlayout.widget.ConstraintLayout clTab1Msg,
      androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      com.google.android.material.appbar.CollapsingToolbarLayout ctlZd,
      android.widget.FrameLayout bannerLayout,
      android.widget.ImageView oneThreeIcon,
      android.widget.ImageView oneTwoIcon,
      android.widget.ImageView oneFourIcon,
      android.widget.ImageView twoThreeIcon,
      android.widget.ImageView twoFourIcon,
      android.widget.ImageView oneOneIcon,
      android.widget.ImageView twoOneIcon,
      android.widget.ImageView ivTab1Phone,
      android.widget.ImageView twoTwoIcon,
      android.widget.LinearLayout toolbarStatusBar,
      android.widget.LinearLayout llCreationData,
      android.widget.LinearLayout headerLayout,
      android.widget.LinearLayout headerStatusBar,
      android.widget.LinearLayout llHomeSearch,
      android.widget.LinearLayout llIdleMaterials,
      android.widget.LinearLayout llMetalScrap,
      android.widget.LinearLayout statusBarLayout,
      android.widget.LinearLayout llOther,
      android.widget.LinearLayout llQuickDisposal,
      android.widget.LinearLayout llQuotation,
      android.widget.LinearLayout llSecondHand,
      android.widget.LinearLayout llSupplyMsg,
      android.widget.LinearLayout llWantBuy,
      android.widget.ImageView sivRankGrid,
      android.widget.ImageView sivRankList,
      com.youth.banner.Banner banner,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbarLayout,
      com.dd.core.view.DrawableTextView oneThreeIconText,
      com.dd.core.view.DrawableTextView oneTwoIconText,
      android.widget.TextView tvMsgCount,
      com.dd.core.view.DrawableTextView oneFourIconText,
      com.dd.core.view.DrawableTextView twoThreeIconText,
      com.dd.core.view.DrawableTextView twoFourIconText,
      com.dd.core.view.DrawableTextView oneOneIconText,
      com.dd.core.view.DrawableTextView twoOneIconText,
      android.widget.TextView tvTab1Location,
      com.dd.core.view.DrawableTextView twoTwoIconText,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Passes the observed-field count on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTab1Msg = clTab1Msg;
    this.rootView = rootView;
    this.ctlZd = ctlZd;
    this.bannerLayout = bannerLayout;
    this.oneThreeIcon = oneThreeIcon;
    this.oneTwoIcon = oneTwoIcon;
    this.oneFourIcon = oneFourIcon;
    this.twoThreeIcon = twoThreeIcon;
    this.twoFourIcon = twoFourIcon;
    this.oneOneIcon = oneOneIcon;
    this.twoOneIcon = twoOneIcon;
    this.ivTab1Phone = ivTab1Phone;
    this.twoTwoIcon = twoTwoIcon;
    this.toolbarStatusBar = toolbarStatusBar;
    this.llCreationData = llCreationData;
    this.headerLayout = headerLayout;
    this.headerStatusBar = headerStatusBar;
    this.llHomeSearch = llHomeSearch;
    this.llIdleMaterials = llIdleMaterials;
    this.llMetalScrap = llMetalScrap;
    this.statusBarLayout = statusBarLayout;
    this.llOther = llOther;
    this.llQuickDisposal = llQuickDisposal;
    this.llQuotation = llQuotation;
    this.llSecondHand = llSecondHand;
    this.llSupplyMsg = llSupplyMsg;
    this.llWantBuy = llWantBuy;
    this.sivRankGrid = sivRankGrid;
    this.sivRankList = sivRankList;
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.oneThreeIconText = oneThreeIconText;
    this.oneTwoIconText = oneTwoIconText;
    this.tvMsgCount = tvMsgCount;
    this.oneFourIconText = oneFourIconText;
    this.twoThreeIconText = twoThreeIconText;
    this.twoFourIconText = twoFourIconText;
    this.oneOneIconText = oneOneIconText;
    this.twoOneIconText = twoOneIconText;
    this.tvTab1Location = tvTab1Location;
    this.twoTwoIconText = twoTwoIconText;
    this.viewPager = viewPager;
    // Assigned from the same parameter, so tvSupplyMsg and twoOneIconText always hold one
    // reference; changing that argument changes both fields.
    this.tvSupplyMsg = twoOneIconText;
  }
}
