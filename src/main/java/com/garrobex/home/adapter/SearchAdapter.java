/*
 * Shows the search history as a list of rows, each showing one entry's play name. A new row is
 * inflated and its text view stored in a holder set as the view's tag; a recycled row takes the
 * holder back from the tag, and either way the name for the current position is written into it.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrobex.R;
import com.garrobex.home.bean.SearchBeanData;

import java.util.List;

//搜索的适配器
public class SearchAdapter extends BaseAdapter {
    private static final String TAG = SearchAdapter.class.getSimpleName();
    private final Context mContext;
    private final List<SearchBeanData.ResultBean.SearchHistoryBean> datas;
    private LayoutInflater mLayoutInflater;

    /**
     * The list is held by reference, and getCount reads its size on each call.
     */
    public SearchAdapter(Context context, List<SearchBeanData.ResultBean.SearchHistoryBean> datas) {
        this.mContext = context;
        Log.e(TAG,"mContent=="+mContext);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            Log.e(TAG,"设置数据=="+convertView+mContext);
            // The inflater is created the first time a row has to be inflated and kept in the
            // field.
            mLayoutInflater = LayoutInflater.from(mContext);
            // The row is inflated with no parent.
            convertView = mLayoutInflater.inflate(R.layout.search_item,null);
            viewHolder = new ViewHolder();
            viewHolder.search_item = (TextView)convertView.findViewById(R.id.search_item);
            convertView.setTag(viewHolder);
        } else {
            //复用convertView
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //根据位置得到数据
        SearchBeanData.ResultBean.SearchHistoryBean searchHistoryBean = datas.get(position);
        Log.e(TAG,"根据位置得到数据");
        // The name is set on every call, so a recycled row never keeps the previous entry's text.
        viewHolder.search_item.setText(searchHistoryBean.getPlay_name());

        return convertView;
    }

    static class ViewHolder{
        TextView search_item;
    }
}
