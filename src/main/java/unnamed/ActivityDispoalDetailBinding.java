/*
 * Holds direct references to the views of the activity_dispoal_detail layout, so code can reach
 * them without looking each one up by id. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. Each
 * non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
 * component. The constructor only stores the views it is handed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.iplayer.widget.VideoPlayer;
import com.dd.tab5.R;
import com.youth.banner.Banner;

/**
 * Declared abstract, so every instance is a concrete subclass; the factory methods below return
 * that instance cast to this type.
 */
public abstract class ActivityDispoalDetailBinding extends ViewDataBinding {
  public final TextView firstText;
  /**
   * Image carousel from the com.youth.banner library, kept as a plain reference so callers
   * configure it directly.
   */
  public final Banner banner;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final TextView sixthText;
  public final TextView seventhText;
  public final TextView eighthText;
  public final TextView ninthText;
  public final TextView tenthText;
  public final TextView eleventhText;
  public final TextView twelfthText;
  public final ImageView firstImage;
  public final TextView thirteenthText;
  public final TextView fourteenthText;
  public final TextView fifteenthText;
  public final TextView sixteenthText;
  public final TextView seventeenthText;
  /**
   * Typed only as View, so code needing a more specific widget's methods has to cast it.
   */
  public final View childView;
  public final TextView eighteenthText;
  public final TextView nineteenthText;
  public final TextView twentiethText;
  public final TextView twentyFirstText;
  /**
   * Video player widget from com.android.iplayer; the binding never touches it, so starting,
   * pausing and releasing playback is up to the caller.
   */
  public final VideoPlayer videoPlayer;
  public final ImageView secondImage;
  public final TextView twentySecondText;

  /**
   * From here on the fields carry descriptive names, and each is set from its own constructor
   * parameter rather than sharing a view with the numbered fields above.
   */
  public final TextView titleTv;

  public final TextView publishDateTv;

  public final TextView addressTv;

  public final TextView nodeNameTv;

  public final TextView descriptionTv;

  public final TextView quantityTv;

  public final TextView contactNameTv;

  public final TextView contactPhoneTv;

  public final TextView imgTv;

  public final TextView videoTv;

  public final ImageView playerIv;

  public final ImageView videoThumbIv;

  /**
   * Arguments are positional: each one lands in the field of the same position. Swapping two
   * TextView arguments would still compile but point fields at the wrong views.
   */
  public ActivityDispoalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, Banner banner, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText,
      TextView tenthText, TextView eleventhText, TextView twelfthText, ImageView firstImage,
      TextView thirteenthText, TextView fourteenthText, TextView fifteenthText, TextView sixteenthText,
      TextView seventeenthText, View childView, TextView eighteenthText, TextView nineteenthText,
      TextView twentiethText, TextView twentyFirstText, VideoPlayer videoPlayer, ImageView secondImage,
      TextView twentySecondText,
      TextView titleTv,
      TextView publishDateTv,
      TextView addressTv,
      TextView nodeNameTv,
      TextView descriptionTv,
      TextView quantityTv,
      TextView contactNameTv,
      TextView contactPhoneTv,
      TextView imgTv,
      TextView videoTv,
      ImageView playerIv,
      ImageView videoThumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.banner = banner;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.firstImage = firstImage;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.childView = childView;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.videoPlayer = videoPlayer;
    this.secondImage = secondImage;
    this.twentySecondText = twentySecondText;
    this.titleTv = titleTv;
    this.publishDateTv = publishDateTv;
    this.addressTv = addressTv;
    this.nodeNameTv = nodeNameTv;
    this.descriptionTv = descriptionTv;
    this.quantityTv = quantityTv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.imgTv = imgTv;
    this.videoTv = videoTv;
    this.playerIv = playerIv;
    this.videoThumbIv = videoThumbIv;
  }

  /**
   * Inflates the layout and adds it to root only when attachToRoot is true.
   */
  public static ActivityDispoalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispoalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding created for
    // activity_dispoal_detail.
    return (ActivityDispoalDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dispoal_detail, root, attachToRoot, component);
  }

  public static ActivityDispoalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispoalDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and the caller
    // must add it, for example through setContentView(getRoot()).
    return (ActivityDispoalDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dispoal_detail, null, false, component);
  }

  public static ActivityDispoalDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispoalDetailBinding bind(View view, Object component) {
    // Wraps a view that already holds the activity_dispoal_detail hierarchy; the cast relies on
    // the view coming from that layout.
    return (ActivityDispoalDetailBinding)bind(component, view, R.layout.activity_dispoal_detail);
  }
}
