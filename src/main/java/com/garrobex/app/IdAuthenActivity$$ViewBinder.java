/*
 * Binds the activity's required ll_main view into its llMain field when the activity is bound, and
 * clears that field again on unbind.
 */
package com.garrobex.app;

import android.view.View;

import com.garrobex.R;

public class IdAuthenActivity$$ViewBinder<T extends com.garrobex.app.IdAuthenActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout has no ll_main,
        // so the activity's layout must contain that id.
        target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        target.llMain = null;
    }
}
