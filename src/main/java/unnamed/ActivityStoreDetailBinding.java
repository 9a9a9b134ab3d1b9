/*
 * Holds final references to the shop detail screen's twenty-six views. A subclass constructor
 * hands them in a fixed parameter order, and they are stored after ViewDataBinding is set up with
 * the component, root and local field count. There is no variable field and no binding logic here;
 * a subclass finds the views and decides when to rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_store_detail: the title bar, the shop header, its registry details, the three tabs and their content.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTitleBg;

  /**
   * appbar is typed as a plain View, so only View methods are available on it without a cast; the
   * AppBarLayout is the separate appBarLayout field.
   */
  @NonNull
  public final android.view.View appbar;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivSahre;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * Despite its name, avatarIv is a TextView, so calls that need an ImageView cannot take it
   * directly.
   */
  @NonNull
  public final android.widget.TextView avatarIv;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAttentionNum;

  @NonNull
  public final android.widget.TextView attentionTv;

  @NonNull
  public final android.widget.TextView tvRegisterTime;

  @NonNull
  public final android.widget.TextView tvEnrollFunds;

  @NonNull
  public final android.widget.TextView tvLegalPerson;

  @NonNull
  public final android.widget.TextView tvAddressDetail;

  @NonNull
  public final android.widget.TextView tvMainpProductDetail;

  @NonNull
  public final android.widget.TextView tvBusinessScope;

  @NonNull
  public final android.widget.TextView buyTv;

  @NonNull
  public final android.widget.TextView videoTv;

  @NonNull
  public final android.widget.TextView detailTv;

  /**
   * llImg is an ImageView, not a LinearLayout, whatever its prefix suggests.
   */
  @NonNull
  public final android.widget.ImageView llImg;

  /**
   * The field name keeps the underscore of the id llNoData_1.
   */
  @NonNull
  public final android.widget.LinearLayout llNoData_1;

  @NonNull
  public final android.widget.LinearLayout llBriefContent;

  @NonNull
  public final android.widget.TextView tvBrief;

  /**
   * rcyPro is the only RecyclerView in this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyPro;

  /**
   * Protected: subclasses supply each view. The order of these twenty-six parameters decides which
   * view lands in which field. Passing them out of order throws ClassCastException only where
   * types differ; among the many TextViews, it silently swaps fields.
   */
  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llTitleBg,
      android.view.View appbar,
      android.widget.ImageView backIv,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivSahre,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.youth.banner.Banner banner,
      android.widget.TextView avatarIv,
      android.widget.TextView tvName,
      android.widget.TextView tvAddress,
      android.widget.TextView tvAttentionNum,
      android.widget.TextView attentionTv,
      android.widget.TextView tvRegisterTime,
      android.widget.TextView tvEnrollFunds,
      android.widget.TextView tvLegalPerson,
      android.widget.TextView tvAddressDetail,
      android.widget.TextView tvMainpProductDetail,
      android.widget.TextView tvBusinessScope,
      android.widget.TextView buyTv,
      android.widget.TextView videoTv,
      android.widget.TextView detailTv,
      android.widget.ImageView llImg,
      android.widget.LinearLayout llNoData_1,
      android.widget.LinearLayout llBriefContent,
      android.widget.TextView tvBrief,
      androidx.recyclerview.widget.RecyclerView rcyPro) {
    // Runs before any view field is set; it stores the component and root and sizes observed-field
    // tracking by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleBg = llTitleBg;
    this.appbar = appbar;
    this.backIv = backIv;
    this.tvTitle = tvTitle;
    this.ivSahre = ivSahre;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.avatarIv = avatarIv;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.tvAttentionNum = tvAttentionNum;
    this.attentionTv = attentionTv;
    this.tvRegisterTime = tvRegisterTime;
    this.tvEnrollFunds = tvEnrollFunds;
    this.tvLegalPerson = tvLegalPerson;
    this.tvAddressDetail = tvAddressDetail;
    this.tvMainpProductDetail = tvMainpProductDetail;
    this.tvBusinessScope = tvBusinessScope;
    this.buyTv = buyTv;
    this.videoTv = videoTv;
    this.detailTv = detailTv;
    this.llImg = llImg;
    this.llNoData_1 = llNoData_1;
    this.llBriefContent = llBriefContent;
    this.tvBrief = tvBrief;
    this.rcyPro = rcyPro;
  }
}
