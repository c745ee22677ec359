/*
 * Holds fixed references to the views of one screen so callers can reach them without looking them
 * up. The screen has two buttons, an HTTP/HTTPS choice made with two radio buttons in a
 * RadioGroup, three tappable text views, three edit fields, a label, and the nested binding of an
 * included title layout. The abstract constructor only stores what it is given;
 * ActivitySetServiceBindingImpl finds each view and passes it in. Every field is final and
 * non-null, so these references do not change for the binding's life.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionSave;

  @NonNull
  public final AppCompatButton actionSaveAndUse;

  @NonNull
  public final AppCompatRadioButton actionSelectHttp;

  @NonNull
  public final AppCompatRadioButton actionSelectHttps;

  @NonNull
  public final AppCompatTextView actionSelectService;

  @NonNull
  public final AppCompatTextView actionSelectService2;

  @NonNull
  public final AppCompatTextView actionSelectService3;

  @NonNull
  public final AppCompatEditText etHost;

  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final AppCompatEditText etServiceName;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final LayoutActivityTitleRedBinding title;

  @NonNull
  public final AppCompatTextView tvCurrentService;

  /**
   * Arguments are matched by position only. Several share a type: three text views, three edit
   * fields and two buttons. Swapping two of them still compiles but points the fields at the wrong
   * views, so a subclass must pass each view in the slot that matches this parameter order.
   */
  protected ActivitySetServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionSave, AppCompatButton actionSaveAndUse, AppCompatRadioButton actionSelectHttp, AppCompatRadioButton actionSelectHttps, AppCompatTextView actionSelectService, AppCompatTextView actionSelectService2, AppCompatTextView actionSelectService3, AppCompatEditText etHost, AppCompatEditText etPost, AppCompatEditText etServiceName, RadioGroup rgSelect, LayoutActivityTitleRedBinding title, AppCompatTextView tvCurrentService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSave = actionSave;
    this.actionSaveAndUse = actionSaveAndUse;
    this.actionSelectHttp = actionSelectHttp;
    this.actionSelectHttps = actionSelectHttps;
    this.actionSelectService = actionSelectService;
    this.actionSelectService2 = actionSelectService2;
    this.actionSelectService3 = actionSelectService3;
    this.etHost = etHost;
    this.etPost = etPost;
    this.etServiceName = etServiceName;
    this.rgSelect = rgSelect;
    this.title = title;
    // Marks the included title binding as contained in this one, so its rebinds are driven from
    // here. This must come after title is assigned, because it reads the field.
    setContainedBinding(this.title);
    this.tvCurrentService = tvCurrentService;
  }
}
