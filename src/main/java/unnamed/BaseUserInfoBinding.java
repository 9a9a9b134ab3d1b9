/*
 * An abstract layer over ActivityUserinfoBinding that adds a bindable UserInfoViewModel and passes
 * the profile screen's views unchanged to the superclass. Those views are a root layout, the
 * avatar image, and layouts for the basic and authentication sections and their rows (avatar,
 * nickname, sex, birthday, phone, personal and enterprise authentication), plus the
 * DrawableTextViews beside those rows. A subclass implements setVm.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dd.tab5.databinding.ActivityUserinfoBinding;
import com.dd.tab5.viewmodel.UserInfoViewModel;

/**
 * activity_userinfo's binding with its variable vm (UserInfoViewModel).
 */
public abstract class BaseUserInfoBinding extends ActivityUserinfoBinding {
  /**
   * Protected, so only a subclass's setVm stores a view model here; it is null until then.
   */
  @Bindable
  @Nullable
  protected UserInfoViewModel mVm;

  public abstract void setVm(@Nullable UserInfoViewModel vm);

  /**
   * All seventeen views are forwarded in declaration order. They are mostly LinearLayouts and
   * DrawableTextViews, so swapping two arguments would still compile but wire the wrong rows.
   */
  protected BaseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    super(_bindingComponent, _root, _localFieldCount,
        llInfoRoot,
        ivInfoAvatar,
        llInfoBasic,
        llInfoAuth,
        llInfoAvatar,
        llInfoBirthday,
        llInfoEnterpriseAuthentication,
        llInfoNickname,
        llInfoPersonAuthentication,
        llInfoPhone,
        llInfoSex,
        tvInfoBirthday,
        tvInfoEnterpriseAuthentication,
        tvInfoNickname,
        tvInfoPersonAuthentication,
        tvInfoPhone,
        tvInfoSex);
  }
}
