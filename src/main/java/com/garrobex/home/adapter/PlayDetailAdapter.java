/*
 * Builds a play's detail page as a RecyclerView with four fixed sections, in order: a horizontal
 * list of stores, the author's words, quality comments and plot comments. Position alone picks the
 * view type, the type picks the holder class, and onBindViewHolder passes each holder its part of
 * the PlayBeanData given to the constructor. The two comment sections filter the same comment list
 * by type and copy matches into their own bean classes. Each then puts them in a ListView and
 * sizes it with setListViewHeightBasedOnChildren, so the nested list shows all its rows at once.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.R;
import com.garrobex.home.bean.GeneralCommentListBeanData;
import com.garrobex.home.bean.PlayBeanData;
import com.garrobex.home.bean.QualityCommentListBeanData;
import com.garrobex.home.bean.ResultBeanData;

import java.util.ArrayList;
import java.util.List;

public class PlayDetailAdapter extends RecyclerView.Adapter {
    /**
     * Type constants equal the positions they occupy: getItemViewType maps position 0 to
     * POWERHOTEL, 1 to ATHORSAID, 2 to QUALITYEVA and 3 to PLAYEVA.
     */
    public static final int POWERHOTEL = 0;
    public static final int ATHORSAID = 1;
    public static final int QUALITYEVA = 2;
    public static final int PLAYEVA = 3;
    private static final String TAG = "PlayDetailAdapter";
    private Context mContext;
    /**
     * Holds the type chosen by the latest getItemViewType call, which is also what that call
     * returns.
     */
    private int currentType = 0;
    private LayoutInflater mLayoutInflater;
    private PlayBeanData playBean;
    private ResultBeanData.ResultBean resultBean;

    public PlayDetailAdapter(Context mContext, PlayBeanData playBean) {
        this.mContext = mContext;
        this.playBean = playBean;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder class; positions 0 to 3 only produce these four
        // types, so they never reach the null return.
        if (viewType == POWERHOTEL) {
            return new PowerHotelViewHolder(mContext, mLayoutInflater.inflate(R.layout.powerhotel_item, null));
        } else if (viewType == ATHORSAID) {
            return new AthorSaidViewHolder(mContext, mLayoutInflater.inflate(R.layout.athorsaid_item, null));
        } else if (viewType == QUALITYEVA) {
            return new QualityEvaluateViewHolder(mContext, mLayoutInflater.inflate(R.layout.qualityeva_item, null));
        } else if (viewType == PLAYEVA) {
            return new PlayEvaluateViewHolder(mContext, mLayoutInflater.inflate(R.layout.playevaluate_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType makes each cast match the holder built for that position. Every bind
        // walks playBean.getData().getData(), so any null along that path throws. Each bind calls
        // setData again, which builds a fresh inner adapter.
        if (getItemViewType(position) == POWERHOTEL) {
            ((PowerHotelViewHolder) holder).setData(playBean.getData().getData().getStoreList());
        } else if (getItemViewType(position) == ATHORSAID) {
            ((AthorSaidViewHolder) holder).setData(playBean.getData().getData().getAuthorLeaveWords());
        } else if (getItemViewType(position) == QUALITYEVA) {
            ((QualityEvaluateViewHolder) holder).setData(playBean.getData().getData().getCommentList());
        } else if (getItemViewType(position) == PLAYEVA) {
            ((PlayEvaluateViewHolder) holder).setData(playBean.getData().getData().getCommentList());
        }
    }


    @Override
    public int getItemViewType(int position) {
        // For example, position 2 sets currentType to QUALITYEVA (2), so onCreateViewHolder
        // inflates qualityeva_item.
        switch (position) {
            case 0:
                currentType = POWERHOTEL;
                break;
            case 1:
                currentType = ATHORSAID;
                break;
            case 2:
                currentType = QUALITYEVA;
                break;
            case 3:
                currentType = PLAYEVA;
                break;
        }
        return currentType;
    }

    @Override
    public int getItemCount() {
        // Always four rows, one per section, no matter how much data the bean holds.
        return 4;
    }

    /**
     * 动态设置item的高度
     *
     * @param listAdapter
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(Adapter listAdapter, final ListView listView) {
        // 获取ListView对应的Adapter
        listAdapter = listView.getAdapter();
        // The adapter argument was just overwritten with the list's own adapter, so this checks
        // whatever setAdapter installed. The callers here set it just before calling.
        if (listAdapter == null) {
            return;
        }
        // Rows wrap to the list's width, so a list not laid out yet is measured once it is.
        if (!listView.isLaidOut()) {
            // The posted call runs after the next layout pass and re-reads the adapter. If the
            // list is still not laid out, it posts itself again.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    setListViewHeightBasedOnChildren(listView.getAdapter(), listView);
                }
            });
            return;
        }

        // Each row is measured with a height spec of 0, which is MeasureSpec UNSPECIFIED, so a row
        // takes its full natural height.
        int totalHeight = 0;
        // Each row is built and measured at the list's width, so wrapped text counts in full.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY), 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // The computed height replaces the list's own height, so the ListView stops relying on its
        // own scrolling and grows to fit every row.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, 3 rows of 100 with a divider of 2 give 300
        // + 2 × 2 = 304. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 显赫排行榜布局容器
     */
    private class PowerHotelViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_powerHotel_item;
        private TextView tv_more_powerhotel;
        private RecyclerView rv_powerhotel;
        /**
         * Replaced on every setData call; the horizontal store list always shows the latest
         * storeList passed in.
         */
        private PowerHotelRecyclerViewAdapter adapter;
        private Context mContext;

        //构造函数
        public PowerHotelViewHolder(Context mContext, View view) {
            super(view);
            tv_powerHotel_item = (TextView) view.findViewById(R.id.tv_powerHotel_item);
            tv_more_powerhotel = (TextView) view.findViewById(R.id.tv_more_powerhotel);
            rv_powerhotel = (RecyclerView) view.findViewById(R.id.rv_powerhotel);
            this.mContext = mContext;
        }

        public void setData(List<PlayBeanData.DataBeanX.DataBean.StoreListBean> storeList) {
            // The layout manager is set after the adapter; RecyclerView shows nothing until both
            // are present, so the order between them does not matter.
            adapter = new PowerHotelRecyclerViewAdapter(mContext, storeList);
            rv_powerhotel.setAdapter(adapter);
            rv_powerhotel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            //点击事件
            adapter.setOnPowerHotelRecyclerView(new PowerHotelRecyclerViewAdapter.OnPowerHotelRecyclerView() {
                @Override
                public void onItemClick(int position) {

                }
            });
            // The "more" link only shows a short toast saying the feature is not available now.
            tv_more_powerhotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "抱歉，该功能暂时无法使用", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * 创作感想容器
     */
    private class AthorSaidViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_authorSaid_content;
        private Context mContext;
        private AthorSaidListViewAdapter adapter;

        public AthorSaidViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            tv_authorSaid_content = (TextView) view.findViewById(R.id.tv_authorSaid_content);
        }

        public void setData(String authorLeaveWords) {
            // A null value shows "暂无数据" ("no data yet"); an empty string is shown as is, which
            // leaves the text blank.
            if (authorLeaveWords == null) {
                tv_authorSaid_content.setText("暂无数据");
            } else {
                tv_authorSaid_content.setText(authorLeaveWords);
            }
        }
    }

    /*
     *品质相关评论容器
     */
    private class QualityEvaluateViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private QualityEvaluateListViewAdapter adapter;

        private TextView text;
        private ListView quality_evaluate_list;

        public QualityEvaluateViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            text = (TextView) view.findViewById(R.id.text);
            quality_evaluate_list = (ListView) view.findViewById(R.id.quality_evaluate_list);

        }

        public void setData(List<PlayBeanData.DataBeanX.DataBean.CommentListBean> commentList) {
            // An empty list, or one without quality comments, leaves the placeholder text visible.
            // A null list throws here.
            if (!commentList.isEmpty()) {
                // The placeholder is hidden before filtering and shown again below if no comment
                // matches.
                text.setVisibility(View.GONE);
                //品质相关评论
                List commentList_new = new ArrayList();
                for (int i = 0; i < commentList.size(); i++) {
                    // Type 2 marks a quality comment. Each match is copied field by field into
                    // QualityCommentListBeanData's bean, because the ListView adapter takes that
                    // class.
                    if (commentList.get(i).getType() == 2) {
                        int id = commentList.get(i).getId();
                        String message = commentList.get(i).getMessage();
                        int applaudCount = commentList.get(i).getApplaudCount();
                        int opposeCount = commentList.get(i).getOpposeCount();
                        String userName = commentList.get(i).getUserName();
                        int type = commentList.get(i).getType();
                        QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean commentListBean =
                                new QualityCommentListBeanData.DataBeanX.DataBean.CommentListBean();
                        commentListBean.setId(id);
                        commentListBean.setMessage(message);
                        commentListBean.setApplaudCount(applaudCount);
                        commentListBean.setOpposeCount(opposeCount);
                        commentListBean.setUserName(userName);
                        commentListBean.setType(type);
                        commentList_new.add(commentListBean);
                    }
                }
                // For example, comments of types 1, 1 and 3 give an empty result here, so the
                // placeholder returns. The empty adapter below then sizes the list to height 0.
                if (commentList_new.isEmpty()) {
                    text.setVisibility(View.VISIBLE);
                }
                adapter = new QualityEvaluateListViewAdapter(mContext, commentList_new);
                quality_evaluate_list.setAdapter(adapter);
                // The adapter was set on the line above, so the adapter the method reads from the
                // ListView is this one.
                setListViewHeightBasedOnChildren(adapter, quality_evaluate_list);
            }
        }
    }

    /*
     *剧情相关评论容器
     */
    private class PlayEvaluateViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private PlayEvaluateListViewAdapter adapter;

        private TextView text;
        private ListView play_evaluate_list;

        public PlayEvaluateViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            text = (TextView) view.findViewById(R.id.text);
            play_evaluate_list = (ListView) view.findViewById(R.id.play_evaluate_list);

        }

        public void setData(List<PlayBeanData.DataBeanX.DataBean.CommentListBean> commentList) {
            // Same flow as the quality section, over the same list, except that it keeps a
            // different set of types and copies two more fields.
            if (!commentList.isEmpty()) {
                text.setVisibility(View.GONE);
                //剧情相关评论
                List commentList_new = new ArrayList();
                for (int i = 0; i < commentList.size(); i++) {
                    // The condition is true for every type other than 2, so each comment appears
                    // in exactly one of the two comment sections. Types 1 and 3 both land here.
                    if ((commentList.get(i).getType() == 1) || commentList.get(i).getType() != 2) {
                        int id = commentList.get(i).getId();
                        String message = commentList.get(i).getMessage();
                        int applaudCount = commentList.get(i).getApplaudCount();
                        int opposeCount = commentList.get(i).getOpposeCount();
                        String userName = commentList.get(i).getUserName();
                        String headImg = commentList.get(i).getHeadImg();
                        // Logs each commenter's avatar URL at error level, once per matching
                        // comment on every bind.
                        Log.e(TAG, "头像111===" + headImg);
                        int type = commentList.get(i).getType();
                        // headImg and followType are copied only here, because
                        // GeneralCommentListBeanData's bean carries an avatar and a follow state
                        // that the quality bean lacks.
                        int followType = commentList.get(i).getFollowType();
                        GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean commentListBean =
                                new GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean();
                        commentListBean.setId(id);
                        commentListBean.setMessage(message);
                        commentListBean.setApplaudCount(applaudCount);
                        commentListBean.setOpposeCount(opposeCount);
                        commentListBean.setUserName(userName);
                        commentListBean.setHeadImg(headImg);
                        commentListBean.setType(type);
                        commentListBean.setFollowType(followType);
                        commentList_new.add(commentListBean);
                    }
                }
                // If every comment is type 2, nothing matches here and the placeholder shows
                // again, while the quality section holds them all.
                if (commentList_new.isEmpty()) {
                    text.setVisibility(View.VISIBLE);
                }
                adapter = new PlayEvaluateListViewAdapter(mContext, commentList_new);
                play_evaluate_list.setAdapter(adapter);
                // Sizing runs after setAdapter, because the method reads the adapter back from the
                // ListView.
                setListViewHeightBasedOnChildren(adapter, play_evaluate_list);
            }
        }
    }

    /**
     * Shows the tapped row's position pos in a short toast, using the outer adapter's context.
     */
    class MyOnItemClickListener implements PlayEvaluateListViewAdapter.OnItemClickListener {
        @Override
        public void OnItemClick(View v, int pos) {
            Toast.makeText(mContext, "点击了" + pos, Toast.LENGTH_SHORT).show();
        }
    }

}
