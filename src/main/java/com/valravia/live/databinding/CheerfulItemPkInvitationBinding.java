/*
 * Exposes the invitation row's agree button, cover image, and its expiry, name and online-count
 * text views. It also supplies static ways to inflate the row or bind a view that already exists.
 * The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.cheerful_item_pk_invitation to ViewDataBinding and cast the
 * result. The five fields are final and are assigned only in the constructor.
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

import com.valravia.live.R;

/**
 * Data binding form of R.layout.cheerful_item_pk_invitation, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemPkInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;
  
  @NonNull
  public final ImageView ivCover;
  
  @NonNull
  public final TextView tvExpireSeconds;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvOnlineUserCount;
  
  /**
   * The views must arrive in this order: btnAgree, ivCover, tvExpireSeconds, tvName,
   * tvOnlineUserCount. Four of the five are TextViews, so a caller that swaps two of them would
   * still compile.
   */
  public CheerfulItemPkInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, ImageView ivCover, TextView tvExpireSeconds, TextView tvName,
      TextView tvOnlineUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.ivCover = ivCover;
    this.tvExpireSeconds = tvExpireSeconds;
    this.tvName = tvName;
    this.tvOnlineUserCount = tvOnlineUserCount;
  }
  
  @NonNull
  public static CheerfulItemPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemPkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the detached overload, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemPkInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, and each names the same layout id.
    return ViewDataBinding.<CheerfulItemPkInvitationBinding>inflateInternal(inflater, R.layout.cheerful_item_pk_invitation, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, and the view is never attached.
    return ViewDataBinding.<CheerfulItemPkInvitationBinding>inflateInternal(inflater, R.layout.cheerful_item_pk_invitation, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemPkInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns is cast to this type.
    return (CheerfulItemPkInvitationBinding)bind(component, view, R.layout.cheerful_item_pk_invitation);
  }
}
