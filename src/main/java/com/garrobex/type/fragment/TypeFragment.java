/*
 * Builds the market tab from a row of type filters, a row of style toggles, and a list fed by six
 * network replies. initView creates equal-width label TextViews for both rows and sends all their
 * taps to onClick. initData sends six GET requests and builds TypeFragmentAdapter once every reply
 * has arrived. A style tap toggles one selected style; any other label tap opens
 * SelectResultListActivity with that label's text and the chosen style, if there is one.
 */
package com.garrobex.type.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.base.BaseFragment;
import com.garrobex.base.PlayTypeEnum;
import com.garrobex.type.activity.SelectResultListActivity;
import com.garrobex.type.adapter.TypeFragmentAdapter;
import com.garrobex.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

//市场：六个剧本分区，及按剧本种类、风格筛选
public class TypeFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = TypeFragment.class.getSimpleName();
    //应答按请求的序号存为 "0"…"5"（RECENTLY_URL 与 RECOMMENDPLAY_URL 同址）
    private String[] urls = {Constants.RECENTLY_URL, Constants.CITYEXCLUSIVE_URL, Constants.CITYLIMIT_URL,
            Constants.BOXPLAY_URL, Constants.ACTIONPLAY_URL, Constants.RECOMMENDPLAY_URL};
    /**
     * Holds raw reply strings keyed by request index "0" to "5"; the adapter is built once it
     * holds one entry per URL.
     */
    private Map<String, Object> dataBean = new HashMap<>();
    private RecyclerView rv_type;
    private LinearLayout ll_style;
    //选中的风格，未选为 null
    private String style;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_type, null);
        rv_type = view.findViewById(R.id.rv_type);
        LinearLayout ll_select = view.findViewById(R.id.ll_select);
        ll_style = view.findViewById(R.id.ll_style);
        //筛选：不限 及 剧本种类
        PlayTypeEnum playType = new PlayTypeEnum();
        // i runs from 0 to 4: index 0 gets the unrestricted label, and 1 to 4 go through
        // PlayTypeEnum.change, giving five labels in the row.
        for (int i = 0; i <= 4; i++) {
            addLabel(ll_select, i == 0 ? "不限" : playType.change(i));
        }
        //风格：点一个选中，再点取消
        for (String s : mContext.getResources().getStringArray(R.array.play_styles)) {
            // Only the style labels get the filter_label colour state list, so their text colour
            // can follow the selected flag that onClick sets.
            addLabel(ll_style, s).setTextColor(mContext.getResources().getColorStateList(R.color.filter_label));
        }
        return view;
    }

    //每行的标签等宽
    private TextView addLabel(LinearLayout row, String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 20, 0, 20);
        tv.setOnClickListener(this);
        // A width of 0 with weight 1 splits the row evenly; the five type labels each take a fifth
        // of its width.
        row.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    @Override
    public void initData() {
        for (int i = 0; i < urls.length; i++) {
            // Each callback keeps its own index, so it stores under the right key whatever order
            // the replies arrive in.
            final String key = String.valueOf(i);
            OkHttpUtils.get().url(urls[i]).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "市场请求失败==" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    dataBean.put(key, response);
                    // Example: replies 3, 0, 5, 1 and 4 bring the size to 5 and build nothing;
                    // when 2 arrives the size is 6 and the adapter is built. If any request fails,
                    // the size never reaches 6 and the list stays empty.
                    if (dataBean.size() == urls.length) {
                        rv_type.setAdapter(new TypeFragmentAdapter(mContext, dataBean));
                        rv_type.setLayoutManager(new GridLayoutManager(mContext, 1));
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Style labels are told apart by their parent row; any other label goes on to open the
        // results screen.
        if (v.getParent() == ll_style) {
            // Tapping the selected style clears it, and tapping another style selects that one
            // instead. Example: after A is selected, tapping A gives null, and tapping B gives B.
            style = v.isSelected() ? null : ((TextView) v).getText().toString();
            for (int i = 0; i < ll_style.getChildCount(); i++) {
                // At most the tapped label ends up selected, and none does right after a style is
                // cleared.
                ll_style.getChildAt(i).setSelected(ll_style.getChildAt(i) == v && style != null);
            }
            return;
        }
        Intent intent = new Intent(mContext, SelectResultListActivity.class);
        // The tapped label's text is sent unchanged under selectBean.
        intent.putExtra("selectBean", ((TextView) v).getText().toString());
        if (style != null) {
            // The selctStyleBean extra is added only while a style is chosen; otherwise the
            // receiver gets no such extra.
            intent.putExtra("selctStyleBean", style);
        }
        mContext.startActivity(intent);
    }
}
