/*
 * An abstract layer over ActivityFeedbackBinding that declares no fields of its own. Its
 * constructor hands the post-editing screen's twenty-three views (image and video pickers,
 * describe and contact fields, type and image lists, and the submit text) straight to that
 * superclass.
 */
package unnamed;

import android.view.View;


/**
 * The base PostEditBinding (activity_feedback) extends.
 */
public abstract class BasePostEditBinding extends ActivityFeedbackBinding {
  /**
   * The argument order must match ActivityFeedbackBinding's constructor exactly. Many parameters
   * share a type, such as TextView, View or ImageView, so a misordered call would compile and
   * attach the wrong view to a field.
   */
  protected BasePostEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    super(_bindingComponent, _root, _localFieldCount,
        addImg,
        addVideo,
        addVideoIv,
        addVideoT,
        base1,
        bb1,
        bbb,
        bgBase,
        wordCountTv,
        describe,
        describeEt,
        emptyImgTip,
        imgDescribe,
        imgRecycler,
        phone,
        contactEt,
        picture,
        typeRecycler,
        submitTv,
        takePhoto,
        takePhotoT,
        video,
        videoIv);
  }
}
