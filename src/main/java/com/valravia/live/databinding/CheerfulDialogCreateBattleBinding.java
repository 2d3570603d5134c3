/*
 * Holds typed references to the thirteen child views of the cheerful_dialog_create_battle layout
 * under a ConstraintLayout root. The child views are a start text view, image views, two
 * ShapeableImageViews, two RecyclerViews, numbered text views, a Cheerful_ColorTextView title and
 * two plain views. The inflate overloads funnel into bind, which can also wrap a view tree that is
 * already inflated. bind looks up every child in a fixed order and gives up at the first absent
 * one. A binding therefore exists only when all thirteen are present, and its final fields keep
 * pointing at that same tree.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogCreateBattleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivBattle;

  @NonNull
  public final ShapeableImageView ivBlueSelect;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ShapeableImageView ivRedSelect;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final Cheerful_ColorTextView tvTitle;

  @NonNull
  public final View vBlue;

  @NonNull
  public final View vRed;

  private CheerfulDialogCreateBattleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ImageView ivBattle,
      @NonNull ShapeableImageView ivBlueSelect, @NonNull ImageView ivQuestion,
      @NonNull ShapeableImageView ivRedSelect, @NonNull RecyclerView rvMode,
      @NonNull RecyclerView rvTime, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull Cheerful_ColorTextView tvTitle, @NonNull View vBlue,
      @NonNull View vRed) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBattle = ivBattle;
    this.ivBlueSelect = ivBlueSelect;
    this.ivQuestion = ivQuestion;
    this.ivRedSelect = ivRedSelect;
    this.rvMode = rvMode;
    this.rvTime = rvTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.vBlue = vBlue;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreateBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflated root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreateBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that adding the root happens in one place below; parent serves
    // here only to supply layout params and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_battle, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreateBattleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup sets id first, so the throw after the block reports the first missing child in
    // this order: btn_start, iv_battle, iv_blue_select, iv_question, iv_red_select, rv_mode,
    // rv_time, tv_1, tv_2, tv_3, tv_title, v_blue, v_red. Example: with rv_mode and v_red both
    // absent, the message names rv_mode and v_red is never checked.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_battle;
      ImageView ivBattle = ViewBindings.findChildViewById(rootView, id);
      if (ivBattle == null) {
        break missingId;
      }

      id = R.id.iv_blue_select;
      // The type comes from the variable, so a view with this id that is not a ShapeableImageView
      // throws ClassCastException here instead of taking the null path.
      ShapeableImageView ivBlueSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueSelect == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_red_select;
      ShapeableImageView ivRedSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSelect == null) {
        break missingId;
      }

      id = R.id.rv_mode;
      RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
      if (rvMode == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Typed as Cheerful_ColorTextView, so the layout must use that class for tv_title; a plain
      // TextView there fails on this assignment.
      Cheerful_ColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_blue;
      // Held as plain View, so any view class with this id satisfies the lookup.
      View vBlue = ViewBindings.findChildViewById(rootView, id);
      if (vBlue == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // All children are non-null by now; the cast still needs the layout root to be a
      // ConstraintLayout.
      return new CheerfulDialogCreateBattleBinding((ConstraintLayout) rootView, btnStart, ivBattle,
          ivBlueSelect, ivQuestion, ivRedSelect, rvMode, rvTime, tv1, tv2, tv3, tvTitle, vBlue,
          vRed);
    }
    // The failing id is turned into its resource name so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
