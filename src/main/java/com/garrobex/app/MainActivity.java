/*
 * Hosts four tab fragments under one RadioGroup and shows one at a time in fl_main_content. A
 * checked radio button's child index in the group picks the fragment at the same index.
 * switchFragment hides the current fragment and either shows or adds the new one, so each fragment
 * is added once and kept while hidden.
 */
package com.garrobex.app;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garrobex.R;
import com.garrobex.base.BaseFragment;
import com.garrobex.community.CommunityFragment;
import com.garrobex.home.fragment.HomeFragment;
import com.garrobex.type.fragment.TypeFragment;
import com.garrobex.user.fragment.UserFragment;

//主页面：首页、市场、社区、我的
public class MainActivity extends AppCompatActivity {

    private RadioGroup rgMain;
    /**
     * The order must match the order of the radio buttons in rg_main, because a button's child
     * index selects the fragment.
     */
    private BaseFragment[] fragments = {new HomeFragment(), new TypeFragment(), new CommunityFragment(), new UserFragment()};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        rgMain = findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchFragment(fragments[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
        // Runs after the listener is set, so it fires and adds the home fragment on start.
        rgMain.check(R.id.rb_home);
    }

    //切换Fragment：已添加的显示，其余隐藏
    private void switchFragment(Fragment to) {
        // Re-checking the tab already shown does nothing.
        if (to == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        // A fragment is added on its first visit and only shown on later ones, which keeps its
        // views and state.
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(R.id.fl_main_content, to);
        }
        ft.commit();
        current = to;
    }
}
