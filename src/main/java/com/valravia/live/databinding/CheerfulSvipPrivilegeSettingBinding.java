/*
 * Binds the cheerful_svip_privilege_setting layout, whose root must be a ConstraintLayout, to four
 * public view fields. inflate builds the layout and passes its root to bind; bind resolves the
 * children by ID in declaration order and throws NullPointerException naming the first absent ID,
 * so a returned binding never has a null field.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulSvipPrivilegeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingRv;

  @NonNull
  public final View statusBarView;

  /**
   * Typed as AppCompatImageView, so the view at svip_setting_back must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView svipSettingBack;

  @NonNull
  public final TextView titleTv;

  private CheerfulSvipPrivilegeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingRv, @NonNull View statusBarView,
      @NonNull AppCompatImageView svipSettingBack, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.settingRv = settingRv;
    this.statusBarView = statusBarView;
    this.svipSettingBack = svipSettingBack;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from inflation, so the container it is later
    // added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipPrivilegeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_svip_privilege_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipPrivilegeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Setting id before each lookup is what lets the code after the block know which view was
    // missing.
    missingId: {
      id = R.id.setting_rv;
      RecyclerView settingRv = ViewBindings.findChildViewById(rootView, id);
      if (settingRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svip_setting_back;
      AppCompatImageView svipSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (svipSettingBack == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; a root of any class other than
      // ConstraintLayout throws ClassCastException at this cast.
      return new CheerfulSvipPrivilegeSettingBinding((ConstraintLayout) rootView, settingRv,
          statusBarView, svipSettingBack, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without title_tv, for example, produces a message ending in id/title_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
