/*
 * Shows the certification screen: a segmented tab bar with five titles switches a single frame
 * between five fragments. onCreate hides the action bar, binds views, then sets the tab titles,
 * registers the tab listener and builds the fragment list. A tab selection passes its index
 * straight into mFragments, so the order of mTitles and mFragments must match. switchFragment adds
 * each fragment to fl_change the first time it is shown and afterwards only hides and shows it, so
 * every fragment is created once and kept alive while the activity lives. A separate text button
 * leaves for MainActivity and closes this screen.
 */
package com.garrobex.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrobex.R;
import com.garrobex.app.MainActivity;
import com.garrobex.base.BaseFragment;
import com.garrobex.user.fragment.AuthorFragment;
import com.garrobex.user.fragment.HostFragment;
import com.garrobex.user.fragment.IssueFragment;
import com.garrobex.user.fragment.StoreFragment;
import com.garrobex.user.fragment.TeacherFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;

//提交认证界面
public class AuthenticationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Segmented tab bar whose positions 0 to 4 index both mTitles and mFragments.
     */
    private SegmentTabLayout tl_3;
    /**
     * Tab titles in display order; position 3 ("主持人") selects HostFragment, the fourth entry added
     * in initFragment.
     */
    private String[] mTitles = {"发行", "作者", "店家", "主持人", "鉴本师"};
    /**
     * Filled once in initFragment, with the forms restored after a recreation where there are any;
     * switchFragment reuses these instances instead of creating new ones.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private TextView tv_goMain;
    private Context mContext;
    private Activity mActivity;

    private FrameLayout fl_change;
    /**
     * The fragment currently visible in fl_change, or null before the first switch; switchFragment
     * hides it when another tab is chosen.
     */
    private Fragment tempFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentivation);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.hide();
        // 清除上次选择的图片缓存: once, before any form can pick, so every form's picks stay until submitted
        PictureFileUtils.deleteCacheDirFile(this);
        //寻找id
        findviews();
        //处理数据并返回view
        setTabLayoutData();
    }

    private void findviews() {
        mActivity = this;
        mContext = this.getApplication();
        tv_goMain = findViewById(R.id.tv_goMain);
        tl_3 = findViewById(R.id.tl_3);
        fl_change = findViewById(R.id.fl_change);

        tv_goMain.setOnClickListener(this);
    }

    private void setTabLayoutData() {
        tl_3.setTabData(mTitles);
        tl_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The index comes from the tab bar, so it relies on initFragment having added all
                // five fragments in title order.
                switchFragment(mFragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Runs after the listener is set and shows fragment 0 at once, so the first tab's content
        // is visible without a tap.
        initFragment();
    }

    @Override
    public void onClick(View v) {
        if (v == tv_goMain) {
            //返回主页面
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initFragment() {
        mFragments.add(new IssueFragment());
        mFragments.add(new AuthorFragment());
        mFragments.add(new StoreFragment());
        mFragments.add(new HostFragment());
        mFragments.add(new TeacherFragment());
        // After a recreation (e.g. rotation) the manager has put back the forms it held: use those,
        // and note the one that was shown so that switchFragment hides it.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(mTitles[i]);
            if (restored != null) {
                mFragments.set(i, (BaseFragment) restored);
                if (!restored.isHidden()) {
                    tempFragment = restored;
                }
            }
        }
        //一上来就显示第0个Fragment 之后通过选择标签改变显示哪个
        switchFragment(mFragments.get(0));
    }

    /**
     * Re-selecting the visible fragment does nothing; otherwise the old one is hidden and the new
     * one added on first use or shown later. Example: tab 0 then tab 2 adds StoreFragment and
     * hides IssueFragment; going back to tab 0 hides StoreFragment and shows the already added
     * IssueFragment.
     */
    private void switchFragment(Fragment f) {
        //相同的不显示
        if (tempFragment != f) {
            //判断fragment
            if (f != null) {
                //管理器
                FragmentManager fragmentManager = getSupportFragmentManager();
                //开启一个事物
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                //是否有add
                if (!f.isAdded()) {
                    // On the very first call nothing has been shown yet, so there is nothing to
                    // hide.
                    if (tempFragment != null) {
                        fragmentTransaction.hide(tempFragment);
                    }
                    // Attaches the fragment to the fl_change container, tagged with its title so
                    // that initFragment finds it after a recreation; later calls take the show
                    // branch because isAdded is then true.
                    fragmentTransaction.add(R.id.fl_change, f, mTitles[mFragments.indexOf(f)]);
                } else {
                    if (tempFragment != null) {
                        fragmentTransaction.hide(tempFragment);
                    }
                    fragmentTransaction.show(f);
                }
                //提交
                fragmentTransaction.commit();
            }
            // Recorded even when f is null, so a null argument clears the current fragment
            // reference.
            tempFragment = f;
        }
    }

}
