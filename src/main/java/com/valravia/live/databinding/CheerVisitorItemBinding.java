/*
 * Declares the data-binding form of the cheer_visitor_item layout: ten typed view fields and
 * static factories. Each factory passes the layout's resource ID to the data binding library,
 * which builds the concrete binding for that ID. The overloads without a component argument fill
 * in DataBindingUtil's default component and pass on to the deprecated overloads that take one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The class is abstract; the subclass chosen by the library maps the views and runs the bindings.
 */
public abstract class CheerVisitorItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewTime;

  @NonNull
  public final ImageView userNameBlur;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final ImageView viewSex;

  /**
   * The subclass passes in the views it has already found; _localFieldCount tells the base class
   * how many observable local fields to track.
   */
  public CheerVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ImageView ivMessage, ImageView ivOnlineState, View line,
      TextView tvSeeTime, TextView tvUserName, TextView tvViewTime, ImageView userNameBlur,
      LinearLayout userNameLayout, ImageView viewSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivMessage = ivMessage;
    this.ivOnlineState = ivOnlineState;
    this.line = line;
    this.tvSeeTime = tvSeeTime;
    this.tvUserName = tvUserName;
    this.tvViewTime = tvViewTime;
    this.userNameBlur = userNameBlur;
    this.userNameLayout = userNameLayout;
    this.viewSex = viewSex;
  }

  @NonNull
  public static CheerVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies the default binding component, then inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheerVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cheer_visitor_item and returns the binding built for that
    // layout, cast to this type.
    return ViewDataBinding.<CheerVisitorItemBinding>inflateInternal(inflater, R.layout.cheer_visitor_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheerVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root is not attached and gets no container layout
    // params.
    return ViewDataBinding.<CheerVisitorItemBinding>inflateInternal(inflater, R.layout.cheer_visitor_item, null, false, component);
  }

  public static CheerVisitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerVisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns the base ViewDataBinding type, so the result is
    // cast back to this class.
    return (CheerVisitorItemBinding)bind(component, view, R.layout.cheer_visitor_item);
  }
}
