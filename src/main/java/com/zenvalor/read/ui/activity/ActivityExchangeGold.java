/*
 * Activity that hosts one fragment chosen at launch. The "type" intent extra is used as an ARouter
 * route path, and the object that route navigates to is cast to Fragment and swapped into
 * R.id.container.
 */
package com.zenvalor.read.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.read.R;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/welfare_/page_welfare_ac")
public class ActivityExchangeGold extends AppActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_view;
    }
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, (Fragment) ARouter.getInstance().build(type).navigation());
        // Commits even if the activity state has already been saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
