/*
 * Exposes 17 views of the profile layout. There are ten LinearLayouts: the root, two group blocks
 * and one per row. There is also the avatar image, and six DrawableTextViews with the values of
 * every row except the avatar's. The data-binding base class keeps the root view and binding
 * component.
 */
package com.dd.tab5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_userinfo: the profile rows and the two certification rows.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  /**
   * The first layout here and llInfoBasic and llInfoAuth below hold rows rather than being rows.
   * Each of the other seven layouts shares its name's suffix with a value view or, for the avatar,
   * with the image.
   */
  @NonNull
  public final android.widget.LinearLayout llInfoRoot;

  /**
   * The avatar row shows this image, so it is the one row without a DrawableTextView.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivInfoAvatar;

  @NonNull
  public final android.widget.LinearLayout llInfoBasic;

  @NonNull
  public final android.widget.LinearLayout llInfoAuth;

  @NonNull
  public final android.widget.LinearLayout llInfoAvatar;

  @NonNull
  public final android.widget.LinearLayout llInfoBirthday;

  @NonNull
  public final android.widget.LinearLayout llInfoEnterpriseAuthentication;

  @NonNull
  public final android.widget.LinearLayout llInfoNickname;

  @NonNull
  public final android.widget.LinearLayout llInfoPersonAuthentication;

  @NonNull
  public final android.widget.LinearLayout llInfoPhone;

  @NonNull
  public final android.widget.LinearLayout llInfoSex;

  /**
   * Six value views, one for each row except the avatar. Each repeats its row layout's suffix, as
   * tvInfoSex does with llInfoSex.
   */
  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoBirthday;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoEnterpriseAuthentication;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoNickname;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoPersonAuthentication;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoPhone;

  @NonNull
  public final com.dd.core.view.DrawableTextView tvInfoSex;

  /**
   * Arguments follow field order: the containers, then the row layouts and the value views, each
   * group alphabetical by suffix. Sixteen of them share two types, so a swapped pair compiles but
   * binds the wrong views.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llInfoRoot,
      com.google.android.material.imageview.ShapeableImageView ivInfoAvatar,
      android.widget.LinearLayout llInfoBasic,
      android.widget.LinearLayout llInfoAuth,
      android.widget.LinearLayout llInfoAvatar,
      android.widget.LinearLayout llInfoBirthday,
      android.widget.LinearLayout llInfoEnterpriseAuthentication,
      android.widget.LinearLayout llInfoNickname,
      android.widget.LinearLayout llInfoPersonAuthentication,
      android.widget.LinearLayout llInfoPhone,
      android.widget.LinearLayout llInfoSex,
      com.dd.core.view.DrawableTextView tvInfoBirthday,
      com.dd.core.view.DrawableTextView tvInfoEnterpriseAuthentication,
      com.dd.core.view.DrawableTextView tvInfoNickname,
      com.dd.core.view.DrawableTextView tvInfoPersonAuthentication,
      com.dd.core.view.DrawableTextView tvInfoPhone,
      com.dd.core.view.DrawableTextView tvInfoSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfoRoot = llInfoRoot;
    this.ivInfoAvatar = ivInfoAvatar;
    this.llInfoBasic = llInfoBasic;
    this.llInfoAuth = llInfoAuth;
    this.llInfoAvatar = llInfoAvatar;
    this.llInfoBirthday = llInfoBirthday;
    this.llInfoEnterpriseAuthentication = llInfoEnterpriseAuthentication;
    this.llInfoNickname = llInfoNickname;
    this.llInfoPersonAuthentication = llInfoPersonAuthentication;
    this.llInfoPhone = llInfoPhone;
    this.llInfoSex = llInfoSex;
    this.tvInfoBirthday = tvInfoBirthday;
    this.tvInfoEnterpriseAuthentication = tvInfoEnterpriseAuthentication;
    this.tvInfoNickname = tvInfoNickname;
    this.tvInfoPersonAuthentication = tvInfoPersonAuthentication;
    this.tvInfoPhone = tvInfoPhone;
    this.tvInfoSex = tvInfoSex;
  }
}
