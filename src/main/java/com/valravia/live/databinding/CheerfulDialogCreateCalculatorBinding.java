/*
 * Holds typed references to the cheerful_dialog_create_calculator layout: a ConstraintLayout root
 * with a start text view, two image views, a RecyclerView, a numbered text view and a
 * Cheerful_ColorTextView title. Both inflate overloads pass the new root to bind, and bind can
 * also wrap a view tree that is already inflated. bind resolves the six children in order and
 * throws at the first one missing, so a returned binding never has a null field.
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

public final class CheerfulDialogCreateCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivBattle;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final Cheerful_ColorTextView tvTitle;

  private CheerfulDialogCreateCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull ImageView ivBattle, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvTime, @NonNull TextView tv3, @NonNull Cheerful_ColorTextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBattle = ivBattle;
    this.ivQuestion = ivQuestion;
    this.rvTime = rvTime;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreateCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreateCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when requested, so a null parent
    // is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreateCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes id first, so the throw after the block names the first absent child in
    // the order btn_start, iv_battle, iv_question, rv_time, tv_3, tv_title. Example: if
    // iv_question and tv_3 are both missing, only iv_question is reported.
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

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_time;
      // The lookup is typed by its variable, so a view with this id that is not a RecyclerView
      // throws ClassCastException instead of breaking out.
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a Cheerful_ColorTextView in the layout; any other view class fails this
      // typed lookup.
      Cheerful_ColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast still requires the layout root to
      // be a ConstraintLayout.
      return new CheerfulDialogCreateCalculatorBinding((ConstraintLayout) rootView, btnStart,
          ivBattle, ivQuestion, rvTime, tv3, tvTitle);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
