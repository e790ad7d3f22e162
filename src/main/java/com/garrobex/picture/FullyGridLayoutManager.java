/*
 * Adds no behaviour of its own: the constructor passes span count, orientation and the reverse
 * flag straight to GridLayoutManager.
 */
package com.garrobex.picture;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 图片选择网格的布局管理器：放在滚动页面里时测量全部行。
 * GridLayoutManager 默认开启 auto-measure，wrap_content 的高度会把每一行都排出来再量。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
