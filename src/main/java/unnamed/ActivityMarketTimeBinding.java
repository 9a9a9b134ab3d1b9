/*
 * Declares the views of the market quotation layout: a text, an image and a LinearLayout container
 * for each of three filters, plus the quotation list and the remark text. It also declares a
 * nullable view-model field. A subclass supplies the eleven views through the protected
 * constructor. vm is not set there, so it stays null until other code assigns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dd.tab1.viewmodel.MarketTimeViewModel;

/**
 * Binding for activity_market_time: the category, province and date filters, the quotation rows and the remark.
 */
public abstract class ActivityMarketTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWhatClass;

  @NonNull
  public final android.widget.ImageView ivWhatClass;

  @NonNull
  public final android.widget.TextView tvCurrAddress;

  @NonNull
  public final android.widget.ImageView ivCurrAddress;

  @NonNull
  public final android.widget.TextView tvFabuTime;

  @NonNull
  public final android.widget.ImageView ivFabuTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMarketTime;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.LinearLayout llWhatClass;

  @NonNull
  public final android.widget.LinearLayout llCurrAddress;

  @NonNull
  public final android.widget.LinearLayout llFabuTime;

  /**
   * Unlike the view fields, this one is public and mutable. Because it is nullable, readers must
   * check it before use.
   */
  @Nullable
  public MarketTimeViewModel vm;

  /**
   * Each filter's text and image pair come first and the three LinearLayout containers come last,
   * so one filter's views are not grouped together. A subclass must follow this order exactly.
   */
  protected ActivityMarketTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWhatClass,
      android.widget.ImageView ivWhatClass,
      android.widget.TextView tvCurrAddress,
      android.widget.ImageView ivCurrAddress,
      android.widget.TextView tvFabuTime,
      android.widget.ImageView ivFabuTime,
      androidx.recyclerview.widget.RecyclerView rvMarketTime,
      android.widget.TextView tvRemark,
      android.widget.LinearLayout llWhatClass,
      android.widget.LinearLayout llCurrAddress,
      android.widget.LinearLayout llFabuTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWhatClass = tvWhatClass;
    this.ivWhatClass = ivWhatClass;
    this.tvCurrAddress = tvCurrAddress;
    this.ivCurrAddress = ivCurrAddress;
    this.tvFabuTime = tvFabuTime;
    this.ivFabuTime = ivFabuTime;
    this.rvMarketTime = rvMarketTime;
    this.tvRemark = tvRemark;
    this.llWhatClass = llWhatClass;
    this.llCurrAddress = llCurrAddress;
    this.llFabuTime = llFabuTime;
  }
}
