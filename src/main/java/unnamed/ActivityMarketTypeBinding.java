/*
 * Exposes the views of the activity_market_type layout together with a MarketTypeViewModel slot
 * for data binding. The constructor stores each view under a positional name and, for most of
 * them, again under the name the screen uses, so both names reach the same object. Static inflate
 * and bind methods produce instances through ViewDataBinding, with the non-deprecated overloads
 * forwarding the default component. setVm is left abstract for the concrete subclass, while getVm
 * only reads the mVm field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.tab1.R;
import com.dd.tab1.viewmodel.MarketTypeViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMarketTypeBinding extends ViewDataBinding {
  /**
   * Public and mutable; it stays null until something assigns it, and getVm returns whatever it
   * holds at that moment.
   */
  public MarketTypeViewModel mVm;
  public final AppBarLayout appBarLayout;
  public final ImageView imageView;
  public final RecyclerView firstList;
  public final TextView firstText;
  public final RecyclerView secondList;
  public final ConstraintLayout constraintLayout;
  /**
   * Chart view from MPAndroidChart (com.github.mikephil.charting); the binding only keeps the
   * reference.
   */
  public final LineChart lineChart;
  public final LinearLayout linearLayout;
  public final TextView secondText;
  public final TextView thirdText;
  public final RelativeLayout firstRelativeLayout;
  public final RecyclerView thirdList;
  public final RecyclerView fourthList;
  public final TextView fourthText;
  public final TextView fifthText;
  public final RelativeLayout secondRelativeLayout;
  public final TextView sixthText;
  public final TextView seventhText;
  public final TextView eighthText;
  public final TextView ninthText;
  public final TextView tenthText;
  public final TextView eleventhText;
  public final TextView twelfthText;
  public final TextView thirteenthText;
  /** The names the market screen and its bound views use for the views above. */
  public final RecyclerView rvItems;
  /**
   * These are the same objects held in the numbered fields, not copies, so a change made through
   * one name shows up through the other.
   */
  public final TextView tvTitlePrice;
  public final TextView tvToolbar;
  public final TextView tvSeeMore;
  public final TextView tvUpdateTime;
  public final ImageView backIv;
  public final RecyclerView rcyRecommend;
  public final TextView buyTv;
  public final RecyclerView rcyMenuOne;
  public final TextView provideTv;
  public final TextView tvMarketTime;
  public final RelativeLayout toolbarLayout;
  public final RecyclerView rcyMenuTwo;
  public final RelativeLayout statusBarView;
  public final TextView tvFourMonth;
  public final TextView tvOneMonth;
  public final TextView tvSeeMoreTwo;
  public final TextView tvThreeMonth;
  public final TextView tvTwoMonth;

  /**
   * Takes only the positional views; the second names are filled from these same parameters, so a
   * subclass cannot supply a separate view for them.
   */
  public ActivityMarketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView, RecyclerView firstList, TextView firstText,
      RecyclerView secondList, ConstraintLayout constraintLayout, LineChart lineChart,
      LinearLayout linearLayout, TextView secondText, TextView thirdText, RelativeLayout firstRelativeLayout,
      RecyclerView thirdList, RecyclerView fourthList, TextView fourthText, TextView fifthText,
      RelativeLayout secondRelativeLayout, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText,
      TextView thirteenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.firstList = firstList;
    this.firstText = firstText;
    this.secondList = secondList;
    this.constraintLayout = constraintLayout;
    this.lineChart = lineChart;
    this.linearLayout = linearLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstRelativeLayout = firstRelativeLayout;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondRelativeLayout = secondRelativeLayout;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    // Among the text views, only seventhText gets no second name; appBarLayout, constraintLayout,
    // lineChart and linearLayout also keep just one.
    this.rvItems = thirdList;
    this.tvTitlePrice = fourthText;
    this.tvToolbar = fifthText;
    this.tvSeeMore = ninthText;
    this.tvUpdateTime = thirteenthText;
    this.backIv = imageView;
    this.rcyRecommend = firstList;
    this.buyTv = firstText;
    this.rcyMenuOne = secondList;
    this.provideTv = secondText;
    this.tvMarketTime = thirdText;
    this.toolbarLayout = firstRelativeLayout;
    this.rcyMenuTwo = fourthList;
    this.statusBarView = secondRelativeLayout;
    // Month labels do not follow positional order: sixthText is tvFourMonth while eighthText is
    // tvOneMonth, and eleventhText comes before twelfthText as three before two. Code that walks
    // the numbered fields would therefore not visit the months in sequence.
    this.tvFourMonth = sixthText;
    this.tvOneMonth = eighthText;
    this.tvSeeMoreTwo = tenthText;
    this.tvThreeMonth = eleventhText;
    this.tvTwoMonth = twelfthText;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and bound; getVm depends on mVm
   * being the field it sets.
   */
  public abstract void setVm(MarketTypeViewModel vm);

  public MarketTypeViewModel getVm() {
    return mVm;
  }

  public static ActivityMarketTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding created for activity_market_type.
    return (ActivityMarketTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_type, root, attachToRoot, component);
  }

  public static ActivityMarketTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the result has no parent until the caller attaches
    // getRoot().
    return (ActivityMarketTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_type, null, false, component);
  }

  public static ActivityMarketTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketTypeBinding bind(View view, Object component) {
    // The view must already hold the activity_market_type hierarchy for the cast to hold.
    return (ActivityMarketTypeBinding)bind(component, view, R.layout.activity_market_type);
  }
}
