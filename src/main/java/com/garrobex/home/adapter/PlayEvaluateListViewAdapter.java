/*
 * Binds comment rows and lets the logged-in user like or dislike each comment from the row itself.
 * getView fills a row from a comment bean, reads the stored user id, resets both icons and this
 * position's marks, then marks the row from the comment's followType and attaches fresh click
 * handlers. The handlers keep the shown counts, the icons and the two position maps in step, and
 * each change sends an asynchronous post whose result is only logged. A row has to be bound before
 * its handlers run, since they read the userId field that getView sets.
 */
package com.garrobex.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrobex.R;
import com.garrobex.home.bean.GeneralCommentListBeanData;
import com.garrobex.utils.Constants;
import com.garrobex.utils.SharedHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PlayEvaluateListViewAdapter extends BaseAdapter {
    private static final String TAG = PlayEvaluateListViewAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * Items are kept as Object and getView casts each one to a comment-list bean, so every element
     * has to be one.
     */
    private final List<Object> result;
    private OnItemClickListener onItemClickListener;
    /**
     * Both are set again on each getView; the click handlers read userId when tapped, so they see
     * the value from the most recent bind.
     */
    private SharedHelper sh;
    private String userId;
    /**
     * Counts of the row bound last, for the log; the click handlers use their own row's counts.
     */
    private int likeCount;
    private int disLikeCount;
    //定义否已经有like
    private int hasLike = 0;
    //定义否已经有dislike
    private int hasDisLike = 0;
    //用一个Map来存放点击like的评论位置信息
    private Map<String,String> poslike = new HashMap<String,String>();
    //用一个Map来存放点击dislike的评论位置信息
    private Map<String,String> posdislike = new HashMap<String,String>();
    /**
     * Every vote request posts to this single endpoint.
     */
    private String[] urls = {Constants.PLAYCOMMENT_URL};
    /**
     * Vote codes sent as the type parameter: 1 when liking, 2 when disliking, 0 when a tap removes
     * a like or dislike, including before the like in a switch from dislike to like.
     */
    private int[] type = {0,1,2};

    /**
     * The list is held by reference, not copied.
     */
    public PlayEvaluateListViewAdapter(Context mContext, List<Object> result) {
        this.mContext = mContext;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the row's place in the list, not the comment.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout with no parent and binds the holder through ButterKnife;
        // the two count views are then looked up again by the same ids the binder uses.
        if (convertView==null){
            convertView = View.inflate(mContext, R.layout.item_playevaluate,null);
            holder = new ViewHolder(convertView);
            holder.tvLikes = (TextView)convertView.findViewById(R.id.tv_likes);
            holder.tvDislikes = (TextView)convertView.findViewById(R.id.tv_dislikes);
            convertView.setTag(holder);
        }else{
            // A recycled row still shows the previous item's text, icons and listeners, so
            // everything below is overwritten or reset on each bind.
            holder = (ViewHolder)convertView.getTag();
        }
        // The cast throws if the element at this position is any other type.
        GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean resultBean = (GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean)result.get(position);
        // A comment with no message shows placeholder text in its place; the rest of the row is
        // bound as for any other comment.
        if (resultBean.getMessage() == null){
            holder.expandableText.setText("暂无数据");
        }else {
            //加载数据
            holder.expandableText.setText(resultBean.getMessage());
        }
        holder.tv_user_name.setText(resultBean.getUserName());
        //加载数据
        if (resultBean.getHeadImg() != null) {
            // The avatar is cropped to a circle; with no URL the load is cleared, so a recycled
            // row does not keep the previous avatar.
            Glide.with(mContext).load(resultBean.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_user_headImg);
        } else {
            Glide.with(mContext).clear(holder.iv_user_headImg);
        }

        // These texts are the base that the click handlers step by one, so they hold plain
        // integers from String.valueOf.
        holder.tvLikes.setText(String.valueOf(resultBean.getApplaudCount()));
        holder.tvDislikes.setText(String.valueOf(resultBean.getOpposeCount()));

        //判断当前用户是否点赞或点踩
        //获取用户登录信息
        sh = new SharedHelper(mContext);
        // The saved value under "aolId" is the user id. An empty string means not logged
        // in; a missing entry makes the length check below throw.
        userId = sh.read().get("aolId");
        // The icons and this position's marks start plain and then follow this comment's vote,
        // so a recycled row keeps nothing of the previous item's.
        resetLikeImg(holder);
        resetDislikeImg(holder);
        // The two maps are keyed by position as a decimal string, such as "3"; a key is present
        // while that row counts as liked or disliked. The value is always "1", and only the key's
        // presence is tested.
        poslike.remove(String.valueOf(position));
        posdislike.remove(String.valueOf(position));
        // Logged out, the row stays unmarked whatever followType is.
        if (userId.length() != 0) {
            //1 点过赞，2 点过踩
            if (resultBean.getFollowType() == 1) {
                clickLikeImg(holder);
                //设置已经点赞的值
                setHasLikeValue(position);
            } else if (resultBean.getFollowType() == 2) {
                clickDisLikeImg(holder);
                setHasDislikeValue(position);
            }
        }

        likeCount = resultBean.getApplaudCount();
        disLikeCount = resultBean.getOpposeCount();
        Log.e(TAG,"like数据====="+likeCount);
        Log.e(TAG,"dislike数据====="+disLikeCount);
        Log.e(TAG,"用户已点======"+resultBean.getFollowType());

        //点赞
        clickLike(position,holder,resultBean);
        //点踩
        clickDisLike(position,holder,resultBean);

        // The handlers attached above replace any from this view's previous item, so they act on
        // this position and bean.
        return convertView;
    }

    /**
     * Sets a listener that captures this row's position and bean. When logged in, a row neither
     * liked nor disliked gains one like and sends 1; a disliked row first takes the dislike back
     * (count down, icon reset, mark removed, sends 0) and then likes as before; a liked row takes
     * the like back and sends 0. Example: 5 likes and 2 dislikes with the row disliked; a like tap
     * shows 6 and 1 and sends 0, then 1.
     */
    private void clickLike(final int position, final ViewHolder holder, final GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean resultBean) {
        holder.tvLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userId.length() != 0) {
                    if (poslike.get(String.valueOf(position)) == null) {
                        //点赞未点
                        //判断是否已点踩
                        if (posdislike.get(String.valueOf(position)) == null) {
                            //未点
                            //点赞
                            clickLikeCount(holder);
                            setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[1]);
                            //图片
                            clickLikeImg(holder);
                            //设置已经点赞的值
                            setHasLikeValue(position);
                        } else {
                            //已点踩
                            //踩减回去
                            resetDisLikeCount(holder);
                            setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[0]);
                            //图片恢复原来
                            resetDislikeImg(holder);
                            //移除点踩的值
                            posdislike.remove(String.valueOf(position));

                            //点赞
                            clickLikeCount(holder);
                            setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[1]);
                            //图片
                            clickLikeImg(holder);
                            //设置已经点赞的值
                            setHasLikeValue(position);
                        }
                    } else {
                        //点赞已点
                        resetLikeImg(holder);
                        resetLikeCount(holder);
                        setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[0]);
                        //移除点过赞的值(等到恢复原来的值)
                        poslike.remove(String.valueOf(position));
                    }
                } else {
                    // Logged out, a tap changes no count, icon or mark and only shows the login
                    // prompt.
                    Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Sets a listener on the dislike count. When logged in, an unmarked row gains one dislike and
     * sends 2, and a disliked row loses it and sends 0. From a liked row it lowers the like count,
     * clears that mark, then adds the dislike, sending only the 2. Example: 6 likes and 1 dislike
     * with the row liked; a tap shows 5 and 2 and sends one request with 2.
     */
    private void clickDisLike(final int position, final ViewHolder holder, final GeneralCommentListBeanData.DataBeanX.DataBean.CommentListBean resultBean) {
        holder.tvDislikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userId.length() != 0) {
                    //判断是否已点赞
                    if (poslike.get(String.valueOf(position)) == null) {
                        if (posdislike.get(String.valueOf(position)) == null) {
                            //未点赞
                            //加1
                            clickDisLikeCount(holder);
                            setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[2]);
                            //图片
                            clickDisLikeImg(holder);
                            //设置已经点踩的值
                            setHasDislikeValue(position);
                        } else {
                            //点踩已点
                            resetDislikeImg(holder);
                            setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[0]);
                            //减1
                            resetDisLikeCount(holder);
                            //移除点踩的值
                            posdislike.remove(String.valueOf(position));
                        }
                    } else {
                        //已经点赞
                        //点赞减一
                        resetLikeImg(holder);
                        resetLikeCount(holder);
                        //移除已点赞的值
                        poslike.remove(String.valueOf(position));

                        //点踩加一
                        clickDisLikeImg(holder);
                        clickDisLikeCount(holder);
                        setNetCountData(Integer.parseInt(userId), resultBean.getId(), type[2]);
                        //设置已经点踩的值
                        setHasDislikeValue(position);
                    }
                } else {
                    Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The four count helpers step the number that the row shows.
     */
    private void resetLikeCount(ViewHolder holder) {
        // Parses the shown text and writes it back one lower, so "6" becomes "5".
        holder.tvLikes.setText(String.valueOf(Integer.parseInt(holder.tvLikes.getText().toString())-1));
    }

    private void resetDisLikeCount(ViewHolder holder) {
            holder.tvDislikes.setText(String.valueOf(Integer.parseInt(holder.tvDislikes.getText().toString())-1));
    }

    //设置hasLike的值
    private void setHasLikeValue(int position) {
        // Marks this position as liked; the mark lasts until a tap removes it or the next bind of
        // that position clears it.
        hasLike =1;
        poslike.put(String.valueOf(position),String.valueOf(hasLike));
    }

    //设置hasDisLike的值
    private void setHasDislikeValue(int position) {
        hasDisLike =1;
        posdislike.put(String.valueOf(position),String.valueOf(hasDisLike));
    }

    //点击赞时改变图片
    private void clickLikeImg(ViewHolder holder) {
        // Both bounds use the minimum width, so the icon is drawn square at that width; the same
        // holds for the other three icon helpers.
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.clike);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//必须设置图片大小，否则不显示
        holder.tvLikes.setCompoundDrawables(drawable, null, null, null);//设置左图标
    }
    //点击踩时改变图片
    private void clickDisLikeImg(ViewHolder holder) {
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.cdislike);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//必须设置图片大小，否则不显示
        holder.tvDislikes.setCompoundDrawables(drawable, null, null, null);//设置左图标
    }

    //点击加回点赞的数据
    private void clickLikeCount(ViewHolder holder) {
        // Parses the shown text and writes it back one higher, so "5" becomes "6".
        holder.tvLikes.setText(String.valueOf(Integer.parseInt(holder.tvLikes.getText().toString())+1));
    }

    //点赞时点击踩加回点踩的数据
    private void clickDisLikeCount(ViewHolder holder) {
        holder.tvDislikes.setText(String.valueOf(Integer.parseInt(holder.tvDislikes.getText().toString())+1));
    }

    //第二次点赞时改变图片
    private void resetLikeImg(ViewHolder holder) {
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.like);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//必须设置图片大小，否则不显示
        holder.tvLikes.setCompoundDrawables(drawable, null, null, null);//设置左图标
    }

    //第二次点踩改变图标
    private void resetDislikeImg(ViewHolder holder) {
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.dislike);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//必须设置图片大小，否则不显示
        holder.tvDislikes.setCompoundDrawables(drawable, null, null, null);//设置左图标
    }

    /**
     * 点赞数据
     */
    private void setNetCountData(int userId, int resultBeanId, int type) {
        OkHttpUtils.post()
                .url(urls[0])
                .addParams("userId", String.valueOf(userId))
                .addParams("commentId",String.valueOf(resultBeanId))
                .addParams("type", String.valueOf(type))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "评论点赞点踩处理请求失败==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,"评论点赞点踩处理请求成功=="+response);
                    }
                });
    }

    /**
     * The ButterKnife binder fills these fields when the constructor runs.
     */
    static class ViewHolder{

        @Bind(R.id.tv_user_name)
        TextView tv_user_name;
        @Bind(R.id.iv_user_headImg)
        ImageView iv_user_headImg;
        @Bind(R.id.expandable_text)
        TextView expandableText;
        @Bind(R.id.tv_likes)
        TextView tvLikes;
        @Bind(R.id.tv_dislikes)
        TextView tvDislikes;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public  interface OnItemClickListener{

        public void OnItemClick(View view,int position);
    }



}
