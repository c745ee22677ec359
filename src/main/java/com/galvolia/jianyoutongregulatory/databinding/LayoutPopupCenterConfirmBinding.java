/*
 * Holds typed references to a centered confirm popup's title, content text and its cancel and
 * confirm buttons. A static bind wraps a view tree that was already inflated from the matching
 * layout. The concrete subclass fills the four fields in the order the protected constructor
 * declares them.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvolia.jianyoutongregulatory.R;

public abstract class LayoutPopupCenterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionCancel;

  @NonNull
  public final AppCompatButton actionConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not in the order the views appear in the layout;
   * the subclass reorders its slots to match.
   */
  protected LayoutPopupCenterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionCancel,
      AppCompatButton actionConfirm,
      AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and R.layout.layout_popup_center_confirm. The cast result assumes
   * the view is the root of that layout.
   */
  public static LayoutPopupCenterConfirmBinding bind(@NonNull View view) {
    return (LayoutPopupCenterConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_popup_center_confirm);
  }
}
