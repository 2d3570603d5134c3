/*
 * Gives typed access to the seven child views of the white load-more layout: three FrameLayouts, a
 * LinearLayout, a ProgressBar and two TextViews. Both inflate overloads inflate the layout and
 * funnel into bind, which resolves every child by id and builds the instance only if none is
 * missing. Otherwise bind throws, naming the first absent id. The root FrameLayout is kept
 * privately and returned by getRoot.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulWhiteLoadMoreLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the layout; bind requires it to be a FrameLayout because of the cast in
     * its return statement.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout loadMoreLoadCompleteView;
    @NonNull
    public final FrameLayout loadMoreLoadEndView;
    @NonNull
    public final FrameLayout loadMoreLoadFailView;
    @NonNull
    public final LinearLayout loadMoreLoadingView;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView tvPrompt;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found.
     */
    private CheerfulWhiteLoadMoreLayoutBinding(@NonNull FrameLayout rootView,
                                               @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
                                               @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
                                               @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulWhiteLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulWhiteLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than the parent; an attached result
        // would break the FrameLayout cast in bind.
        View root = inflater.inflate(R.layout.cheerful_white_load_more_layout, parent, false);
        // parent must be non-null whenever this is true, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulWhiteLoadMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break here jumps straight to the code after the block, carrying the failing id in id.
        missingId: {
            id = R.id.load_more_load_complete_view;
            FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadCompleteView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // All seven lookups succeeded at this point; a root that is not a FrameLayout still
            // fails here with ClassCastException.
            return new CheerfulWhiteLoadMoreLayoutBinding((FrameLayout) rootView,
                    loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView,
                    loadMoreLoadingView, loadingProgress, loadingText, tvPrompt);
        }
        // Example: with every view present except tv_prompt, id is R.id.tv_prompt at the break,
        // and the message reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
