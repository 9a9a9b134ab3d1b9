/*
 * Stores the views of fragment_second_hand that the page's code reaches: the app bar, a header and
 * a title row, a banner, four shortcut tiles, a toolbar with a top bar, a tab strip, two image
 * views and a ViewPager2. A subclass looks each view up in the inflated layout and hands it to the
 * constructor, which assigns it once to the field of the same name. The class attaches no
 * listeners and sets no content, so every click, image and page has to be set up through these
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_second_hand, a channel page: title, banner, the four shortcut tiles, list tabs and the feed pager.
 */
public abstract class FragmentSecondHandBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout clHeader;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvBackArrow;

  @NonNull
  public final android.widget.TextView tvJumpSearch;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  /**
   * A Banner view from the youth banner library; its adapter and images are not set by this
   * binding.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * First of four tiles (supply message, want-buy, quick disposal, quotation); each tile has three
   * fields, a LinearLayout, an ImageView and a TextView, with a shared name stem.
   */
  @NonNull
  public final android.widget.LinearLayout llSupplyMsg;

  @NonNull
  public final android.widget.ImageView ivSupplyMsg;

  @NonNull
  public final android.widget.TextView tvSupplyMsg;

  @NonNull
  public final android.widget.LinearLayout llWantBuy;

  @NonNull
  public final android.widget.ImageView ivWantBuy;

  @NonNull
  public final android.widget.TextView tvWantBuy;

  @NonNull
  public final android.widget.LinearLayout llQuickDisposal;

  @NonNull
  public final android.widget.ImageView ivQuickDisposal;

  @NonNull
  public final android.widget.TextView tvQuickDisposal;

  @NonNull
  public final android.widget.LinearLayout llQuotation;

  @NonNull
  public final android.widget.ImageView ivQuotation;

  @NonNull
  public final android.widget.TextView tvQuotation;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout llTopBar;

  /**
   * The tab strip and viewPager are separate fields; nothing in this class links their tabs to
   * pages.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * sivRankList and sivRankGrid are two plain ImageViews; the binding gives neither a state nor a
   * listener.
   */
  @NonNull
  public final android.widget.ImageView sivRankList;

  @NonNull
  public final android.widget.ImageView sivRankGrid;

  /**
   * A ViewPager2, so its pages come from a RecyclerView adapter such as a FragmentStateAdapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentSecondHandBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout clHeader, android.widget.LinearLayout llTitle, android.widget.TextView tvBackArrow, android.widget.TextView tvJumpSearch, android.widget.LinearLayout llBanner, com.youth.banner.Banner banner, android.widget.LinearLayout llSupplyMsg, android.widget.ImageView ivSupplyMsg, android.widget.TextView tvSupplyMsg, android.widget.LinearLayout llWantBuy, android.widget.ImageView ivWantBuy, android.widget.TextView tvWantBuy, android.widget.LinearLayout llQuickDisposal, android.widget.ImageView ivQuickDisposal, android.widget.TextView tvQuickDisposal, android.widget.LinearLayout llQuotation, android.widget.ImageView ivQuotation, android.widget.TextView tvQuotation, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout llTopBar, com.google.android.material.tabs.TabLayout tabLayout, android.widget.ImageView sivRankList, android.widget.ImageView sivRankGrid, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.llTitle = llTitle;
    this.tvBackArrow = tvBackArrow;
    this.tvJumpSearch = tvJumpSearch;
    this.llBanner = llBanner;
    this.banner = banner;
    this.llSupplyMsg = llSupplyMsg;
    this.ivSupplyMsg = ivSupplyMsg;
    this.tvSupplyMsg = tvSupplyMsg;
    this.llWantBuy = llWantBuy;
    this.ivWantBuy = ivWantBuy;
    this.tvWantBuy = tvWantBuy;
    this.llQuickDisposal = llQuickDisposal;
    this.ivQuickDisposal = ivQuickDisposal;
    this.tvQuickDisposal = tvQuickDisposal;
    this.llQuotation = llQuotation;
    this.ivQuotation = ivQuotation;
    this.tvQuotation = tvQuotation;
    this.toolbar = toolbar;
    this.llTopBar = llTopBar;
    this.tabLayout = tabLayout;
    this.sivRankList = sivRankList;
    this.sivRankGrid = sivRankGrid;
    this.viewPager = viewPager;
  }
}
