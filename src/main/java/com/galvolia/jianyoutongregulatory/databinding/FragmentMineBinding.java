/*
 * Exposes the views of the fragment_mine layout to calling code and carries one bindable UserDao
 * that a subclass copies into those views. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which do the work. The view fields are set once in the constructor and
 * never reassigned, so they stay valid for the binding's whole life. Subclasses implement setData
 * and decide how mData reaches the views.
 */
package com.galvolia.jianyoutongregulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvolia.jianyoutongregulatory.R;
import com.galvolia.jianyoutongregulatory.dao.UserDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionGotoFeedback;

  @NonNull
  public final LinearLayoutCompat actionGotoHelpCenter;

  @NonNull
  public final LinearLayoutCompat actionGotoMessage;

  @NonNull
  public final LinearLayoutCompat actionGotoSetting;

  /**
   * In FragmentMineBindingImpl this comes from slot 0 of the mapped views, so it is the root of
   * the inflated layout.
   */
  @NonNull
  public final SmartRefreshLayout actionRefreshMine;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRoleName;

  @NonNull
  public final AppCompatTextView tvUsername;

  @Bindable
  protected UserDao mData;

  /**
   * Takes views already found in the inflated tree; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and FragmentMineBindingImpl passes 0.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionGotoFeedback, LinearLayoutCompat actionGotoHelpCenter,
      LinearLayoutCompat actionGotoMessage, LinearLayoutCompat actionGotoSetting,
      SmartRefreshLayout actionRefreshMine, AppCompatImageView ivBackground,
      ShapeableImageView sivAvatar, AppCompatTextView tvName, AppCompatTextView tvRoleName,
      AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGotoFeedback = actionGotoFeedback;
    this.actionGotoHelpCenter = actionGotoHelpCenter;
    this.actionGotoMessage = actionGotoMessage;
    this.actionGotoSetting = actionGotoSetting;
    this.actionRefreshMine = actionRefreshMine;
    this.ivBackground = ivBackground;
    this.sivAvatar = sivAvatar;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable UserDao data);

  @Nullable
  public UserDao getData() {
    return mData;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null the inflated tree
    // is added to root at once; with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from fragment_mine, because that layout
   * id is what the lookup is checked against.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
