/*
 * Holds typed references to the 28 views of a picture-and-video disposal layout, for a concrete
 * subclass to fill. The subclass's constructor passes the views by position to the protected
 * constructor, which stores each in a final field once. No variable or setter is declared, so
 * nothing in this class binds data.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_quick_disposal2 (pictures and video of a disposal); group and videoGroup are the empty-state add areas.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addImg;

  @NonNull
  public final android.widget.TextView addVideo;

  @NonNull
  public final android.widget.ImageView addVideoIv;

  @NonNull
  public final android.widget.TextView addVideoT;

  /**
   * bV and bbb are typed as plain View, so only View methods such as setVisibility apply to them
   * without a cast.
   */
  @NonNull
  public final android.view.View bV;

  @NonNull
  public final android.widget.TextView backTv;

  @NonNull
  public final android.widget.TextView baseHint;

  @NonNull
  public final android.view.View bbb;

  @NonNull
  public final android.widget.TextView bgBase;

  @NonNull
  public final android.widget.TextView bottomBase;

  @NonNull
  public final android.widget.TextView confirmTv;

  @NonNull
  public final android.widget.ImageView deleteVideoIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of those views at once, not just the Group.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group addImgLayout;

  @NonNull
  public final android.widget.TextView imgDescribe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imgRecyclerView;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ImageView playerIv;

  /**
   * step1 to step3 are three ImageView arguments in a row, so their order in a subclass call
   * decides which field gets which view.
   */
  @NonNull
  public final android.widget.ImageView step1;

  @NonNull
  public final android.widget.ImageView step2;

  @NonNull
  public final android.widget.ImageView step3;

  @NonNull
  public final android.widget.ImageView takePhoto;

  @NonNull
  public final android.widget.TextView takePhotoT;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.TextView videoDescribe;

  @NonNull
  public final androidx.constraintlayout.widget.Group addVideoLayout;

  @NonNull
  public final android.widget.ImageView videoIv;

  /**
   * Typed as the player widget itself, so callers reach its methods without a cast.
   */
  @NonNull
  public final com.android.iplayer.widget.VideoPlayer videoPlayer;

  /**
   * The 28 views follow _localFieldCount in field declaration order; because neighbours often
   * share a type, a misordered call still compiles.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addImg, android.widget.TextView addVideo, android.widget.ImageView addVideoIv, android.widget.TextView addVideoT, android.view.View bV, android.widget.TextView backTv, android.widget.TextView baseHint, android.view.View bbb, android.widget.TextView bgBase, android.widget.TextView bottomBase, android.widget.TextView confirmTv, android.widget.ImageView deleteVideoIv, androidx.constraintlayout.widget.Group addImgLayout, android.widget.TextView imgDescribe, androidx.recyclerview.widget.RecyclerView imgRecyclerView, android.widget.ImageView iv, android.widget.ImageView playerIv, android.widget.ImageView step1, android.widget.ImageView step2, android.widget.ImageView step3, android.widget.ImageView takePhoto, android.widget.TextView takePhotoT, android.widget.TextView timeTv, android.widget.TextView tv, android.widget.TextView videoDescribe, androidx.constraintlayout.widget.Group addVideoLayout, android.widget.ImageView videoIv, com.android.iplayer.widget.VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.addVideo = addVideo;
    this.addVideoIv = addVideoIv;
    this.addVideoT = addVideoT;
    this.bV = bV;
    this.backTv = backTv;
    this.baseHint = baseHint;
    this.bbb = bbb;
    this.bgBase = bgBase;
    this.bottomBase = bottomBase;
    this.confirmTv = confirmTv;
    this.deleteVideoIv = deleteVideoIv;
    this.addImgLayout = addImgLayout;
    this.imgDescribe = imgDescribe;
    this.imgRecyclerView = imgRecyclerView;
    this.iv = iv;
    this.playerIv = playerIv;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.takePhoto = takePhoto;
    this.takePhotoT = takePhotoT;
    this.timeTv = timeTv;
    this.tv = tv;
    this.videoDescribe = videoDescribe;
    this.addVideoLayout = addVideoLayout;
    this.videoIv = videoIv;
    this.videoPlayer = videoPlayer;
  }
}
