/*
 * Holds typed references to a privacy-agreement popup's title, content text and its agree and
 * disagree buttons. A static bind wraps a view tree that was already inflated from the matching
 * layout. The concrete subclass fills these fields through the protected constructor, in the
 * parameter order declared here.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutPopupPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionAgree;

  @NonNull
  public final AppCompatButton actionDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in alphabetical field order: agree, disagree, content, title.
   */
  protected LayoutPopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionAgree,
      AppCompatButton actionDisagree,
      AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAgree = actionAgree;
    this.actionDisagree = actionDisagree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and R.layout.layout_popup_privacy_agreement, then casts the result.
   * The view passed in must be that layout's root for the cast to hold.
   */
  public static LayoutPopupPrivacyAgreementBinding bind(@NonNull View view) {
    return (LayoutPopupPrivacyAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_popup_privacy_agreement);
  }
}
