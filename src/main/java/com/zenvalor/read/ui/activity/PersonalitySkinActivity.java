/*
 * Shows a catalogue of reader skins in two two-column grids: one filled from the response's
 * getOrdinary list and one from its getAnnualFee list. initView finds the views and initData
 * attaches one SkinMemberAdapter per grid before fetching the list, so the fetch callback always
 * has adapters to fill. Tapping a skin opens a preview, while the use button, or confirming inside
 * the preview, runs onUseClick. That step checks login and membership, then opens the login or VIP
 * purchase route or posts the use request. On success the in-use flags in the shared skinListBean
 * are reset, the chosen item is marked, and both grids are redrawn.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.Ordinary;
import com.zenvalor.read.bean.SkinListBean;
import com.zenvalor.read.http.api.ReaderSkinListApi;
import com.zenvalor.read.http.api.UseSkinMemberApi;
import com.zenvalor.read.ui.adapter.SkinMemberAdapter;

import app.account.UserSession;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;


import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.book.dialog.SkinPreviewDialogs;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

public class PersonalitySkinActivity extends AppActivity {

    public ImageView memberIcon;
    public ImageView annualFeeIcon;
    public RecyclerView memberList;
    public RecyclerView annualFeeList;
    public SkinMemberAdapter memberAdapter;
    public SkinMemberAdapter annualFeeAdapter;
    /**
     * Last list returned by loadSkinList; it stays null until a fetch succeeds, and until then
     * clearUseFlags has nothing to reset.
     */
    public SkinListBean skinListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personality_skin;
    }

    /**
     * Depends on initView having already found both RecyclerViews; the adapters must exist before
     * loadSkinList, whose callback writes into them.
     */
    @Override
    public void initData() {

        memberList.setLayoutManager(new GridLayoutManager(this,2));
        memberAdapter = new SkinMemberAdapter();
        memberList.setAdapter(memberAdapter);
        setItemClickListener(memberAdapter);

        annualFeeList.setLayoutManager(new GridLayoutManager(this,2));
        annualFeeAdapter = new SkinMemberAdapter();
        annualFeeList.setAdapter(annualFeeAdapter);
        setItemClickListener(annualFeeAdapter);

        loadSkinList();
    }

    @Override
    public void initView() {
        memberIcon = findViewById(R.id.iv_member_icon);
        annualFeeIcon = findViewById(R.id.iv_annual_membership_fee);

        memberList = findViewById(R.id.rl_member);
        annualFeeList = findViewById(R.id.rl_annual_membership_fee);
    }

    /**
     * Redraws both grids when an EventMessage with code 10 arrives, delivered on the main thread;
     * any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {
        if (messageEvent.code == 10) {
            annualFeeAdapter.notifyDataSetChanged();
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both grids share this handler; the adapter is captured so later steps read and mark the item
     * in the grid that was tapped. Clicks on views other than rl_skin and tv_use do nothing.
     */
    public final void setItemClickListener(SkinMemberAdapter skinMemberAdapter) {
        skinMemberAdapter.setItemClickListener((view, position) -> {
            if (view.getId() == R.id.rl_skin) {
                new SkinPreviewDialogs.SkinPreviewDialog(getActivity(), skinMemberAdapter.getItem(position), ordinary -> onSkinChosen(skinMemberAdapter, position, ordinary)).show();
            } else if (view.getId() == R.id.tv_use) {

                onUseClick(skinMemberAdapter, position);
            }
        });
    }

    /**
     * Confirming in the preview takes the same path as the use button, re-reading the item from
     * the adapter by position.
     */
    private void onSkinChosen(SkinMemberAdapter skinMemberAdapter, int position, Ordinary ordinary) {
        onUseClick(skinMemberAdapter, position);
    }

    /**
     * The item's isVip value picks the rule: 0 requires the session to be VIP, and 1 requires "9"
     * among getVipTipsCodes; failing either opens the VIP purchase screen. Any other value does
     * nothing. A session reporting isInventedLogin is sent to the login route before any of this.
     */
    public final void onUseClick(SkinMemberAdapter skinMemberAdapter, int position) {

        if (UserSession.getInstance().isInventedLogin()){
            ARouter.getInstance().build("/model_login/Login").navigation(getContext());
        } else {
            switch (skinMemberAdapter.getItem(position).isVip()) {
                case 0:
                    if (UserSession.getInstance().isVip()) {
                        useSkinMember(skinMemberAdapter, skinMemberAdapter.getItem(position).getId(), position);
                    } else {
                        openVipCharge();
                    }
                    break;
                case 1:
                    if (UserSession.getInstance().getVipTipsCodes().contains("9")) {
                        useSkinMember(skinMemberAdapter, skinMemberAdapter.getItem(position).getId(), position);
                    } else {
                        openVipCharge();
                    }
                    break;
            }
        }
    }

    /**
     * Repeats the login check because it is public and can be called directly, then posts the skin
     * id with the user id; a failure changes nothing on screen.
     */
    public final void useSkinMember(SkinMemberAdapter skinMemberAdapter, int skinId, int position) {
        if (UserSession.getInstance().isInventedLogin()){
            ARouter.getInstance().build("/model_login/Login").navigation(getContext());
        } else {
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(new UseSkinMemberApi()
                            .setUserId(UserSession.getInstance().getUserId())
                            .setId(skinId))
                    .request(new HttpCallback<HttpData>() {
                        @Override
                        public void onFail(Exception e) {
                        }

                        @Override
                        public void onSucceed(HttpData httpData) {
                            // A null response leaves all flags as they were.
                            if (null==httpData||skinMemberAdapter==null) {
                                return;
                            }
                            // The old in-use skin may sit in the other grid, so flags in both
                            // lists are cleared first and both adapters are redrawn, not only the
                            // one tapped.
                            clearUseFlags();
                            skinMemberAdapter.getItem(position).setUse(1);
                            memberAdapter.notifyDataSetChanged();
                            annualFeeAdapter.notifyDataSetChanged();
                        }

                    });
        }
    }

    /**
     * In each non-null list, resets the first item whose isUse() is 1 back to 0 and stops there,
     * so a second flagged item in the same list keeps its flag.
     */
    public void clearUseFlags() {
        if (null==skinListBean) {
            return;
        }
        //清空之前的
        if (null != skinListBean.getOrdinary()) {
            for (int i = 0; i < skinListBean.getOrdinary().size(); i++) {
                if (skinListBean.getOrdinary().get(i).isUse() == 1) {
                    skinListBean.getOrdinary().get(i).setUse(0);
                    break;
                }
            }
        }
        if (null != skinListBean.getAnnualFee()) {
            for (int i = 0; i < skinListBean.getAnnualFee().size(); i++) {
                if (skinListBean.getAnnualFee().get(i).isUse() == 1) {
                    skinListBean.getAnnualFee().get(i).setUse(0);
                    break;
                }
            }
        }

    }

    /**
     * Opens the VIP purchase route, passing a referer page name as an extra.
     */
    public final void openVipCharge() {
        ARouter.getInstance().build("/model_user_setting/down_UserVipChargeActivity")
                .withString("referer_pageName", "个人中心页")
                .navigation(this);
    }

    /**
     * Fetches the skins for the current user id; on failure both grids simply stay empty.
     */
    public final void loadSkinList() {
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new ReaderSkinListApi()
                        .setUserId(UserSession.getInstance().getUserId()))
                .request(new HttpCallback<HttpData<SkinListBean>>() {
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onSucceed(HttpData<SkinListBean> data) {
                        if (null==data || null==data.getData()) {
                            return;
                        }
                        // Kept in a field so clearUseFlags can reach both lists after later use
                        // requests.
                        skinListBean = data.getData();

                        // An empty or null list hides that section's header icon and leaves its
                        // adapter untouched; otherwise the icon is shown and the list is handed to
                        // the adapter.
                        if (skinListBean.getOrdinary() == null || skinListBean.getOrdinary().size() == 0) {
                            memberIcon.setVisibility(View.GONE);
                        } else {
                            memberIcon.setVisibility(View.VISIBLE);
                            memberAdapter.setList(skinListBean.getOrdinary());
                        }
                        if (skinListBean.getAnnualFee() == null || skinListBean.getAnnualFee().size() == 0) {
                            annualFeeIcon.setVisibility(View.GONE);
                        } else {
                            annualFeeIcon.setVisibility(View.VISIBLE);
                            annualFeeAdapter.addData(skinListBean.getAnnualFee());
                        }
                    }
                });
    }


}
