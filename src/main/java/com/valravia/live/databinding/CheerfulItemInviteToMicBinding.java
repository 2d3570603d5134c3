/*
 * Offers a typed handle to the invite-to-mic item layout: five public view fields set once by the
 * constructor, plus static factories. The three short factories fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which take a component explicitly. Those
 * overloads pass this layout's id to the library, and the library builds the concrete subclass
 * that finds and hands over the views.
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
 * Data binding form of R.layout.cheerful_item_invite_to_mic, exposing the views its callers use.
 * The library creates the concrete subclass.
 */
public abstract class CheerfulItemInviteToMicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInvite;
  
  @NonNull
  public final ImageView ivGender;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final ImageView ivRoomOwner;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * The concrete subclass calls this with the views it found. _localFieldCount is how many
   * observed fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  public CheerfulItemInviteToMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvite, ImageView ivGender, ImageView ivHead, ImageView ivRoomOwner,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivRoomOwner = ivRoomOwner;
    this.tvName = tvName;
  }
  
  @NonNull
  public static CheerfulItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CheerfulItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheerfulItemInviteToMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library inflate it and pick the matching binding class. The
    // result comes back typed through the explicit type argument.
    return ViewDataBinding.<CheerfulItemInviteToMicBinding>inflateInternal(inflater, R.layout.cheerful_item_invite_to_mic, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static CheerfulItemInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching, so the caller must add
    // the returned root to a parent itself.
    return ViewDataBinding.<CheerfulItemInviteToMicBinding>inflateInternal(inflater, R.layout.cheerful_item_invite_to_mic, null, false, component);
  }
  
  @Deprecated
  public static CheerfulItemInviteToMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, using the given component, and
    // narrows the library's result to this type.
    return (CheerfulItemInviteToMicBinding)bind(component, view, R.layout.cheerful_item_invite_to_mic);
  }
}
