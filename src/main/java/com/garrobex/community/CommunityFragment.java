/*
 * Loads one exhibition reply for the community tab and hands it to ExhibitionFragmentAdapter in a
 * one-column grid. initView inflates the layout and finds the RecyclerView. initData then requests
 * EXHIBITION_URL with the stored user id and, on success, stores the raw reply under key "0"
 * before building the adapter. A failure is only logged, and the list stays empty.
 */
package com.garrobex.community;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.base.BaseFragment;
import com.garrobex.community.adapter.ExhibitionFragmentAdapter;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 社区：展会轮播图和公演剧目列表
 */
public class CommunityFragment extends BaseFragment {
    private static final String TAG = CommunityFragment.class.getSimpleName();

    private RecyclerView rvCommunity;
    /**
     * Holds raw reply strings keyed by index as text; this fragment writes only "0".
     */
    private Map<String, Object> dataBean = new HashMap<>();

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_community, null);
        rvCommunity = view.findViewById(R.id.rv_community);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        OkHttpUtils
                .get()
                .url(Constants.EXHIBITION_URL)
                .addParams("userId", new SharedHelper(mContext).read().get("aolId"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "展会请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "展会请求成功==" + response);
                        // A later reply overwrites key "0" and a fresh adapter is built, so
                        // repeated loads do not add entries.
                        dataBean.put("0", response);
                        rvCommunity.setAdapter(new ExhibitionFragmentAdapter(mContext, dataBean));
                        // One span puts every item in a single full-width column.
                        rvCommunity.setLayoutManager(new GridLayoutManager(mContext, 1));
                    }
                });
    }
}
