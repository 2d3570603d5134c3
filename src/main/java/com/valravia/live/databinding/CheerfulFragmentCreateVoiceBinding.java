/*
 * Connects the cheerful_fragment_create_voice layout to a root ConstraintLayout, one
 * MaterialButton and two Cheerful_GoLiveOptionView options. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up the three children by id and builds the binding
 * only if all are present; otherwise it throws naming the first missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_GoLiveOptionView;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulFragmentCreateVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoLive;

  @NonNull
  public final Cheerful_GoLiveOptionView goPartyCall;

  @NonNull
  public final Cheerful_GoLiveOptionView goPartyGame;

  /**
   * Private; bind is the only caller and supplies views it has already verified.
   */
  private CheerfulFragmentCreateVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoLive, @NonNull Cheerful_GoLiveOptionView goPartyCall,
      @NonNull Cheerful_GoLiveOptionView goPartyGame) {
    this.rootView = rootView;
    this.btnGoLive = btnGoLive;
    this.goPartyCall = goPartyCall;
    this.goPartyGame = goPartyGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentCreateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentCreateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.cheerful_fragment_create_voice, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentCreateVoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If go_party_call is missing, go_party_game is never looked up, and the error names
    // go_party_call.
    missingId: {
      id = R.id.btn_go_live;
      MaterialButton btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.go_party_call;
      Cheerful_GoLiveOptionView goPartyCall = ViewBindings.findChildViewById(rootView, id);
      if (goPartyCall == null) {
        break missingId;
      }

      id = R.id.go_party_game;
      Cheerful_GoLiveOptionView goPartyGame = ViewBindings.findChildViewById(rootView, id);
      if (goPartyGame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CheerfulFragmentCreateVoiceBinding((ConstraintLayout) rootView, btnGoLive,
          goPartyCall, goPartyGame);
    }
    // Converts the failing id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
