/*
 * Gives typed access to the goods detail screen's views and holds a slot for its view model. A
 * subclass passes forty-two views to the protected constructor, which stores each one. The
 * constructor then points six more fields at views it already holds, so those six are second names
 * for existing views, not separate views. setVm is left to subclasses, and viewModel is a public
 * field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.viewmodel.GoodsDetailViewModel;

/**
 * Binding for activity_goods_detail: pictures or video, the post's details, the shop, related posts and the
 * action bar. ivPlay, ivVideoCover, tvBannerImg, tvBannerVideo, tvBannerIndex and sivDetailName are the
 * screen's names for ivVideo1, ivVideo2, tvImageTab, tvVideoTab, tvImageHint and tvProfilePictureName.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAbout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoodStore;

  @NonNull
  public final com.dd.core.view.DrawableTextView dtvCollect;

  @NonNull
  public final com.dd.core.view.DrawableTextView dtvEmpty;

  @NonNull
  public final com.dd.core.view.DrawableTextView dtvShare;

  @NonNull
  public final com.dd.core.view.DrawableTextView dtvShop;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * The same object is later stored as ivPlay, so a visibility change or listener set through
   * either name affects one view.
   */
  @NonNull
  public final android.widget.ImageView ivVideo1;

  /**
   * The same object is later stored as ivVideoCover; changes through either name reach this one
   * view.
   */
  @NonNull
  public final android.widget.ImageView ivVideo2;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout layoutBannerTab;

  @NonNull
  public final android.widget.LinearLayout layoutHiddenFromStore;

  @NonNull
  public final android.widget.ImageView rightIv;

  @NonNull
  public final android.widget.RelativeLayout rlToolbar;

  /**
   * Also reachable as sivDetailName, which holds the same reference.
   */
  @NonNull
  public final android.widget.TextView tvProfilePictureName;

  @NonNull
  public final android.widget.TextView viewHiddenFromStore;

  /**
   * Shared with tvBannerImg.
   */
  @NonNull
  public final android.widget.TextView tvImageTab;

  /**
   * Shared with tvBannerIndex.
   */
  @NonNull
  public final android.widget.TextView tvImageHint;

  /**
   * Shared with tvBannerVideo.
   */
  @NonNull
  public final android.widget.TextView tvVideoTab;

  @NonNull
  public final android.widget.TextView tvCallPhone;

  @NonNull
  public final android.widget.TextView tvExpectedPrice;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvDetailShopAdd;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivCertificate;

  @NonNull
  public final android.widget.TextView tvPublishDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvProductDegree;

  @NonNull
  public final android.widget.TextView tvWearDegree;

  @NonNull
  public final android.widget.TextView tvProductDescribe;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvProductDetail;

  @NonNull
  public final android.widget.TextView tvProductNum;

  @NonNull
  public final android.widget.TextView tvProductNumValue;

  @NonNull
  public final android.widget.TextView tvProductType;

  @NonNull
  public final android.widget.TextView tvCategoryName;

  @NonNull
  public final android.widget.TextView tvProductWay;

  @NonNull
  public final android.widget.TextView tvFollowNumber;

  @NonNull
  public final android.widget.TextView tvShopName;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @NonNull
  public final com.android.iplayer.widget.VideoPlayer videoPlayer;

  /**
   * Not a constructor parameter: it is filled from ivVideo1 at the end of the constructor, like
   * the five fields below it.
   */
  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivVideoCover;

  @NonNull
  public final android.widget.TextView tvBannerImg;

  @NonNull
  public final android.widget.TextView tvBannerVideo;

  @NonNull
  public final android.widget.TextView tvBannerIndex;

  @NonNull
  public final android.widget.TextView sivDetailName;

  /**
   * Public and not final, so any code holding the binding can replace it; nothing in this class
   * reads it.
   */
  @Nullable
  public GoodsDetailViewModel viewModel;

  /**
   * Each subclass decides what setting the view model does; this class does not link setVm to the
   * viewModel field.
   */
  public abstract void setVm(@Nullable GoodsDetailViewModel vm);

  /**
   * Forty-two positional parameters, most of them TextViews. An argument in the wrong position
   * still compiles and casts, so each must keep the position of the field it feeds.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      androidx.constraintlayout.widget.ConstraintLayout layoutAbout,
      androidx.constraintlayout.widget.ConstraintLayout clGoodStore,
      com.dd.core.view.DrawableTextView dtvCollect,
      com.dd.core.view.DrawableTextView dtvEmpty,
      com.dd.core.view.DrawableTextView dtvShare,
      com.dd.core.view.DrawableTextView dtvShop,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivVideo1,
      android.widget.ImageView ivVideo2,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout layoutBannerTab,
      android.widget.LinearLayout layoutHiddenFromStore,
      android.widget.ImageView rightIv,
      android.widget.RelativeLayout rlToolbar,
      android.widget.TextView tvProfilePictureName,
      android.widget.TextView viewHiddenFromStore,
      android.widget.TextView tvImageTab,
      android.widget.TextView tvImageHint,
      android.widget.TextView tvVideoTab,
      android.widget.TextView tvCallPhone,
      android.widget.TextView tvExpectedPrice,
      android.widget.TextView tvUnit,
      android.widget.TextView tvDetailShopAdd,
      android.widget.ImageView ivVip,
      android.widget.ImageView ivCertificate,
      android.widget.TextView tvPublishDate,
      android.widget.TextView tvTitle,
      android.widget.TextView tvProductDegree,
      android.widget.TextView tvWearDegree,
      android.widget.TextView tvProductDescribe,
      android.widget.TextView tvDescription,
      android.widget.TextView tvProductDetail,
      android.widget.TextView tvProductNum,
      android.widget.TextView tvProductNumValue,
      android.widget.TextView tvProductType,
      android.widget.TextView tvCategoryName,
      android.widget.TextView tvProductWay,
      android.widget.TextView tvFollowNumber,
      android.widget.TextView tvShopName,
      android.widget.TextView tvToolbarTitle,
      com.android.iplayer.widget.VideoPlayer videoPlayer) {
    // Must come first; the base class records the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutAbout = layoutAbout;
    this.clGoodStore = clGoodStore;
    this.dtvCollect = dtvCollect;
    this.dtvEmpty = dtvEmpty;
    this.dtvShare = dtvShare;
    this.dtvShop = dtvShop;
    this.ivBack = ivBack;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.llContent = llContent;
    this.layoutBannerTab = layoutBannerTab;
    this.layoutHiddenFromStore = layoutHiddenFromStore;
    this.rightIv = rightIv;
    this.rlToolbar = rlToolbar;
    this.tvProfilePictureName = tvProfilePictureName;
    this.viewHiddenFromStore = viewHiddenFromStore;
    this.tvImageTab = tvImageTab;
    this.tvImageHint = tvImageHint;
    this.tvVideoTab = tvVideoTab;
    this.tvCallPhone = tvCallPhone;
    this.tvExpectedPrice = tvExpectedPrice;
    this.tvUnit = tvUnit;
    this.tvDetailShopAdd = tvDetailShopAdd;
    this.ivVip = ivVip;
    this.ivCertificate = ivCertificate;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
    this.tvProductDegree = tvProductDegree;
    this.tvWearDegree = tvWearDegree;
    this.tvProductDescribe = tvProductDescribe;
    this.tvDescription = tvDescription;
    this.tvProductDetail = tvProductDetail;
    this.tvProductNum = tvProductNum;
    this.tvProductNumValue = tvProductNumValue;
    this.tvProductType = tvProductType;
    this.tvCategoryName = tvCategoryName;
    this.tvProductWay = tvProductWay;
    this.tvFollowNumber = tvFollowNumber;
    this.tvShopName = tvShopName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.videoPlayer = videoPlayer;
    // These six lines copy parameters, not fields, so their place after the other assignments does
    // not affect which views they hold. Each pair of names then refers to one view.
    this.ivPlay = ivVideo1;
    this.ivVideoCover = ivVideo2;
    this.tvBannerImg = tvImageTab;
    this.tvBannerVideo = tvVideoTab;
    this.tvBannerIndex = tvImageHint;
    this.sivDetailName = tvProfilePictureName;
  }
}
