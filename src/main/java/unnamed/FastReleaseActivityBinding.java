/*
 * Typed holder for the views of the activity_fast_release layout, built on ViewDataBinding. The
 * static inflate and bind methods give that layout id to ViewDataBinding, which creates the
 * binding, and the constructor stores each view in a public final field. The no-component
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Eleven views are also exposed under a second field name, so each such pair holds the same object
 * and either name may be used.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.core.view.NecessaryTextView;
import com.dd.tab3.R;

public abstract class FastReleaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarPlaceholder;

  @NonNull
  public final View captionPlaceholder;

  @NonNull
  public final TextView contentPlaceholder;

  @NonNull
  public final TextView highlightPlaceholder;

  @NonNull
  public final ImageView imagePlaceholder;

  /**
   * A CheckBox, also exposed as checkBox; its checked state lives on the shared view, so reads
   * through either name agree.
   */
  @NonNull
  public final CheckBox mediaPlaceholder;

  @NonNull
  public final NecessaryTextView menuPlaceholder;

  @NonNull
  public final EditText nicknamePlaceholder;

  @NonNull
  public final NecessaryTextView nicknameTypePlaceholder;

  @NonNull
  public final EditText pickerFieldView;

  @NonNull
  public final TextView primaryButtonView;

  @NonNull
  public final TextView resultPlaceholder;

  @NonNull
  public final NecessaryTextView roleNicknamePlaceholder;

  @NonNull
  public final TextView secondaryButtonView;

  @NonNull
  public final EditText signatureFieldView;

  @NonNull
  public final View statsPlaceholder;

  /**
   * A ConstraintLayout Group, also exposed as contentGroup; changing its visibility applies to
   * every view the layout lists in the group, not to the Group alone.
   */
  @NonNull
  public final Group summaryViewGroup;

  @NonNull
  public final TextView timePlaceholder;

  /**
   * Holds a RecyclerView despite the name, the same object as listView, so an adapter set through
   * one name is seen through the other.
   */
  @NonNull
  public final RecyclerView toolbarPlaceholder;

  @NonNull
  public final TextView topPlaceholder;

  @NonNull
  public final NecessaryTextView typePlaceholder;

  @NonNull
  public final TextView unreadPlaceholder;

  @NonNull
  public final NecessaryTextView warningPlaceholder;

  /**
   * Same EditText as priceEt; its text is read and written on one shared view.
   */
  @NonNull
  public final EditText webFieldView;

  @NonNull
  public final TextView webShortPlaceholder;

  @NonNull
  public final ImageView wechatFieldView;

  @NonNull
  public final TextView weiboPlaceholder;

  @NonNull
  public final TextView bottomTextView;

  /** addImg: the view passed as avatarPlaceholder. */
  public final TextView addImg;
  /** callPhoneIv: the view passed as imagePlaceholder. */
  public final ImageView callPhoneIv;
  /** checkBox: the view passed as mediaPlaceholder. */
  public final CheckBox checkBox;
  /** contentGroup: the view passed as summaryViewGroup. */
  public final Group contentGroup;
  /** inputField: the view passed as nicknamePlaceholder. */
  public final EditText inputField;
  /** listView: the view passed as toolbarPlaceholder. */
  public final RecyclerView listView;
  /** locationTv: the view passed as unreadPlaceholder. */
  public final TextView locationTv;
  /** priceEt: the view passed as webFieldView. */
  public final EditText priceEt;
  /** releaseTv: the view passed as webShortPlaceholder. */
  public final TextView releaseTv;
  /** secondInputField: the view passed as pickerFieldView. */
  public final EditText secondInputField;
  /** thirdInputField: the view passed as signatureFieldView. */
  public final EditText thirdInputField;
  /**
   * Receives every view already located in the layout, in this exact parameter order. Several
   * neighbouring parameters share a type (TextView, EditText, NecessaryTextView), so a swapped
   * argument still compiles but binds the wrong view to a field.
   */
  public FastReleaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarPlaceholder, View captionPlaceholder, TextView contentPlaceholder,
      TextView highlightPlaceholder, ImageView imagePlaceholder, CheckBox mediaPlaceholder,
      NecessaryTextView menuPlaceholder, EditText nicknamePlaceholder,
      NecessaryTextView nicknameTypePlaceholder, EditText pickerFieldView,
      TextView primaryButtonView, TextView resultPlaceholder,
      NecessaryTextView roleNicknamePlaceholder, TextView secondaryButtonView,
      EditText signatureFieldView, View statsPlaceholder, Group summaryViewGroup,
      TextView timePlaceholder, RecyclerView toolbarPlaceholder, TextView topPlaceholder,
      NecessaryTextView typePlaceholder, TextView unreadPlaceholder,
      NecessaryTextView warningPlaceholder, EditText webFieldView, TextView webShortPlaceholder,
      ImageView wechatFieldView, TextView weiboPlaceholder, TextView bottomTextView) {
    // Java requires the super call first; ViewDataBinding keeps the binding component, the root
    // view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPlaceholder = avatarPlaceholder;
    this.captionPlaceholder = captionPlaceholder;
    this.contentPlaceholder = contentPlaceholder;
    this.highlightPlaceholder = highlightPlaceholder;
    this.imagePlaceholder = imagePlaceholder;
    this.mediaPlaceholder = mediaPlaceholder;
    this.menuPlaceholder = menuPlaceholder;
    this.nicknamePlaceholder = nicknamePlaceholder;
    this.nicknameTypePlaceholder = nicknameTypePlaceholder;
    this.pickerFieldView = pickerFieldView;
    this.primaryButtonView = primaryButtonView;
    this.resultPlaceholder = resultPlaceholder;
    this.roleNicknamePlaceholder = roleNicknamePlaceholder;
    this.secondaryButtonView = secondaryButtonView;
    this.signatureFieldView = signatureFieldView;
    this.statsPlaceholder = statsPlaceholder;
    this.summaryViewGroup = summaryViewGroup;
    this.timePlaceholder = timePlaceholder;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.topPlaceholder = topPlaceholder;
    this.typePlaceholder = typePlaceholder;
    this.unreadPlaceholder = unreadPlaceholder;
    this.warningPlaceholder = warningPlaceholder;
    this.webFieldView = webFieldView;
    this.webShortPlaceholder = webShortPlaceholder;
    this.wechatFieldView = wechatFieldView;
    this.weiboPlaceholder = weiboPlaceholder;
    this.bottomTextView = bottomTextView;
    // Each assignment from here repeats a reference stored above, so for example addImg ==
    // avatarPlaceholder and releaseTv == webShortPlaceholder; no new views are created and a
    // change through one name shows through the other.
    this.addImg = avatarPlaceholder;
    this.callPhoneIv = imagePlaceholder;
    this.checkBox = mediaPlaceholder;
    this.contentGroup = summaryViewGroup;
    this.inputField = nicknamePlaceholder;
    this.listView = toolbarPlaceholder;
    this.locationTv = unreadPlaceholder;
    this.priceEt = webFieldView;
    this.releaseTv = webShortPlaceholder;
    this.secondInputField = pickerFieldView;
    this.thirdInputField = signatureFieldView;
  }

  /**
   * Inflates with the given parent and attach flag. The parent may be null, in which case the
   * inflater has no parent to attach to.
   */
  @NonNull
  public static FastReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attachToRoot false,
   * so the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static FastReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_fast_release instead of inflating a new
   * one.
   */
  @NonNull
  public static FastReleaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_fast_release under root and returns the resulting
   * binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FastReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FastReleaseActivityBinding>inflateInternal(inflater, R.layout.activity_fast_release, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FastReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FastReleaseActivityBinding>inflateInternal(inflater, R.layout.activity_fast_release, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FastReleaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind(component, view, layoutId); the cast assumes the view
    // came from activity_fast_release, since a binding of another type would fail the cast.
    return (FastReleaseActivityBinding)bind(component, view, R.layout.activity_fast_release);
  }
}
