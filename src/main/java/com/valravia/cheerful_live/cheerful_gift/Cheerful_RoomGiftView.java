/*
 * Container that inflates three animated gift item views and hands them to one controller, which
 * then receives each incoming gift. Every constructor path inflates, so the view works from XML
 * and from code. Detaching from the window calls the controller's onDestroy.
 */
package com.valravia.cheerful_live.cheerful_gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valravia.pritarix.SocketLiveSendGift;
import com.valravia.live.R;

public class Cheerful_RoomGiftView extends ConstraintLayout {


    public Cheerful_Room_CommonGiftController mSmallGiftControlCheerful;


    public Cheerful_RoomGiftView(Context context) {
        this(context, null);
    }

    public Cheerful_RoomGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cheerful_RoomGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewCheerful();
    }

    private void initViewCheerful() {
        // The layout is attached directly to this view, so the findViewById calls below search its
        // new children.
        LayoutInflater.from(getContext()).inflate(R.layout.cheerful_room_module_gift_layout_gift_view, this, true);
        Cheerful_Room_AnimationGiftItemView senGiftItemView = findViewById(R.id.senGiftItemView);
        Cheerful_Room_AnimationGiftItemView senGiftItemViewTop = findViewById(R.id.senGiftItemViewTop);
        Cheerful_Room_AnimationGiftItemView senGiftItemViewBottom = findViewById(R.id.senGiftItemViewBottom);
        mSmallGiftControlCheerful = new Cheerful_Room_CommonGiftController();
        // The item views are passed in bottom, middle, top order, and the controller receives them
        // in that order.
        mSmallGiftControlCheerful.setGiftLayoutCheerful(senGiftItemViewBottom, senGiftItemView, senGiftItemViewTop);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDestroy runs on every detach. The controller is created only once, in the constructor,
        // so reattaching this view reuses that same instance.
        this.mSmallGiftControlCheerful.onDestroy();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }


    public void showEffectGiftCheerful(Cheerful_GiftModel entity, SocketLiveSendGift dataSend) {
        // Both the gift model and the socket payload are passed to the controller unchanged. All
        // queuing and display of the gift happens inside loadGiftCheerful.
        mSmallGiftControlCheerful.loadGiftCheerful(entity, dataSend);
    }
}
