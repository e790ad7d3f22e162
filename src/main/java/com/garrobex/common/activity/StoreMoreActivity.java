/*
 * Declares an activity that adds no behaviour beyond Activity's defaults.
 */
package com.garrobex.common.activity;

import android.app.Activity;

public class StoreMoreActivity extends Activity {

}
