/*
 * Binds a LinearLayout-rooted layout with a Cheerful_VerificationCodeInput and four TextViews to
 * final fields. inflate creates the layout and passes its root to bind. bind checks all five ids
 * in order and either returns a binding with every field set or throws with the resource name of
 * the first missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_VerificationCodeInput;
import com.valravia.live.R;

public final class CheerfulDialogRoomPasswordInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain TextView here, unlike the MaterialButton bound under the same btn_confirm id in the
     * no-face dialog binding.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final Cheerful_VerificationCodeInput codeInput;

    /**
     * Declared a TextView although its name starts with iv, so ImageView calls such as
     * setImageResource are not available on it.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvErrorInfo;

    @NonNull
    public final TextView tvTitle;

    private CheerfulDialogRoomPasswordInputBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView btnConfirm,
        @NonNull Cheerful_VerificationCodeInput codeInput,
        @NonNull TextView ivClose,
        @NonNull TextView tvErrorInfo,
        @NonNull TextView tvTitle
    ) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.codeInput = codeInput;
      this.ivClose = ivClose;
      this.tvErrorInfo = tvErrorInfo;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CheerfulDialogRoomPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulDialogRoomPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the layout root, not parent, reaches bind; a true
      // attachToParent requires parent to be non-null.
      View root = inflater.inflate(R.layout.cheerful_dialog_room_password_input, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CheerfulDialogRoomPasswordInputBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first missing one leaves the block with its id.
      int id;
      missingId: {
        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        // The custom input is checked like the plain views: a layout without code_input fails bind
        // instead of yielding a binding with a null codeInput.
        id = R.id.code_input;
        Cheerful_VerificationCodeInput codeInput = ViewBindings.findChildViewById(rootView, id);
        if (codeInput == null) {
          break missingId;
        }

        id = R.id.iv_close;
        TextView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tv_error_info;
        TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorInfo == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // All five children were found; the cast still needs the root itself to be a LinearLayout.
        return new CheerfulDialogRoomPasswordInputBinding((LinearLayout) rootView, btnConfirm,
            codeInput, ivClose, tvErrorInfo, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
