/*
 * Exposes the six views of the member application list item as public fields and offers static
 * factories that inflate the layout or bind an existing view to it. The layout's root is not
 * exposed. Short overloads add DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass R.layout.cheerful_item_new_member_apply_list to ViewDataBinding's helpers,
 * which return the concrete binding. That binding's constructor fills the fields below.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_new_member_apply_list, exposing the views its
 * callers use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemNewMemberApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccept;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final ImageView ivReject;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvStatus;
  
  @NonNull
  public final Cheerful_UserLevelView userGradeView;
  
  /**
   * Assigns each view as passed. The order is field-name order, so ivAccept comes before ivHead
   * even though the head view appears first in the slot map.
   */
  public CheerfulItemNewMemberApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccept, ImageView ivHead, ImageView ivReject,
      TextView tvName, TextView tvStatus, Cheerful_UserLevelView userGradeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ivHead = ivHead;
    this.ivReject = ivReject;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.userGradeView = userGradeView;
  }
  
  @NonNull
  public static CheerfulItemNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes layout params from root. Only when attachToRoot is true is the new view added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemNewMemberApplyListBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the library builds.
    return ViewDataBinding.<CheerfulItemNewMemberApplyListBinding>inflateInternal(inflater, R.layout.cheerful_item_new_member_apply_list, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemNewMemberApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach yield a standalone item view.
    return ViewDataBinding.<CheerfulItemNewMemberApplyListBinding>inflateInternal(inflater, R.layout.cheerful_item_new_member_apply_list, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemNewMemberApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's result to this class.
    return (CheerfulItemNewMemberApplyListBinding)bind(component, view, R.layout.cheerful_item_new_member_apply_list);
  }
}
