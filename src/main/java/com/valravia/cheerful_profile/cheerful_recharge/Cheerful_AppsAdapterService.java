/*
 * Binds a list of Cheerful_UpiPayConfigBean items into RecyclerView rows, each showing the bean's
 * app name and an icon that Glide loads from its url. Rows are inflated from cheerful_item_app,
 * and a tap on a row passes that row's bean to the ClickListener given to the constructor. The
 * adapter keeps the caller's list reference rather than a copy, so getItemCount follows whatever
 * that list currently holds.
 */
package com.valravia.cheerful_profile.cheerful_recharge;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valravia.live.R;

import java.util.List;

public class Cheerful_AppsAdapterService extends RecyclerView.Adapter<Cheerful_AppsAdapterService.AppViewHolder> {

    private Context mContext;
    private List<Cheerful_UpiPayConfigBean> mList;
    /**
     * Receives the bean of a tapped row; it is called from each row's click handler.
     */
    ClickListener listener;

    public interface ClickListener{
        void click(Cheerful_UpiPayConfigBean configBean);
    }

    public Cheerful_AppsAdapterService(Context mContext, List<Cheerful_UpiPayConfigBean> list,ClickListener listener){
        this.mContext = mContext;
        this.mList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {

        Cheerful_UpiPayConfigBean upiBean = mList.get(position);
        // String.valueOf turns a null app name into the text "null" instead of passing null to
        // setText.
        String appName = String.valueOf(upiBean.getAppName());

        holder.name.setText(appName);
        // Loading into the row's own ImageView lets Glide replace the request a recycled row made
        // for its previous item.
        Glide.with(holder.icon).load(upiBean.getUrl()).into(holder.icon);

        // The listener is set again on every bind and captures the bean for this position, so a
        // recycled row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the listener is logged, so a failing click does not crash the
                // row.
                try{
                    listener.click(upiBean);
                }catch(Exception e){
                    Log.e("Cheerful_AppsAdapter", "click listener failed", e);
                }
            }
        });
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        return new AppViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cheerful_item_app, parent, false));
    }

    /**
     * Caches the icon and name views once per row so binding does not search the view tree again.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.appIcon);
            name = itemView.findViewById(R.id.appName);
        }
    }


}
