/*
 * Sets a ListView's height to the sum of its rows' measured heights plus dividers, so it can show
 * every row unscrolled inside a scrolling parent.
 */
package com.garrobex.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * 按所有行的高度设置 ListView 的高度，使它在滚动布局里显示全部行
 */
public class ListViewHeightUtils {

    public void setListViewHeightBasedOnChildren(Adapter adapter, ListView listView) {
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 100 px with 2 px dividers give 300 + 2 × 2 =
        // 304.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
