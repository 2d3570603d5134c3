/*
 * Binds the space-editing layout to six typed view fields plus its root. Both inflate methods end
 * in bind, which looks up the views under the root in a fixed order. bind throws with the resource
 * name of the first missing view, and otherwise builds the instance through the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only after bind has found all six views, so every public field is non-null for
 * the object's lifetime.
 */
public final class CheerEditSpaceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton spaceAdd;

  @NonNull
  public final TextView spaceNum;

  @NonNull
  public final RecyclerView spaceRv;

  @NonNull
  public final View statusBarView;

  private CheerEditSpaceActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView editSave,
      @NonNull ImageView ivBack, @NonNull MaterialButton spaceAdd, @NonNull TextView spaceNum,
      @NonNull RecyclerView spaceRv, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.editSave = editSave;
    this.ivBack = ivBack;
    this.spaceAdd = spaceAdd;
    this.spaceNum = spaceNum;
    this.spaceRv = spaceRv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerEditSpaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerEditSpaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root, not the parent, comes back for
    // binding; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.cheer_edit_space_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerEditSpaceActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id set by
    // the step that failed.
    missingId: {
      // Order matters only for the error: with edit_save and space_rv both absent, edit_save is
      // the one reported.
      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space_add;
      MaterialButton spaceAdd = ViewBindings.findChildViewById(rootView, id);
      if (spaceAdd == null) {
        break missingId;
      }

      id = R.id.space_num;
      TextView spaceNum = ViewBindings.findChildViewById(rootView, id);
      if (spaceNum == null) {
        break missingId;
      }

      id = R.id.space_rv;
      RecyclerView spaceRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new CheerEditSpaceActivityBinding((LinearLayout) rootView, editSave, ivBack, spaceAdd,
          spaceNum, spaceRv, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
