/*
 * Looks up four views inside the cheer_reward_item layout (a Cheerful_ColorTextView, an ImageView
 * and two TextViews) and keeps them, with the LinearLayout root, in final fields. Callers use
 * either inflate overload, or call bind directly with a view that is already inflated. All three
 * routes end in bind, which is the only caller of the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Cheerful_ColorTextView rewardDesc;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardValue;

  private CheerRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull Cheerful_ColorTextView rewardDesc, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardName, @NonNull TextView rewardValue) {
    this.rootView = rootView;
    this.rewardDesc = rewardDesc;
    this.rewardIcon = rewardIcon;
    this.rewardName = rewardName;
    this.rewardValue = rewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_reward_item, parent, false);
    if (attachToParent) {
      // Only the caller's parent is changed. With attachToParent true the parent must be non-null,
      // or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.reward_desc;
      // The declared type Cheerful_ColorTextView is enforced at assignment, so a view of another
      // class under reward_desc throws ClassCastException rather than being reported as missing.
      Cheerful_ColorTextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.reward_value;
      TextView rewardValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardValue == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout; any other root throws
      // ClassCastException after all four children were found.
      return new CheerRewardItemBinding((LinearLayout) rootView, rewardDesc, rewardIcon, rewardName,
          rewardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
