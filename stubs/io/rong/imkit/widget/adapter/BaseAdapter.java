// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** Header views, then the items (each drawn by its provider), or the empty view when there are none. */
public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int HEADER = 100000;
    private static final int EMPTY = 200000;
    private final ProviderManager<T> providers;
    private final IViewProviderListener<T> listener = new IViewProviderListener<T>() {
    };
    private final List<T> data = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private int emptyLayout;

    public BaseAdapter(ProviderManager<T> providers) { this.providers = providers; }

    public List<T> getData() { return data; }

    /** Shows the items some provider takes. */
    public void setDataCollection(List<T> items) {
        data.clear();
        for (T item : items) if (providers.indexOf(item) >= 0) data.add(item);
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutId) {
        emptyLayout = layoutId;
        notifyDataSetChanged();
    }

    private boolean empty() { return data.isEmpty() && emptyLayout != 0; }

    @Override
    public int getItemCount() { return headers.size() + (empty() ? 1 : data.size()); }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER + position;
        return empty() ? EMPTY : providers.indexOf(data.get(position - headers.size()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY) return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(emptyLayout, parent, false));
        if (viewType < HEADER) return providers.get(viewType).onCreateViewHolder(parent, viewType);
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(parent.getContext(), box);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type < HEADER) {
            providers.get(type).bindViewHolder(holder, data.get(position - headers.size()), position - headers.size(), data, listener);
        } else if (type < EMPTY) {
            View header = headers.get(position);
            FrameLayout box = (FrameLayout) holder.getConvertView();
            if (header.getParent() != box) {
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                box.addView(header);
            }
        }
    }
}
