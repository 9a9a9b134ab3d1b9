/*
 * Exposes five views of the phone-verification layout to code. Its fields match
 * ActivityVerifyNewPhoneNumberBinding's in name and type, though the two classes share no type
 * below ViewDataBinding, which keeps the root view and binding component.
 */
package com.dd.tab5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_verify_phone_number: phone and code fields, the code button and the next step.
 */
public abstract class ActivityVerifyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bg;

  @NonNull
  public final android.widget.EditText phoneEt;

  @NonNull
  public final android.widget.EditText verifyEt;

  @NonNull
  public final android.widget.TextView getVerifyCodeTv;

  @NonNull
  public final android.widget.TextView nextStepTv;

  /**
   * Arguments follow field order. phoneEt and verifyEt are both EditTexts, so swapping them
   * compiles but binds the wrong fields; the same holds for the two TextViews.
   */
  protected ActivityVerifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bg,
      android.widget.EditText phoneEt,
      android.widget.EditText verifyEt,
      android.widget.TextView getVerifyCodeTv,
      android.widget.TextView nextStepTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.phoneEt = phoneEt;
    this.verifyEt = verifyEt;
    this.getVerifyCodeTv = getVerifyCodeTv;
    this.nextStepTv = nextStepTv;
  }
}
