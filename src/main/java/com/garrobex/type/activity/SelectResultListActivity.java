/*
 * Lists the search results for a filter chosen on a previous screen. onCreate finds the views,
 * reads the chosen filter values from the launching Intent, and then sends one GET to the search
 * endpoint with no parameter, a "sort" parameter or an "order" parameter. Every success callback
 * goes into processSelectData. It parses the JSON, installs a SelectResultListViewAdapter, grows
 * the ListView to the height of all its rows, and only then registers item clicks. The parsed data
 * is kept in listBean so that onItemClick can map a tapped position back to a play id and open the
 * play detail screen.
 */
package com.garrobex.type.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.home.activity.HomePlayDetailListActivity;
import com.garrobex.home.bean.HomeCommonPlayBeanData;
import com.garrobex.type.adapter.SelectResultListViewAdapter;
import com.garrobex.type.bean.SelectResultListBeanData;
import com.garrobex.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SelectResultListActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = SelectResultListActivity.class.getSimpleName();

    private ImageButton goback;
    private ListView lv_select_result;
    private Context mContext;
    /**
     * Replaced by the "selectBean" extra in getDataFromSelect before getDataFromNet reads it, and
     * becomes null if that extra is absent.
     */
    private String order = "筛选";
    /**
     * Compared with order: when the chosen order equals this value, the request is sent without
     * any filter parameter.
     */
    private String text = "不限";
    /**
     * Style filter from the "selctStyleBean" extra. It is checked only when order differs from
     * text, and a non-null value is sent instead of order.
     */
    private String sort;
    /**
     * All three request variants call this one endpoint and differ only in their query parameter.
     */
    private String[] urls = new String[]{Constants.SEARCHLIST};
    private SelectResultListViewAdapter adapter;
    /**
     * Last parsed result. onItemClick indexes its list by row position, so it must be the same
     * data the current adapter was built from.
     */
    private SelectResultListBeanData.DataBean listBean;
    /**
     * Extra key under which the detail screen receives the tapped play.
     */
    private static final String SELECT_BEAN = "type_playBean";

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        // Keep the calls below in this order. The views must exist before any callback touches
        // lv_select_result, and the Intent must be read before getDataFromNet branches on order
        // and sort.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_result);
        //查找控件
        findViews();
        //接受筛选页面发送过来的数据
        getDataFromSelect();
        //加载网络数据
        getDataFromNet();

    }

    //重网络获取数据
    private void getDataFromNet() {
        // Example: order "不限" sends no parameter even when sort is set. Order "x" with sort "y"
        // sends sort=y, and order "x" with a null sort sends order=x.
        if (text.equals(order)) {//不限    ----按综合项来处理
            getGeneralMethod();
        } else {
            if (sort != null) {//风格
                getConditionStyleMethod();
            } else {//剧本杀
                getConditionMethod();
            }
        }
    }

    private void getConditionStyleMethod() {
        // On failure no adapter is set, so apart from the toast the list stays empty.
        OkHttpUtils.get().url(urls[0]).addParams("sort", sort).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "筛选页面请求失败==" + e.getMessage());
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "筛选页面请求成功==" + response);
                //解析数据
                processSelectData(response);
            }
        });
    }

    private void getConditionMethod() {
        // Sends the order value as the only filter.
        OkHttpUtils.get().url(urls[0]).addParams("order", order).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "筛选页面请求失败==" + e.getMessage());
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "筛选页面请求成功==" + response);
                //解析数据
                processSelectData(response);
            }
        });
    }

    private void getGeneralMethod() {
        Log.e(TAG, "路径======" + urls[0]);
        // Sends no parameters, so the endpoint's unfiltered list comes back.
        OkHttpUtils.get().url(urls[0]).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "筛选页面请求失败==" + e.getMessage());
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "筛选页面请求成功==" + response);
                //解析数据
                processSelectData(response);
            }
        });
    }

    //解析数据
    private void processSelectData(String response) {
        // A payload without a data object leaves listBean null, and no adapter or click listener
        // is set.
        SelectResultListBeanData selectResultListBeanData = JSON.parseObject(response, SelectResultListBeanData.class);
        //拿到DataBean
        listBean = selectResultListBeanData.getData();

        if (listBean != null) {
            //设置适配器
            adapter = new SelectResultListViewAdapter(mContext, listBean);
            lv_select_result.setAdapter(adapter);
            //动态设置listView高度
            setListViewHeightBasedOnChildren(adapter, lv_select_result);
            //条目的点击事件监听
            lv_select_result.setOnItemClickListener(this);
        }

    }

    /**
     * Adds up the measured height of every row plus the dividers between them, then fixes the
     * ListView at that height so all rows are laid out at once. Example: 3 rows of 120 px with a 2
     * px divider give 360 + 2 × 2 = 364 px. Rows are measured with spec 0 (unspecified), so each
     * reports its own preferred height.
     */
    public void setListViewHeightBasedOnChildren(Adapter adapter, ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a fresh row for each position, so
            // measuring touches no on-screen rows.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at zero for an empty list, giving a height of 0 instead
        // of a negative value.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    //查找控件
    private void findViews() {
        goback = (ImageButton) findViewById(R.id.goback);
        lv_select_result = (ListView) findViewById(R.id.lv_select_result);
        //监听点击事件
        goback.setOnClickListener(this);
    }

    //接受从筛选页面发送过来的数据
    private void getDataFromSelect() {
        //获取筛选页面发送过来的数据
        order = (String) getIntent().getSerializableExtra("selectBean");
        // Both extras are cast to String, so a non-String value throws ClassCastException here. A
        // missing extra gives null.
        sort = (String) getIntent().getSerializableExtra("selctStyleBean");
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v == goback) {//返回  销毁当前页面
            finish();
        }
    }

    //listview条目的点击事件监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the position directly as an index into the parsed list, which relies on the adapter
        // showing items in list order.
        SelectResultListBeanData.DataBean.ListBean itemBean = listBean.getList().get(position);
        //跳转到 推荐剧本的详情

        HomeCommonPlayBeanData.DataBean.ListBean playBean = new HomeCommonPlayBeanData.DataBean.ListBean();
        // Only the id is copied, so the detail screen gets a bean whose other fields keep their
        // defaults.
        playBean.setId(itemBean.getPlay().getId());

        Intent intent = new Intent(mContext, HomePlayDetailListActivity.class);
        intent.putExtra(SELECT_BEAN, playBean);
        // Started from the activity context, so no new-task flag is needed.
        mContext.startActivity(intent);
    }
}
