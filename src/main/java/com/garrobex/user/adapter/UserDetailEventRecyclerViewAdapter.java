/*
 * Binds a list of UserDetailEventBeanData entries to rows that each show the entry's content text.
 * Row taps are passed by position to a listener set through setOnEventRecyclerView. Holders read
 * the listener at click time, so a listener set after the rows exist still takes effect.
 */
package com.garrobex.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.user.bean.UserDetailEventBeanData;

import java.util.List;

public class UserDetailEventRecyclerViewAdapter extends RecyclerView.Adapter<UserDetailEventRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Stored by reference, not copied here, so changes to the caller's list need a notify call on
     * this adapter before the rows update.
     */
    private final List<UserDetailEventBeanData> list;
    /**
     * Null until set; while it is null, taps are ignored.
     */
    private onEventRecyclerView onEventRecyclerView;

    public UserDetailEventRecyclerViewAdapter(Context context, List<UserDetailEventBeanData> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.user_detail_event, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserDetailEventBeanData bean = list.get(position);
        holder.content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class, so its click handler can read the adapter's current listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView content;

        public ViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.detail_event_content);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEventRecyclerView != null) {
                        // getLayoutPosition gives the row's place in the latest layout pass, which
                        // matches an index into list when no changes are pending.
                        onEventRecyclerView.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface onEventRecyclerView {
        void onItemClick(int position);
    }

    public void setOnEventRecyclerView(UserDetailEventRecyclerViewAdapter.onEventRecyclerView onEventRecyclerView) {
        this.onEventRecyclerView = onEventRecyclerView;
    }
}
