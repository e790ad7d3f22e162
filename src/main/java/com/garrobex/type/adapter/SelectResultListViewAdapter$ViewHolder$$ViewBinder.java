/*
 * Fills the seven view fields of a SelectResultListViewAdapter.ViewHolder from a source and clears
 * them again. The Finder searches the given source for each view id, and each view is then cast to
 * its field's type. bind must run before the holder's fields are used, and unbind only nulls the
 * same seven fields afterwards.
 */
package com.garrobex.type.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrobex.R;

public class SelectResultListViewAdapter$ViewHolder$$ViewBinder<T extends SelectResultListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks up the id in the source, and castView
     * converts the view to the field's type. The quoted text names the field in the error raised
     * when either step fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
        target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
        view = finder.findRequiredView(source, R.id.tv_play_type, "field 'tv_play_type'");
        target.tv_play_type = finder.castView(view, R.id.tv_play_type, "field 'tv_play_type'");
        view = finder.findRequiredView(source, R.id.tv_play_name, "field 'tv_play_name'");
        target.tv_play_name = finder.castView(view, R.id.tv_play_name, "field 'tv_play_name'");
        // The layout id here is tv_grade, but it fills the field tv_play_grade, so the id and the
        // field name differ only for this view.
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_play_grade'");
        target.tv_play_grade = finder.castView(view, R.id.tv_grade, "field 'tv_play_grade'");
        view = finder.findRequiredView(source, R.id.tv_play_author, "field 'tv_play_author'");
        target.tv_play_author = finder.castView(view, R.id.tv_play_author, "field 'tv_play_author'");
        view = finder.findRequiredView(source, R.id.tv_play_brief, "field 'tv_play_brief'");
        target.tv_play_brief = finder.castView(view, R.id.tv_play_brief, "field 'tv_play_brief'");
        view = finder.findRequiredView(source, R.id.tv_play_issue, "field 'tv_play_issue'");
        target.tv_play_issue = finder.castView(view, R.id.tv_play_issue, "field 'tv_play_issue'");
    }

    /**
     * Sets to null every field that bind assigned, so the holder no longer holds the row's views.
     */
    @Override public void unbind(T target) {
        target.iv_play = null;
        target.tv_play_type = null;
        target.tv_play_name = null;
        target.tv_play_grade = null;
        target.tv_play_author = null;
        target.tv_play_brief = null;
        target.tv_play_issue = null;
    }
}
