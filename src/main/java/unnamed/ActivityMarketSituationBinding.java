/*
 * Exposes the ten views of the market overview layout as public final fields. These are the top
 * bar with its back image, the banner and its frame, three lists and three text views. A subclass
 * sets them once through the protected constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_market_situation: banner, category grid, latest quotations and recommended posts.
 */
public abstract class ActivityMarketSituationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout topView;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.FrameLayout bannerLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRcy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRcy;

  @NonNull
  public final android.widget.TextView provideTv;

  @NonNull
  public final android.widget.TextView buyTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendRcy;

  @NonNull
  public final android.widget.TextView tvSeeMore;

  /**
   * A subclass must pass the ten views in this parameter order. Two RecyclerView parameters and
   * two TextView parameters sit side by side, so swapping either pair would still compile but bind
   * the wrong views.
   */
  protected ActivityMarketSituationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout topView, android.widget.ImageView backIv, android.widget.FrameLayout bannerLayout, com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView menuRcy, androidx.recyclerview.widget.RecyclerView categoryRcy, android.widget.TextView provideTv, android.widget.TextView buyTv, androidx.recyclerview.widget.RecyclerView recommendRcy, android.widget.TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.backIv = backIv;
    this.bannerLayout = bannerLayout;
    this.banner = banner;
    this.menuRcy = menuRcy;
    this.categoryRcy = categoryRcy;
    this.provideTv = provideTv;
    this.buyTv = buyTv;
    this.recommendRcy = recommendRcy;
    this.tvSeeMore = tvSeeMore;
  }
}
