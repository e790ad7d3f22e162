/*
 * Binds and unbinds the five view fields of a PlayListViewAdapter.ViewHolder. bind looks up each
 * id in the source through the ButterKnife Finder and casts the view it finds to the field's type,
 * so a layout missing any of these ids makes binding fail instead of leaving a field null. unbind
 * drops the references again.
 */
package com.garrobex.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrobex.R;

public class PlayListViewAdapter$ViewHolder$$ViewBinder<T extends PlayListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, and each field is assigned right after its own
   * cast. The quoted strings name the field so a failure can say which one is missing.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    target.iv_play = (ImageView) finder.castView(view, R.id.iv_play, "field 'iv_play'");
    view = (View) finder.findRequiredView(source, R.id.tv_play_name, "field 'tv_play_name'");
    target.tv_play_name = (TextView) finder.castView(view, R.id.tv_play_name, "field 'tv_play_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_person, "field 'tv_person'");
    target.tv_person = (TextView) finder.castView(view, R.id.tv_person, "field 'tv_person'");
    view = (View) finder.findRequiredView(source, R.id.tv_play_grade, "field 'tv_play_grade'");
    target.tv_play_grade = (TextView) finder.castView(view, R.id.tv_play_grade, "field 'tv_play_grade'");
    view = (View) finder.findRequiredView(source, R.id.tv_play_brief, "field 'tv_play_brief'");
    target.tv_play_brief = (TextView) finder.castView(view, R.id.tv_play_brief, "field 'tv_play_brief'");
  }

  /**
   * Sets every bound field back to null, so the holder must be bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.iv_play = null;
    target.tv_play_name = null;
    target.tv_person = null;
    target.tv_play_grade = null;
    target.tv_play_brief = null;
  }
}
