/*
 * Gives typed access to the two image views of the edit-space list item layout. The inflate
 * overloads inflate the layout and pass it to bind, which looks up both children by id. bind
 * returns the binding only when both are found and otherwise throws, naming the missing id. The
 * root ConstraintLayout is kept privately and returned by getRoot.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class EditSpaceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView spaceCover;
    @NonNull
    public final ImageView spaceDelete;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private EditSpaceItemBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView spaceCover, @NonNull ImageView spaceDelete) {
        this.rootView = rootView;
        this.spaceCover = spaceCover;
        this.spaceDelete = spaceDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root, not the parent;
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.edit_space_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditSpaceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.space_cover;
            ImageView spaceCover = ViewBindings.findChildViewById(rootView, id);
            if (spaceCover == null) {
                break missingId;
            }

            id = R.id.space_delete;
            ImageView spaceDelete = ViewBindings.findChildViewById(rootView, id);
            if (spaceDelete == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, even when
            // both children were found.
            return new EditSpaceItemBinding((ConstraintLayout) rootView, spaceCover, spaceDelete);
        }
        // Example: with space_cover present and space_delete absent, id is R.id.space_delete, and
        // the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
