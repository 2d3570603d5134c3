/*
 * Declares the data binding type for the admin seat application list item, exposing its eight
 * child views as public final fields: gender, level and charm views, avatar, name, index, and
 * approve and reject icons. Unlike plain view bindings, this class is abstract. Every static
 * factory delegates to ViewDataBinding helpers with the layout id
 * cheerful_item_admin_apply_seat_list, and the data binding library picks the concrete subclass it
 * returns. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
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

import com.valravia.cheerful_view.Cheerful_UserGenderView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CheerfulItemAdminApplySeatListBinding extends ViewDataBinding {
  @NonNull
  public final Cheerful_UserGenderView genderView;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Cheerful_UserLevelView userCharm;

  @NonNull
  public final Cheerful_UserLevelView userGrade;

  /**
   * Subclasses pass the located views here; _bindingComponent, _root and _localFieldCount are
   * forwarded unchanged to ViewDataBinding.
   */
  public CheerfulItemAdminApplySeatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Cheerful_UserGenderView genderView, ImageView ivApprove,
      ShapeableImageView ivHead, ImageView ivReject, TextView tvIndex, TextView tvName,
      Cheerful_UserLevelView userCharm, Cheerful_UserLevelView userGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivApprove = ivApprove;
    this.ivHead = ivHead;
    this.ivReject = ivReject;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.userCharm = userCharm;
    this.userGrade = userGrade;
  }

  @NonNull
  public static CheerfulItemAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheerfulItemAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheerfulItemAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and, through the data binding mapper, returns the
    // binding registered for this layout id.
    return ViewDataBinding.<CheerfulItemAdminApplySeatListBinding>inflateInternal(inflater, R.layout.cheerful_item_admin_apply_seat_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CheerfulItemAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheerfulItemAdminApplySeatListBinding>inflateInternal(inflater, R.layout.cheerful_item_admin_apply_seat_list, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, supplying the default component just as the non-deprecated
   * inflate overloads do.
   */
  public static CheerfulItemAdminApplySeatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerfulItemAdminApplySeatListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that bind returns for this layout id to this
    // type.
    return (CheerfulItemAdminApplySeatListBinding)bind(component, view, R.layout.cheerful_item_admin_apply_seat_list);
  }
}
