// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import java.util.ArrayList;
import java.util.List;

/** The conversations, pinned first, then the latest first; it follows each change. */
public class ConversationListFragment extends Fragment {
    protected RecyclerView mList;
    protected BaseAdapter<BaseUiConversation> mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected ConversationListViewModel mConversationListViewModel;
    private final Runnable refresher = this::refresh;

    /** Holds the rows shown, renewed on each change. */
    public static class ConversationListViewModel {
        private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();

        public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationList; }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = requireContext();
        mRefreshLayout = new SmartRefreshLayout(c);
        mList = new RecyclerView(c);
        mList.setLayoutManager(new LinearLayoutManager(c));
        mAdapter = new BaseAdapter<>(RongConfigCenter.conversationListConfig().getProviderManager());
        mList.setAdapter(mAdapter);
        mRefreshLayout.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mConversationListViewModel = new ConversationListViewModel();
        return mRefreshLayout;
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

    public void addHeaderView(View view) { mAdapter.addHeaderView(view); }

    private void refresh() {
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation c : ImStore.conversations()) rows.add(new BaseUiConversation(c));
        mAdapter.setDataCollection(rows);
        mConversationListViewModel.conversationList.setValue(new ArrayList<>(mAdapter.getData()));
    }
}
