/*
 * Lets the user type a keyword, keeps past keywords in a local SQLite table named records, and
 * fetches matching plays over HTTP. Every edit of the input box re-runs a LIKE query over the
 * stored keywords and swaps the history grid's cursor adapter. confirmSearch, reached from the
 * confirm button, the Enter key or a tap on a history entry, sends the trimmed keyword to the
 * server and stores it once. The reply is parsed with fastjson into listBean, which fills the
 * result list and is read again when a result row is tapped, to build the beans passed to
 * PlayDetailListActivity.
 */
package com.garrobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garrobex.R;
import com.garrobex.base.SearchListBeanData;
import com.garrobex.home.bean.PlayBeanData;
import com.garrobex.home.bean.SearchBeanData;
import com.garrobex.home.adapter.SearchAdapter;
import com.garrobex.search.adapter.SearchResultListViewAdapter;
import com.garrobex.utils.Constants;
import com.garrobex.utils.DateUtils;
import com.garrobex.utils.RecordSQLiteOpenHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SearchActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "SearchActivity";

    /**
     * Set only through setOnClickSearch; the Enter-key handler passes it the raw, untrimmed input
     * text before confirmSearch runs.
     */
    private ICallBack mCallBack;//搜索按钮的接口回调变量

    /**
     * Intent extra keys under which onItemClick hands the built beans to the detail screen.
     */
    private static final String SEARCH_PLAY_BEAN = "play_Bean";                  // 戏曲信息
    private static final String SEARCH_AUTHOR_BEAN = "author_Bean";              // 作者信息
    private static final String SEARCH_STUDIO_BEAN = "studio_Bean";              // 工作室信息


    private ImageButton searchBack;
    private EditText searchInfo;
    private TextView comfirm;
    private TextView history;
    private GridView searchHistory;
    private ImageView iv_clear;
    private ImageView search_delete;
    private ListView search_result;
    private Context mContext;
    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;

    private SearchBeanData.ResultBean resultBean;
    /**
     * Last parsed search reply; onItemClick indexes its list by the tapped row position, so it
     * must match what the result list shows.
     */
    private SearchListBeanData.DataBean listBean;
    private BaseAdapter baseAdapter;
    private SearchAdapter adapter;
    private SearchResultListViewAdapter listAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * Trimmed text of the most recent non-empty confirmed search.
     */
    private String keywords = null;

    /**
     * Must run after setContentView, because findViewById reads the inflated layout, and before
     * getDataFromLocal, whose queryData sets the visibility of these views.
     */
    private void findViews() {
        searchBack = (ImageButton) findViewById(R.id.search_back);
        searchInfo = (EditText) findViewById(R.id.search_info);
        comfirm = (TextView) findViewById(R.id.comfirm);
        history = (TextView) findViewById(R.id.history);
        searchHistory = (GridView) findViewById(R.id.search_history);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        search_delete = (ImageView) findViewById(R.id.search_delete);
        search_result = (ListView) findViewById(R.id.search_result);

        searchBack.setOnClickListener(this);
        comfirm.setOnClickListener(this);
        search_delete.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        searchInfo.addTextChangedListener(getWatcher());
    }

    @Override
    public void onClick(View v) {
        if (v == searchBack) {
            finish();
        } else if (v == comfirm) {//完成
            confirmSearch();
        } else if (v == search_delete) {
            // Clearing the text fires the TextWatcher, which re-queries with an empty filter and
            // so shows the whole history again.
            searchInfo.setText("");
        } else if (v == iv_clear) {
            // The table is wiped first so the empty-filter query returns no rows, which hides the
            // grid, its header and this clear icon.
            deleteData();
            queryData("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mContext = this;
        findViews();
        // Creates the helper that every later database call relies on, so it has to run before any
        // text change or click reaches queryData.
        getDataFromLocal();
    }

    /**
     * 获取本地的历史纪录
     */
    private void getDataFromLocal() {
        //创建数据库的帮助类的对象
        helper = new RecordSQLiteOpenHelper(mContext);
        // An empty filter becomes the pattern "%%", which matches every stored name.
        queryData("");//初始和查询要都显示全部历史记录
        searchInfo.setOnKeyListener(new View.OnKeyListener() { //监听回车键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press of Enter starts one search rather than
                // a second one on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 判断回调对象是否存在
                    if (mCallBack != null) {
                        // 传递数据
                        mCallBack.SearchAction(searchInfo.getText().toString());
                    }
                    confirmSearch();
                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;
            }
        });
    }

    /**
     * 根据输入框中的值来模糊查询数据库中的数据，并显示在列表上
     */
    private void queryData(String tempName) {
        // The id column is aliased to _id because CursorAdapter needs a column of that name; for
        // input "ab" the pattern is "%ab%", matching names such as "cab", newest first.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        // The grid's previous cursor is closed before its adapter is replaced.
        if (baseAdapter != null) {
            ((CursorAdapter) baseAdapter).getCursor().close();
        }
        //创建adapter适配器对象
        baseAdapter = new SimpleCursorAdapter(mContext, android.R.layout.simple_list_item_1, cursor, new String[]{"name"},
                new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        //设置适配器
        searchHistory.setAdapter(baseAdapter);
        baseAdapter.notifyDataSetChanged();
        // The listener is replaced on every query; it copies the tapped row's text into the box
        // and then searches with it.
        searchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(android.R.id.text1);//得到子控件的对象
                String history = textView.getText().toString();
                // setText fires afterTextChanged, so the grid is re-filtered by this value before
                // confirmSearch runs.
                searchInfo.setText(history);
                //用历史纪录的值进行搜索
                confirmSearch();
            }
        });
        Log.e(TAG,"历史记录===="+cursor.getCount());
        //当有历史纪录时，则显示
        if (cursor.getCount() != 0) {
            // Any match hides the result list so the history grid takes its place on screen.
            search_result.setVisibility(View.GONE);
            history.setVisibility(View.VISIBLE);
            searchHistory.setVisibility(View.VISIBLE);
            iv_clear.setVisibility(View.VISIBLE);
        } else {
            history.setVisibility(View.GONE);
            searchHistory.setVisibility(View.GONE);
            search_result.setVisibility(View.GONE);
            iv_clear.setVisibility(View.GONE);
        }
    }

    /*文本输入框监听方法*/
    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear-text icon on any change, including one that leaves the box
                // empty.
                search_delete.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the history grid always reflects the current text,
                // keystroke by keystroke.
                String tempName = searchInfo.getText().toString();
                queryData(tempName);
            }
        };
    }

    // 完成搜索业务
    private void confirmSearch() {
        // Whitespace-only input counts as empty, because the text is trimmed before the
        // comparison.
        if (searchInfo.getText().toString().trim().equals("")) {
            Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {//不为空的情况下才完成搜索业务，并插入数据库中
            history.setVisibility(View.GONE);
            iv_clear.setVisibility(View.GONE);
            //搜索的业务把输入的文字拿出来
            keywords = searchInfo.getText().toString().trim();
            // The request is asynchronous; the keyword is checked and stored below right away,
            // before any reply arrives.
            hasDataFromNet(keywords);
            // The exact-match check keeps each keyword in the table once; searching "ab" twice
            // leaves a single row.
            if (hasData(searchInfo.getText().toString().trim())) {//当想输入的数据和数据库的数据一致时，则不插入到数据库
            } else {//否则则插入到数据库
                insertData(searchInfo.getText().toString().trim());
            }
        }
    }

    /**
     * 删除数据库中所有的记录
     */
    private void deleteData() {
        // A writable database is opened and closed around each single statement, for deletes and
        // inserts alike.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * 插入数据
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The name is bound as a parameter, so quotes in user input do not break the statement.
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * 检查数据是否存在
     */
    private boolean hasData(String name) {
        //Cursor移动到下一个
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{name});
        //判断是否有下一个
        boolean found = cursor.moveToNext();
        // The cursor is closed before returning, since only whether a first row exists is needed.
        cursor.close();
        return found;
    }

    /**
     * 根据关键字请求搜索结果
     */
    private void hasDataFromNet(String keywords) {
        // The trimmed keyword is sent as the query parameter "keywords" on a GET to
        // Constants.SEARCHLIST.
        String url = Constants.SEARCHLIST;
        OkHttpUtils
                .get()
                .url(url)
                .addParams("keywords", keywords)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Failures are only logged; the screen keeps whatever it showed before.
                        Log.e(TAG, "搜索请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "搜索请求成功==" + response);
                        processDataFromNet(response);
                    }
                });
    }

    /**
     * 解析数据
     */
    private void processDataFromNet(String result) {
        // getData returns null when the reply lacks its data object, which the else branch reports
        // with a toast.
        listBean = JSON.parseObject(result, SearchListBeanData.class).getData();
        if (listBean != null) {
            // An empty list prints as "[]", of length 2; any element makes the string longer and
            // selects the display branch.
            if (!(listBean.getList().toString().length()==2)) {//当没有数据时，显示为[]
                search_result.setVisibility(View.VISIBLE);//显示列表
                //设置适配器
                listAdapter = new SearchResultListViewAdapter(mContext,listBean);
                // The adapter is built from the same listBean that onItemClick reads, so row
                // positions map straight onto list indexes.
                search_result.setAdapter(listAdapter);
                //设置ListView的高度
                setListViewHeightBasedOnChildren(adapter, search_result);
                //设置item点击事件
                search_result.setOnItemClickListener(this);
            }else {
                Toast.makeText(mContext,"未找到相关信息，请重新查询",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(mContext,"未找到相关信息，请重新查询",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置搜索按钮的回调
     */
    public void setOnClickSearch(ICallBack callBack) {
        // Must be called before the Enter key is pressed for the callback to receive the text.
        mCallBack = callBack;
    }

    /**
     * 请求网络数据使用okhttp
     */
    private void getDataFromNet() {
        // Fetches Constants.SEARCH_URL with no parameters and passes the body to processData.
        String url = Constants.SEARCH_URL;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e(TAG, "搜索页面请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, "搜索页面请求成功==" + response);
                        processData(response);
                    }
                });
    }

    /**
     * 解析数据
     */
    private void processData(String json) {
        // Re-looks up the grid and, when the reply has a result object, replaces its adapter with
        // a SearchAdapter built from the server's search_history entries.
        searchHistory = (GridView) findViewById(R.id.search_history);
        resultBean = JSON.parseObject(json, SearchBeanData.class).getResult();
        if (resultBean != null) {
            adapter = new SearchAdapter(this, resultBean.getSearch_history());
            searchHistory.setAdapter(adapter);
        }
    }

    /**
     * 主要用来动态设置 ListView 的高度的方法
     */
    public void setListViewHeightBasedOnChildren(Adapter listAdapter, ListView gr) {
        //先获取 ListView 对应的 Adapter
        Adapter LvAdapter = gr.getAdapter();
        // With no adapter there is nothing to measure, so the height is left unchanged.
        if (LvAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = LvAdapter.getCount(); i < len; i++) {
            // Each row is built fresh, with no recycled view, and measure(0, 0) passes UNSPECIFIED
            // specs so the row reports its natural height.
            View listItem = LvAdapter.getView(i, null, gr);
            //计算子项view的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gr.getLayoutParams();
        // Dividers sit only between rows, hence count minus one; three rows of 100 px with a 2 px
        // divider give 300 + 2 × 2 = 304 px.
        params.height = totalHeight + (gr.getDividerHeight() * (gr.getAdapter().getCount() - 1));
        gr.setLayoutParams(params);
    }

    /**
     * 点击搜索结果条目时，把条目数据传入下一个界面
     *
     * @param parent   父界面
     * @param view     被点击的条目
     * @param position 点击项的位置
     * @param id       点击项的id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //1.获取数据 2.进入下一个界面
        SearchListBeanData.DataBean.ListBean dataBean = listBean.getList().get(position);
        //封装剧本数据
        //把集合封装成对象
        int playId = dataBean.getPlay().getId();
        String playName = dataBean.getPlay().getName();
        // createTime is turned into a display date through DateUtils before it goes into the bean.
        String playTime = DateUtils.getInstance().getDate(dataBean.getPlay().getCreateTime());//转换时间格式
        String playAuthor = dataBean.getAuthorName();
        String playBrowsesNum = dataBean.getPlay().getPlayCount();
        Double playStars = dataBean.getPlay().getPlayScore();
        String playDescribe = dataBean.getPlay().getBriefIntroduction();
        String playImg = dataBean.getPlay().getPlayPosterUrl();

        //剧本封装后的对象
        PlayBeanData.DataBeanX.DataBean PlayBean = new PlayBeanData.DataBeanX.DataBean(playId, playName, playAuthor, playTime, playBrowsesNum, playStars, playDescribe, playImg);

        // The studio travels as its own bean beside the play bean, carrying only its id and name.
        int studioId = dataBean.getStudio().getId();
        String studioName = dataBean.getStudio().getStudioName();
        PlayBeanData.DataBeanX.DataBean.StudioBean studioBean = new PlayBeanData.DataBeanX.DataBean.StudioBean(studioId ,studioName);

        // mContext is this activity, so the detail screen opens on top of the search screen.
        Intent intent = new Intent(mContext, PlayDetailListActivity.class);
        intent.putExtra(SEARCH_PLAY_BEAN, PlayBean);
        intent.putExtra(SEARCH_STUDIO_BEAN, studioBean);
        mContext.startActivity(intent);
    }

    /**
     * Empty override; pointer-capture changes need no handling on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
