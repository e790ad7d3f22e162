/*
 * Only measurement changes. The height spec is replaced with AT_MOST and Integer.MAX_VALUE >> 2,
 * the largest size MeasureSpec's 30-bit size field can hold, so the GridView sizes itself to all
 * of its rows.
 */
package com.garrobex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//不滚动、按内容全部高度显示的GridView，用在RecyclerView的条目里
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
