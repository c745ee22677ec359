/*
 * Holds fixed references to the five views of a web page screen: two tappable text views, a
 * ProgressBar, a title text view and a WebView from com.tencent.smtt.sdk.
 * ActivityWebViewBindingImpl supplies them through the constructor.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionBack;

  @NonNull
  public final AppCompatTextView actionClosed;

  @NonNull
  public final ProgressBar progressWv;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are matched by position. actionBack, actionClosed and tvTitleName are all text
   * views, so a swapped pair would compile but bind the wrong views.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionBack, AppCompatTextView actionClosed, ProgressBar progressWv, AppCompatTextView tvTitleName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionClosed = actionClosed;
    this.progressWv = progressWv;
    this.tvTitleName = tvTitleName;
    this.webView = webView;
  }
}
