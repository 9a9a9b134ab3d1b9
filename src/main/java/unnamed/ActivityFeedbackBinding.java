/*
 * Holds typed references to the feedback screen's twenty-three views, which a subclass supplies
 * through the protected constructor. The constructor only copies each argument into its final
 * field and does no lookup or checking. Callers must use the field names declared here, because
 * several of them differ from the layout ids.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_feedback. The screen's names differ from some ids: wordCountTv is counterTv, emptyImgTip the
 * add-image group, imgRecycler imgRcy, contactEt phoneEt, typeRecycler rcy.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addImg;

  @NonNull
  public final android.widget.TextView addVideo;

  @NonNull
  public final android.widget.ImageView addVideoIv;

  @NonNull
  public final android.widget.TextView addVideoT;

  @NonNull
  public final android.widget.TextView base1;

  /**
   * bb1 and bbb are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final android.view.View bb1;

  @NonNull
  public final android.view.View bbb;

  @NonNull
  public final android.widget.TextView bgBase;

  @NonNull
  public final android.widget.TextView wordCountTv;

  @NonNull
  public final android.widget.TextView describe;

  @NonNull
  public final android.widget.EditText describeEt;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyImgTip;

  @NonNull
  public final android.widget.TextView imgDescribe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imgRecycler;

  @NonNull
  public final android.widget.TextView phone;

  /**
   * Unlike phone, which is a TextView, this field is editable and holds the typed contact text.
   */
  @NonNull
  public final android.widget.EditText contactEt;

  @NonNull
  public final android.widget.TextView picture;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecycler;

  @NonNull
  public final android.widget.TextView submitTv;

  @NonNull
  public final android.widget.ImageView takePhoto;

  @NonNull
  public final android.widget.TextView takePhotoT;

  @NonNull
  public final android.widget.TextView video;

  @NonNull
  public final android.widget.ImageView videoIv;

  /**
   * Parameters are positional and many share a type. Passing two TextViews in swapped order
   * compiles, but puts the wrong view behind each name.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addImg,
      android.widget.TextView addVideo,
      android.widget.ImageView addVideoIv,
      android.widget.TextView addVideoT,
      android.widget.TextView base1,
      android.view.View bb1,
      android.view.View bbb,
      android.widget.TextView bgBase,
      android.widget.TextView wordCountTv,
      android.widget.TextView describe,
      android.widget.EditText describeEt,
      androidx.constraintlayout.widget.Group emptyImgTip,
      android.widget.TextView imgDescribe,
      androidx.recyclerview.widget.RecyclerView imgRecycler,
      android.widget.TextView phone,
      android.widget.EditText contactEt,
      android.widget.TextView picture,
      androidx.recyclerview.widget.RecyclerView typeRecycler,
      android.widget.TextView submitTv,
      android.widget.ImageView takePhoto,
      android.widget.TextView takePhotoT,
      android.widget.TextView video,
      android.widget.ImageView videoIv) {
    // Must come first; the assignments after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.addVideo = addVideo;
    this.addVideoIv = addVideoIv;
    this.addVideoT = addVideoT;
    this.base1 = base1;
    this.bb1 = bb1;
    this.bbb = bbb;
    this.bgBase = bgBase;
    this.wordCountTv = wordCountTv;
    this.describe = describe;
    this.describeEt = describeEt;
    this.emptyImgTip = emptyImgTip;
    this.imgDescribe = imgDescribe;
    this.imgRecycler = imgRecycler;
    this.phone = phone;
    this.contactEt = contactEt;
    this.picture = picture;
    this.typeRecycler = typeRecycler;
    this.submitTv = submitTv;
    this.takePhoto = takePhoto;
    this.takePhotoT = takePhotoT;
    this.video = video;
    this.videoIv = videoIv;
  }
}
