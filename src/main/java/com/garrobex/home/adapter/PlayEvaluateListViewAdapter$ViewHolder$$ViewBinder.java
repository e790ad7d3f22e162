/*
 * Binds the five views of a comment row's holder, looking each one up by id in the given source
 * and casting it to the field's type. unbind sets those same five fields back to null, so the
 * holder no longer refers to that row's views.
 */
package com.garrobex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrobex.R;

/**
 * <p>类描述：[ 评论ListView adapter ViewBinder ]<br>
                                                 */
public class PlayEvaluateListViewAdapter$ViewHolder$$ViewBinder<T extends PlayEvaluateListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time,
    // with the field name given as the description.
    target.tv_user_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'"), R.id.tv_user_name, "field 'tv_user_name'");
    target.iv_user_headImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_user_headImg, "field 'iv_user_headImg'"), R.id.iv_user_headImg, "field 'iv_user_headImg'");
    target.expandableText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.expandable_text, "field 'expandableText'"), R.id.expandable_text, "field 'expandableText'");
    target.tvLikes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_likes, "field 'tvLikes'"), R.id.tv_likes, "field 'tvLikes'");
    target.tvDislikes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dislikes, "field 'tvDislikes'"), R.id.tv_dislikes, "field 'tvDislikes'");
  }

  @Override public void unbind(T target) {
    target.tv_user_name = null;
    target.iv_user_headImg = null;
    target.expandableText = null;
    target.tvLikes = null;
    target.tvDislikes = null;
  }
}
