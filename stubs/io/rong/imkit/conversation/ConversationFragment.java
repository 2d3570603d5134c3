// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the conversation named by the activity's intent ("ConversationIdentifier", else
 * a private one with "targetId"), oldest first, with the input bar below; it follows each change,
 * and marks what it shows read.
 */
public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    protected SmartRefreshLayout mRefreshLayout;
    protected BaseAdapter<UiMessage> mAdapter;
    private RecyclerView list;
    private ConversationIdentifier identifier;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = requireContext();
        Intent intent = requireActivity().getIntent();
        identifier = intent.getParcelableExtra("ConversationIdentifier");
        if (identifier == null) identifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, intent.getStringExtra("targetId"));
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        mRefreshLayout = new SmartRefreshLayout(c);
        list = new RecyclerView(c);
        list.setLayoutManager(new LinearLayoutManager(c));
        mAdapter = new BaseAdapter<>(RongConfigCenter.conversationConfig().providers);
        list.setAdapter(mAdapter);
        mRefreshLayout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(c);
        mRongExtension.findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> send());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImStore.changeListeners.add(refresher);
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImStore.changeListeners.remove(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        List<UiMessage> messages = new ArrayList<>();
        // Each change reloads every stored message of the conversation. Nothing listens on
        // mRefreshLayout here, so a pull loads no earlier history as it does in the real fragment.
        for (Message m : ImStore.messages(identifier.getType(), identifier.getTargetId())) messages.add(new UiMessage(m));
        mAdapter.setDataCollection(messages);
        list.scrollToPosition(Math.max(0, mAdapter.getItemCount() - 1));
        if (ImStore.unread(new Conversation.ConversationType[]{identifier.getType()}, identifier.getTargetId()) > 0) {
            IMCenter.getInstance().clearMessagesUnreadStatus(identifier.getType(), identifier.getTargetId(), null);
        }
    }

    private void send() {
        EditText input = mRongExtension.getInputEditText();
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        input.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), TextMessage.obtain(text)), null, null, null);
    }
}
