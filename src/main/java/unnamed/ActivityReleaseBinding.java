/*
 * Typed holder for the views of the activity_release layout, with static factories that inflate
 * that layout or bind to a view already inflated from it. The constructor stores each passed view
 * in a final field, then points a second set of fields at some of the same objects, so those views
 * can be reached under two names. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;
import com.dd.core.view.NecessaryTextView;
import com.dd.tab3.R;

/**
 * Abstract: an instance exists only through a subclass that locates the views and passes them to
 * the constructor.
 */
public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final NecessaryTextView descriptionText;

  @NonNull
  public final NecessaryTextView contactText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final NecessaryTextView hintText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View selectOneDivider;

  @NonNull
  public final NecessaryTextView typeOneText;

  @NonNull
  public final TextView typeTwoText;

  @NonNull
  public final EditText limitInput;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView unitText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, not to one view.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final NecessaryTextView noticeText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NecessaryTextView rulesText;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final NecessaryTextView introText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final NecessaryTextView reasonText;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final NecessaryTextView extraText;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final NecessaryTextView footerText;

  @NonNull
  public final TextView footerHint;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView checkTextA;

  @NonNull
  public final TextView checkTextB;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NecessaryTextView bottomNote;

  @NonNull
  public final TextView bottomLabelA;

  @NonNull
  public final TextView bottomLabelB;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView bottomHint;

  /**
   * Like detailGroup, a visibility change here applies to each view the Group references.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The only field of the player library's VideoPlayer type; none of the second-name fields below
   * refer to it.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /** addImg: the view passed as titleText. */
  public final TextView addImg;
  /** addVideo: the view passed as subtitleText. */
  public final TextView addVideo;
  /** goodNameEt: the view passed as limitInput. */
  public final EditText goodNameEt;
  /** kccfTv: the view passed as timeText. */
  public final TextView kccfTv;
  /** locationTv: the view passed as deadlineText. */
  public final TextView locationTv;
  /** ltcfTv: the view passed as locationText. */
  public final TextView ltcfTv;
  /** newOldTv: the view passed as sortText. */
  public final TextView newOldTv;
  /** playerIv: the view passed as sortIcon. */
  public final ImageView playerIv;
  /** priceEt: the view passed as reasonInput. */
  public final EditText priceEt;
  /** quantityTv: the view passed as extraInput. */
  public final EditText quantityTv;
  /** releaseTv: the view passed as bottomText. */
  public final TextView releaseTv;
  /** typeTv: the view passed as bottomLabelA. */
  public final TextView typeTv;
  /** videoClearIv: the view passed as bottomIcon. */
  public final ImageView videoClearIv;
  /** videoIv: the view passed as closeIcon. */
  public final ImageView videoIv;
  /**
   * Parameter order must match what a subclass passes; many neighbouring parameters share a type
   * (TextView, EditText, NecessaryTextView, ImageView), so a swap compiles and silently binds the
   * wrong view to a field.
   */
  public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView coverImage, TextView priceText,
      View divider, TextView countText, TextView dateText, CheckBox agreeCheckBox,
      NecessaryTextView descriptionText, NecessaryTextView contactText, EditText nameInput,
      EditText phoneInput, TextView addressText, TextView statusText, ConstraintLayout formLayout,
      NecessaryTextView hintText, TextView remarkText, EditText amountInput, View selectOneDivider,
      NecessaryTextView typeOneText, TextView typeTwoText, EditText limitInput, View separatorView,
      TextView unitText, Group detailGroup, TextView tagText, RecyclerView imageList,
      NecessaryTextView noticeText, RecyclerView tagList, ImageView arrowIcon, TextView timeText,
      NecessaryTextView rulesText, TextView deadlineText, ImageView photoIcon,
      TextView locationText, NecessaryTextView introText, TextView sortText, ImageView sortIcon,
      NecessaryTextView reasonText, EditText reasonInput, NecessaryTextView extraText,
      EditText extraInput, TextView bottomText, NecessaryTextView footerText, TextView footerHint,
      ImageView footerIcon, TextView checkTextA, TextView checkTextB, View bottomDivider,
      NecessaryTextView bottomNote, TextView bottomLabelA, TextView bottomLabelB,
      ImageView bottomIcon, TextView bottomHint, Group bottomGroup, ImageView closeIcon,
      VideoPlayer videoPlayer) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.divider = divider;
    this.countText = countText;
    this.dateText = dateText;
    this.agreeCheckBox = agreeCheckBox;
    this.descriptionText = descriptionText;
    this.contactText = contactText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressText = addressText;
    this.statusText = statusText;
    this.formLayout = formLayout;
    this.hintText = hintText;
    this.remarkText = remarkText;
    this.amountInput = amountInput;
    this.selectOneDivider = selectOneDivider;
    this.typeOneText = typeOneText;
    this.typeTwoText = typeTwoText;
    this.limitInput = limitInput;
    this.separatorView = separatorView;
    this.unitText = unitText;
    this.detailGroup = detailGroup;
    this.tagText = tagText;
    this.imageList = imageList;
    this.noticeText = noticeText;
    this.tagList = tagList;
    this.arrowIcon = arrowIcon;
    this.timeText = timeText;
    this.rulesText = rulesText;
    this.deadlineText = deadlineText;
    this.photoIcon = photoIcon;
    this.locationText = locationText;
    this.introText = introText;
    this.sortText = sortText;
    this.sortIcon = sortIcon;
    this.reasonText = reasonText;
    this.reasonInput = reasonInput;
    this.extraText = extraText;
    this.extraInput = extraInput;
    this.bottomText = bottomText;
    this.footerText = footerText;
    this.footerHint = footerHint;
    this.footerIcon = footerIcon;
    this.checkTextA = checkTextA;
    this.checkTextB = checkTextB;
    this.bottomDivider = bottomDivider;
    this.bottomNote = bottomNote;
    this.bottomLabelA = bottomLabelA;
    this.bottomLabelB = bottomLabelB;
    this.bottomIcon = bottomIcon;
    this.bottomHint = bottomHint;
    this.bottomGroup = bottomGroup;
    this.closeIcon = closeIcon;
    this.videoPlayer = videoPlayer;
    // From here on no new views arrive: each second-name field gets the same object as an earlier
    // field, so a change made through either name, such as text or visibility, shows on the one
    // view. addImg and addVideo are the objects titleText and subtitleText.
    this.addImg = titleText;
    this.addVideo = subtitleText;
    // goodNameEt is limitInput, not nameInput.
    this.goodNameEt = limitInput;
    this.kccfTv = timeText;
    // locationTv is deadlineText, while ltcfTv on the next line is locationText; the names do not
    // line up, so go by these assignments.
    this.locationTv = deadlineText;
    this.ltcfTv = locationText;
    this.newOldTv = sortText;
    this.playerIv = sortIcon;
    // priceEt is reasonInput, not priceText, and quantityTv on the next line is the EditText
    // extraInput, not countText.
    this.priceEt = reasonInput;
    this.quantityTv = extraInput;
    this.releaseTv = bottomText;
    // typeTv is bottomLabelA, not typeOneText or typeTwoText.
    this.typeTv = bottomLabelA;
    // videoClearIv and videoIv are the ImageViews bottomIcon and closeIcon; neither is the
    // videoPlayer field.
    this.videoClearIv = bottomIcon;
    this.videoIv = closeIcon;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; forwards to the two-argument overload, which inflates with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both using the
    // activity_release layout id.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  /**
   * For a view already inflated from activity_release; the result of ViewDataBinding.bind is cast
   * to this type.
   */
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReleaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_release);
  }
}
