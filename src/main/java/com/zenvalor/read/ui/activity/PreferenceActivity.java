/*
 * Lets the user pick a reading channel (boy or female layout) and a set of categories, then saves
 * both to the user's profile. initView binds the views and takes the UserSession, and initData
 * restores the saved channel and loads that channel's categories. Picking a channel triggers a
 * category fetch that resets the selection and refills it from the items the server flags with
 * choseFlag 1. Item clicks toggle entries in selectedCategories, and submit sends them as
 * comma-separated ids. A successful submit posts an EventMessage carrying isRefresh, asks for
 * fresh user info and closes the screen.
 */
package com.zenvalor.read.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.PreCategoryApi;
import com.zenvalor.read.http.api.PreCategoryApi.VoCategory;
import com.zenvalor.read.http.api.UpdateUserDetailsApi;
import com.zenvalor.read.ui.adapter.AgeSelectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;


import app.account.UserSession;

import event.EventMessage;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.refresh.util.ScreenUtils;

import com.alibaba.android.arouter.facade.callback.NavCallback;

import com.hjq.toast.Toaster;

import app.stats.event.EventTracker;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this ARouter path so other modules can open it by route.
 */
@Route(path = "/model_user_setting/preference")
public final class PreferenceActivity extends AppActivity
        implements OnItemClickListener {

    public static final String SHOW_SKIP_KEY="isShowSkip";

    /**
     * Set to 1 by the boy layout and 2 by the female layout; initData overwrites it with the saved
     * value when user details exist.
     */
    public int channelType=1;

    public ImageView boyIcon;
    public ImageView femaleIcon;
    public RelativeLayout boyLayout;
    public RelativeLayout femaleLayout;
    public TextView submitButton;
    public RecyclerView ageList;

    /**
     * Read via getBoolean under the key isRefresh and passed back unchanged in the event map after
     * a successful submit.
     */
    public boolean isRefresh;
    public ImageView femaleBgIcon;
    public ImageView boyBgIcon;
    public RelativeLayout titleSubLayout;

    /**
     * The categories currently chosen; the grid's items mirror membership through choseFlag, and
     * submitPreferences reads only this list.
     */
    public final ArrayList<VoCategory> selectedCategories = new ArrayList<>();
    public TextView skipButton;
    public AgeSelectionAdapter ageAdapter;
    public RelativeLayout backLayout;
    public UserSession userManager;

    @Override
    public int getLayoutId() {
        return R.layout.preference_activity;
    }

    /**
     * Needs initView to have run first, since it uses the adapter's RecyclerView, the icons and
     * userManager. Without user details the channel stays 1, but no icon is enabled and no
     * categories are loaded.
     */
    @Override
    public void initData() {

        ageAdapter = new AgeSelectionAdapter();
        ageAdapter.setOnItemClickListener(this);
        ageList.setLayoutManager(new GridLayoutManager(this, 3));
        ageList.setAdapter(ageAdapter);
        if (userManager.getUserDetailsVo() != null) {
            channelType = userManager.getUserDetailsVo().getChannelType();
            if (channelType==1) {
                boyIcon.setEnabled(true);
                boyBgIcon.setEnabled(true);
                femaleIcon.setEnabled(false);
                femaleBgIcon.setEnabled(false);
                loadCategories();
            } else if (channelType==2) {
                boyIcon.setEnabled(false);
                boyBgIcon.setEnabled(false);
                femaleIcon.setEnabled(true);
                femaleBgIcon.setEnabled(true);
                loadCategories();
            } else {
                boyIcon.setEnabled(false);
                boyBgIcon.setEnabled(false);
                femaleIcon.setEnabled(false);
                femaleBgIcon.setEnabled(false);
            }
        }

    }

    @Override
    public void initView() {
        userManager=UserSession.getInstance();
        isRefresh=getBoolean("isRefresh");
        ageList=findViewById(R.id.rv_ageitem);
        submitButton = findViewById(R.id.tv_submit);
        boyIcon = findViewById(R.id.iv_boy);
        femaleIcon = findViewById(R.id.iv_female);
        femaleBgIcon = findViewById(R.id.iv_female_bg);
        boyBgIcon = findViewById(R.id.iv_boy_bg);
        boyLayout = findViewById(R.id.rl_boy);
        femaleLayout = findViewById(R.id.rl_female);

        titleSubLayout = findViewById(R.id.title_sub);
        backLayout = findViewById(R.id.backRL);
        skipButton = findViewById(R.id.tv_right);
        // The skip button is hidden here and made ready with its text and size; nothing in this
        // class shows it again.
        skipButton.setVisibility(View.GONE);
        backLayout.setVisibility(View.VISIBLE);
        skipButton.setText(getString(R.string.splash_skip));
        skipButton.setTextSize(14);

        // All channel icons start disabled; initData or a click enables the chosen pair, and the
        // enabled state is what marks the choice.
        boyIcon.setEnabled(false);
        boyBgIcon.setEnabled(false);
        femaleIcon.setEnabled(false);
        femaleBgIcon.setEnabled(false);
        setOnClickListener(submitButton,boyLayout, femaleLayout,backLayout,skipButton);  //点击事件

        // Sets the spacer's height to the status bar height so the title bar sits below it.
        final ViewGroup.LayoutParams layoutParams = titleSubLayout.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        titleSubLayout.setLayoutParams(layoutParams);

    }

    /**
     * Both channel clicks set channelType before loadCategories runs, because the request and its
     * stale-reply check both read that field.
     */
    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            submitPreferences();
        } else if (view == boyLayout) {
            channelType = 1;
            boyIcon.setEnabled(true);
            boyBgIcon.setEnabled(true);
            femaleIcon.setEnabled(false);
            femaleBgIcon.setEnabled(false);
            loadCategories();
        } else if (view == femaleLayout) {
            boyIcon.setEnabled(false);
            boyBgIcon.setEnabled(false);
            femaleIcon.setEnabled(true);
            femaleBgIcon.setEnabled(true);
            channelType = 2;
            loadCategories();
        } else if (view == skipButton){
            ARouter.getInstance().build("/home/page_home_ac").withString("router","/home/page_recommend")
                    .navigation(getContext(), new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        } else if (view == backLayout) {
            finish();
        }
    }

    // implements OnItemClickListener
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped category: a selected item is removed and its choseFlag set to 0,
        // otherwise it is added with choseFlag 1. Only that row is redrawn. Matching relies on
        // VoCategory equality through contains and remove.
        final VoCategory item = ageAdapter.getItem(position);
        if (item==null) {
            return;
        }
        if (selectedCategories.contains(item)) {
            selectedCategories.remove(item);
            item.choseFlag=0;
        } else {
            selectedCategories.add(item);
            item.choseFlag=1;
        }
        ageAdapter.notifyItemChanged(position);
    }

    // 提交数据
    public final void submitPreferences() {
        // With nothing selected, a toast is shown and no request is sent.
        if (selectedCategories.size()==0) {
            Toaster.show(getString(R.string.mine_select_category_submission));
            return;
        }

        // Ids and names are joined with a trailing comma, which deleteCharAt then drops; for
        // selected ids 3 and 7 the builder holds "3,7," and is sent as "3,7". The list is known to
        // be non-empty here, so the deletion always has a character to remove.
        StringBuilder selectedArrays = new StringBuilder();
        StringBuilder selectedStrings = new StringBuilder();
        for (final VoCategory cate :
                selectedCategories) {
            selectedArrays.append(cate.id + ",");
            selectedStrings.append(cate.categoryName + ",");
        }
        selectedArrays.deleteCharAt(selectedArrays.length() - 1);
        selectedStrings.deleteCharAt(selectedStrings.length() - 1);
        // The channel is written into the cached user details before the request, whatever its
        // result.
        if (userManager.getUserDetailsVo() != null) {
            userManager.getUserDetailsVo().setChannelType(channelType);
        }
        // Only a logged-in session sends the update; otherwise the method ends without feedback
        // and the screen stays open.
        if (userManager != null && userManager.isLoggedIn()) {
            EasyHttp.post(this)
                    .api(new UpdateUserDetailsApi()
                            .setUserDetailsId("" + UserSession.getInstance().getUserDetailsId())
                            .setRegId("")
                            .setAge("")
                            .setChannelType("" + channelType)
                            .setCategory(selectedArrays.toString()))
                    .request(new HttpCallback<HttpData<Void>>() {
                        // A failed request is only reported to analytics, together with the chosen
                        // channel, the category names and the error message; the screen stays open
                        // so the user can retry.
                        @Override
                        public void onFail(Exception e) {
                            EventTracker.dispatch(getApplicationContext(), "readPreference_slyd", EventTracker.newParams()
                                    .put("item_zoon", channelType == 1 ? getString(R.string.boy_book) : getString(R.string.gril_book))
                                    .put("read_preference", selectedStrings.toString())
                                    .put("request_result", getString(R.string.result_fail))
                                    .put("fail_reason", e.getMessage())
                                    .build());
                        }

                        // Every reply that reaches here is logged as a success, while the reward
                        // toast appears only when the response code is 20000.
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            EventTracker.dispatch(getApplicationContext(), "readPreference_slyd", EventTracker.newParams()
                                    .put("item_zoon", channelType == 1 ? getString(R.string.boy_book) : getString(R.string.gril_book))
                                    .put("read_preference", selectedStrings.toString())
                                    .put("request_result", getString(R.string.result_success))
                                    .build());
                            if (data.getCode() == 20000) {
                                Toaster.show(getString(R.string.str_get_reward_success));
                            }
                            // Listeners receive event code 23 with the isRefresh flag, user info
                            // is re-fetched, and the activity closes regardless of the response
                            // code.
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", isRefresh);
                            EventBus.getDefault().post(new EventMessage(23, map));
                            RequestUserInfo.fetchUserInfo(null);
                            finish();
                        }
                    });
        }
    }

    // 加载分类
    public final void loadCategories() {
        // The selection is emptied at once, so a submit made before the reply arrives hits the
        // empty-selection toast.
        selectedCategories.clear();
        // The channel at request time is captured so a late reply can be recognised: after tapping
        // boy (1) and then female (2), the reply for 1 arrives while channelType is 2 and is
        // discarded.
        final int requestedChannel = channelType;
        EasyHttp.post(this)
                .api(new PreCategoryApi()
                        .setChannelType(""+channelType)
                        .setUserId(""+userManager.getUserId()))
                .request(new HttpCallback<HttpData<List<PreCategoryApi.VoCategory>>>() {

                    @Override
                    public void onSucceed(HttpData<List<PreCategoryApi.VoCategory>> data) {
                        if (data==null || requestedChannel != channelType) {
                            return;
                        }
                        // Cleared again because item clicks may have added entries while the
                        // request was running.
                        selectedCategories.clear();
                        final List<VoCategory> categoryList = data.getData();
                        if (categoryList==null) {
                            return;
                        }
                        // Items the server returns with choseFlag 1 count as already selected, so
                        // a submit without any taps resends them.
                        for (final VoCategory item :
                                categoryList) {
                            if (item.choseFlag==1){
                                selectedCategories.add(item);
                            }
                        }
                        // The new list replaces the grid's contents, and the grid is made visible
                        // once a list has been loaded.
                        ageAdapter.setList(categoryList);
                        ageList.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Exception e) {
                    }});
    }

}
