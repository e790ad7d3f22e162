/*
 * Fills and clears the view fields of ExhibitionPlayListViewAdapter.ViewHolder. bind looks up each
 * required view by id under the given source, casts it to the field's type and assigns it. unbind
 * sets the same eleven fields back to null. ButterKnife.bind, called in the holder's constructor,
 * is what runs bind for that holder.
 */
package com.garrobex.community.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrobex.R;

public class ExhibitionPlayListViewAdapter$ViewHolder$$ViewBinder<T extends ExhibitionPlayListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an exception that names the field text (for example "field
        // 'iv_play'") when the layout has no view with that id, so every id listed here must exist
        // in the row layout.
        target.iv_play = finder.castView(finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'"), R.id.iv_play, "field 'iv_play'");
        target.iv_registered = finder.castView(finder.findRequiredView(source, R.id.iv_registered, "field 'iv_registered'"), R.id.iv_registered, "field 'iv_registered'");
        target.tv_play_name = finder.castView(finder.findRequiredView(source, R.id.tv_play_name, "field 'tv_play_name'"), R.id.tv_play_name, "field 'tv_play_name'");
        target.tv_play_type = finder.castView(finder.findRequiredView(source, R.id.tv_play_type, "field 'tv_play_type'"), R.id.tv_play_type, "field 'tv_play_type'");
        target.tv_play_issue = finder.castView(finder.findRequiredView(source, R.id.tv_play_issue, "field 'tv_play_issue'"), R.id.tv_play_issue, "field 'tv_play_issue'");
        target.tv_firstPublish = finder.castView(finder.findRequiredView(source, R.id.tv_firstPublish, "field 'tv_firstPublish'"), R.id.tv_firstPublish, "field 'tv_firstPublish'");
        target.tv_exhibitionType = finder.castView(finder.findRequiredView(source, R.id.tv_exhibitionType, "field 'tv_exhibitionType'"), R.id.tv_exhibitionType, "field 'tv_exhibitionType'");
        target.tv_play_time = finder.castView(finder.findRequiredView(source, R.id.tv_play_time, "field 'tv_play_time'"), R.id.tv_play_time, "field 'tv_play_time'");
        target.tv_play_author = finder.castView(finder.findRequiredView(source, R.id.tv_play_author, "field 'tv_play_author'"), R.id.tv_play_author, "field 'tv_play_author'");
        target.tv_ticket = finder.castView(finder.findRequiredView(source, R.id.tv_ticket, "field 'tv_ticket'"), R.id.tv_ticket, "field 'tv_ticket'");
        target.tv_play_brief = finder.castView(finder.findRequiredView(source, R.id.tv_play_brief, "field 'tv_play_brief'"), R.id.tv_play_brief, "field 'tv_play_brief'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.iv_play = null;
        target.iv_registered = null;
        target.tv_play_name = null;
        target.tv_play_type = null;
        target.tv_play_issue = null;
        target.tv_firstPublish = null;
        target.tv_exhibitionType = null;
        target.tv_play_time = null;
        target.tv_play_author = null;
        target.tv_ticket = null;
        target.tv_play_brief = null;
    }
}
