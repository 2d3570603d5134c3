/*
 * Inflates or wraps a layout and resolves ten required child views into public final fields, with
 * the root kept as a ConstraintLayout. Both inflate overloads hand the new tree to bind, and bind
 * is the only caller of the private constructor, so any instance a caller receives has every field
 * non-null. bind searches for the IDs in a fixed order and throws a NullPointerException naming
 * the first absent one instead of returning a partly filled object.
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

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogCreateGamePkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivGamePk;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  private CheerfulDialogCreateGamePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageView ivGamePk, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvGames, @NonNull RecyclerView rvMethod, @NonNull RecyclerView rvTime,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivGamePk = ivGamePk;
    this.ivQuestion = ivQuestion;
    this.rvGames = rvGames;
    this.rvMethod = rvMethod;
    this.rvTime = rvTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreateGamePkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreateGamePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but passing parent still lets it build layout
    // parameters for the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_game_pk, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreateGamePkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if tv_2 is absent, the first seven lookups succeed, id equals R.id.tv_2 at the
    // break, and tv_3 and tv_title are never searched.
    missingId: {
      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_game_pk;
      ImageView ivGamePk = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePk == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.rv_method;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found; a root of another class fails here
      // with a ClassCastException.
      return new CheerfulDialogCreateGamePkBinding((ConstraintLayout) rootView, btnStart, ivGamePk,
          ivQuestion, rvGames, rvMethod, rvTime, tv1, tv2, tv3, tvTitle);
    }
    // The local String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
