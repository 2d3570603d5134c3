/*
 * Holds final references to a share text view, a head image and a name text, set once by the
 * subclass constructor. Each static inflate and bind method ends in a library call with
 * R.layout.cheerful_item_family_invite_friend. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Data binding form of R.layout.cheerful_item_family_invite_friend, exposing the views its callers
 * use. The library creates the concrete subclass.
 */
public abstract class CheerfulItemFamilyInviteFriendBinding extends ViewDataBinding {
  /**
   * Typed as TextView; the subclass casts the view with id btn_share to it, so the layout must
   * hold a TextView or a subclass there.
   */
  @NonNull
  public final TextView btnShare;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * Stores the views as given; the subclass passes 0 local fields because the layout observes
   * nothing.
   */
  public CheerfulItemFamilyInviteFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShare, ImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }
  
  /**
   * With attachToRoot false the result is not added to root, and the caller must add it.
   */
  @NonNull
  public static CheerfulItemFamilyInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Passes a null parent and false, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static CheerfulItemFamilyInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Binds a view that was already inflated from this layout.
   */
  public static CheerfulItemFamilyInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemFamilyInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is needed here,
    // unlike in bind.
    return ViewDataBinding.<CheerfulItemFamilyInviteFriendBinding>inflateInternal(inflater, R.layout.cheerful_item_family_invite_friend, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemFamilyInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemFamilyInviteFriendBinding>inflateInternal(inflater, R.layout.cheerful_item_family_invite_friend, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemFamilyInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheerfulItemFamilyInviteFriendBinding)bind(component, view, R.layout.cheerful_item_family_invite_friend);
  }
}
