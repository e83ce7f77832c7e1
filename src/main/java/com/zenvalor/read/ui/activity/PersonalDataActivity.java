/*
 * Shows and edits the signed-in user's profile: avatar, client ID, nickname, signature, gender and
 * address. initView binds the views and listeners, and initData fills them from the cached
 * UserSession data, or shows hints when that data is absent. onClick opens dialogs or the avatar
 * screen, and these change only the on-screen values. Save reads the values back from the setting
 * bars, maps the gender label to a code and posts them through updateUserDetails. On success,
 * reloadUserDetails fetches the user info again and closes the page when the response code is 0.
 */
package com.zenvalor.read.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvalor.base.widget.layout.SettingBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.base.BaseActivity;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.read.R;
import com.zenvalor.read.http.api.UpdateUserDetailsApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.UserSession;

import com.hjq.http.EasyHttp;

import com.zenvalor.base.aop.SingleClick;

import com.hjq.http.listener.HttpCallback;

import com.zenvalor.lib.corereq.http.manger.RequestUserInfo;

import app.refresh.util.ImagePreview;
import app.refresh.util.SoftKeyboardWatcher;

import app.book.dialog.InputDialogs;

import com.hjq.toast.Toaster;

import app.share.dialog.BaseDialogs;

/**
 * 个人资料页面
 */
@Route(path = "/mine/page_mine_personaldata", extras = 43536)
public final class PersonalDataActivity extends AppActivity implements TextWatcher {

    public SettingBar avatarBar;//头像
    public ImageView avatarView;//头像
    public RoundTextView headStatusView;//用户头像审核状态
    public SettingBar idBar;//ID
    public SettingBar nameBar;//昵称
    public SettingBar addressBar;//地址
    public SettingBar describeBar;//签名
    public SettingBar genderBar;//性别
    public EditText nameInput;//昵称
    public EditText describeInput;//签名
    public TextView saveView;//保存

    public String headUrl;//头像链接
    /**
     * Filled in initView with the "man" label first and the "woman" label second; the gender menu
     * shows them in that order, and save compares the chosen label against the same strings.
     */
    public final List<String> genderOptions = new ArrayList();
    public Uri imageUri;
    public UserSession userManager;
    /**
     * Gender code sent to the server, where "1" is male, "2" female and "3" not set; initData sets
     * it from the cached profile, and save recomputes it from the gender bar label before
     * submitting.
     */
    public String genderType = "1";//性别类型 1男 2女 3未设置
    /**
     * Set only by the nickname dialog when the entered text differs from the bar; it picks which
     * toast is shown after a successful save.
     */
    public boolean nicknameChanged = false;//昵称是否修改过
    @Override
    public int getLayoutId() {
        return R.layout.personal_data_activity;
    }

    @Override
    public void initView() {
        // Assigned before any lookups because initData, the click handlers and updateUserDetails
        // all read it.
        userManager = UserSession.getInstance();
        avatarBar = findViewById(R.id.fl_person_data_avatar);
        headStatusView = findViewById(R.id.tvHeadStatus);
        avatarView = findViewById(R.id.iv_person_data_avatar);
        idBar = findViewById(R.id.sb_person_data_id);
        nameBar = findViewById(R.id.sb_person_data_name);
        addressBar = findViewById(R.id.sb_person_data_address);
        describeBar = findViewById(R.id.sb_person_data_etDesic);
        genderBar = findViewById(R.id.sb_person_data_gender);
        nameInput = findViewById(R.id.etUserNmae);//编辑昵称
        describeInput = findViewById(R.id.etDesic);//编辑签名
        saveView = findViewById(R.id.tv_right);//保存

        // Every clickable view shares this activity as its listener, and onClick tells them apart
        // by comparing view references.
        setOnClickListener(genderBar, describeBar, idBar, avatarBar, avatarView, nameBar, addressBar, saveView);
        nameInput.addTextChangedListener(this);
        // The unspecified and search IME actions count as submit: the keyboard is hidden, and an
        // empty nickname gets a toast. Returning true consumes the action in both cases, so the
        // input keeps focus and the IME does no default handling.
        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardWatcher.hideKeyboard(PersonalDataActivity.this);
                String userName = nameInput.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    Toaster.show(getString(R.string.mine_enter_name));
                    return true;
                }
                return true;
            }
            return false;
        });
        // Same submit handling as the nickname input, with the signature prompt shown when the
        // text is empty.
        describeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardWatcher.hideKeyboard(PersonalDataActivity.this);
                String signature = describeInput.getText().toString();
                if (TextUtils.isEmpty(signature)) {
                    Toaster.show(getString(R.string.mine_enter_your_signature));
                    return true;
                }
                return true;
            }
            return false;

        });

        genderOptions.add(getString(R.string.common_man));
        genderOptions.add(getString(R.string.common_women));

    }

    @Override
    public void initData() {
        // Both cached objects must exist; otherwise the else branch shows placeholder hints only,
        // and saving will send an empty head and the bars' current texts.
        if (userManager.getUserInfo() != null && userManager.getUserInfoVo() != null) {
            headUrl = userManager.getUserInfo().getUserDetailsVo().getHead();
            idBar.setRightText("" + userManager.getUserInfoVo().getClientId());
            // The nickname falls back to the account user name when no nickname is set.
            nameInput.setText(TextUtils.isEmpty(userManager.getUserInfo().getUserDetailsVo().getNickName()) ? userManager.getUserInfo().getUserInfoVo().getUserName() : userManager.getUserInfo().getUserDetailsVo().getNickName());
            if (TextUtils.isEmpty(userManager.getUserInfo().getUserDetailsVo().getDescribe())) {
                describeBar.setRightHint(R.string.mine_tell_me_about_yourself);
            } else {
                describeBar.setRightText(TextUtils.isEmpty(userManager.getUserInfo().getUserDetailsVo().getDescribe()) ? " " : userManager.getUserInfo().getUserDetailsVo().getDescribe());
            }
            // Any gender type other than 1 or 2 (for example 0) is treated as not set, giving code
            // "3" and the "not set" hint.
            if (userManager.getUserInfo().getUserDetailsVo().getGenderType() == 1) {
                genderBar.setRightText(getString(R.string.common_man));
                genderType = "1";
            } else if (userManager.getUserInfo().getUserDetailsVo().getGenderType() == 2) {
                genderBar.setRightText(getString(R.string.common_women));
                genderType = "2";
            } else {
                genderType = "3";
                genderBar.setRightHint(R.string.mine_not_set);
            }
            // The audit badge is hidden by default. It is shown at 0.7 alpha only while the avatar
            // audit status is 1, and then the avatar still waiting for review is displayed instead
            // of the current head. headUrl keeps the current head.
            headStatusView.setVisibility(View.GONE);
            if (userManager.getUserInfo().getUserDetailsVo().getAuditHeadStatus() == 1) {
                ImageLoader.getInstance().loadUrlWithPlaceholderRes(avatarView, userManager.getUserInfo().getUserDetailsVo().getWaitAuditHead(), R.drawable.icon_head);
                headStatusView.setVisibility(View.VISIBLE);
                headStatusView.setAlpha(0.7f);
            } else {
                ImageLoader.getInstance().loadUrlWithPlaceholderRes(avatarView, userManager.getUserInfo().getUserDetailsVo().getHead(), R.drawable.icon_head);
            }
            // While the nickname audit status is 1, the bar shows the nickname still under review,
            // and that is the text a later save submits.
            if (userManager.getUserInfo().getUserDetailsVo().getAuditNickNameStatus() == 1) {
                nameBar.setRightText(userManager.getUserInfo().getUserDetailsVo().getWaitAuditNickName());

            } else {
                nameBar.setRightText(TextUtils.isEmpty(userManager.getUserInfo().getUserDetailsVo().getNickName()) ? userManager.getUserInfoVo().getUserName() : userManager.getUserInfo().getUserDetailsVo().getNickName());

            }
            // The parts are joined with no separator, e.g. province "A", city "B" and region "C"
            // give "ABC".
            String province = userManager.getUserInfo().getUserDetailsVo().getProvince() + userManager.getUserInfo().getUserDetailsVo().getCity() + userManager.getUserInfo().getUserDetailsVo().getRegion();
            addressBar.setRightText(province);
        } else {
            avatarView.setImageResource(R.drawable.icon_head);
            idBar.setRightText("");
            addressBar.setRightText("");
            nameBar.setRightHint(R.string.mine_default_user);//昵称
            nameInput.setHint(R.string.mine_default_user);//编辑昵称
            describeInput.setHint(R.string.mine_tell_me_about_yourself);//编辑签名
            describeBar.setRightHint(R.string.mine_tell_me_about_yourself);//签名
            genderBar.setRightHint(R.string.mine_not_set);//性别

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation; the fetched data is not
        // applied to the views here.
        refreshUser();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == avatarBar) {//编辑头像
            // The avatar screen returns "headUrl" and "isdefaultImg". Only a RESULT_OK result with
            // data replaces headUrl, and save then submits the new value. The badge is shown when
            // isdefaultImg is true and hidden otherwise.
            startActivityForResult(new Intent(this, HeadPortraitPersonalizationActivity.class), new BaseActivity.OnActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, @Nullable Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            headUrl = data.getStringExtra("headUrl");
                            boolean isdefaultImg = data.getBooleanExtra("isdefaultImg", false);
                            ImageLoader.getInstance().loadUrl(avatarView, headUrl);
                            if (isdefaultImg) {
                                headStatusView.setVisibility(View.VISIBLE);
                                headStatusView.setAlpha(0.7f);
                            } else {
                                headStatusView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        } else if (view == avatarView) {//查看头像
            // With no cached profile details, tapping the avatar opens avatar editing instead of a
            // preview.
            if (userManager == null || userManager.getUserInfo() == null || userManager.getUserInfo().getUserDetailsVo() == null) {
                onClick(avatarBar);
                return;
            }

            // An empty headUrl also falls back to editing; otherwise a one-item list is previewed
            // starting at index 0.
            if (!TextUtils.isEmpty(headUrl)) {
                ImagePreview.previewImages(this, 0, ImagePreview.toLocalMedia(Arrays.asList(headUrl)));
            } else {
                onClick(avatarBar);
            }
        } else if (view == nameBar) {//编辑昵称
            // The dialog is prefilled with the bar text. The bar and flag change only when the
            // content differs, so confirming unchanged text leaves nicknameChanged as it was.
            new InputDialogs.InputDialog(this)
                    .setTitle(getString(R.string.personal_data_name_hint))
                    // 默认内容
                    .setText(nameBar.getRightText())
                    // 输入框提示语
                    .setHint(getString(R.string.personal_data_name_hint))
                    .setListener((dialog, content) -> {
                        if (!nameBar.getRightText().equals(content)) {
                            nameBar.setRightText(content);
                            nicknameChanged = true;
                        }
                    })
                    .show();

        } else if (view == saveView) {//保存
            String desc = describeBar.getRightText().toString();
            String name = nameBar.getRightText().toString();
            // The trimmed length must be below 10. For example, "  abcdefghij " trims to 10
            // characters and is rejected, while 9 characters pass. The check applies to the
            // nickname bar text, not nameInput.
            if (name.trim().length()>=10){
                Toaster.show(getString(R.string.mine_nickname_ten_characters));
                return;
            }
            // The code is derived from the displayed label, so a bar that shows neither the man
            // nor the woman label gives "3".
            if (genderBar.getRightText().toString().equals(getString(R.string.common_man))) {
                genderType = "1";
            } else if (genderBar.getRightText().toString().equals(getString(R.string.common_women))) {
                genderType = "2";
            } else {
                genderType = "3";
            }
            updateUserDetails(headUrl, name, desc, genderType);
        } else if (view == genderBar) {//性别选择
            // Selecting an option only sets the bar label; genderType is computed from it at save
            // time, and cancelling changes nothing.
            new BaseDialogs.MenuDialog(this)
                    .setItems(genderOptions)
                    .setOnSelectedListener(new BaseDialogs.OnMenuSelectListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog,
                                               int position,
                                               String data) {
                            genderBar.setRightText(data);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();

        } else if (view == describeBar) {//个性签名
            // Like the nickname dialog, this updates the bar only when the content differs, but it
            // sets no flag.
            new InputDialogs.InputDialog(this)
                    .setTitle(R.string.mine_set_signature)
                    // 默认内容
                    .setText(describeBar.getRightText())
                    .setListener((dialog, content) -> {
                        if (!describeBar.getRightText().equals(content)) {
                            describeBar.setRightText(content);
                        }
                    })
                    .show();
        }

    }


    //--------------- iml---------------------------------

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    // ------------------- --网络 ---------------------

    /**
     * 提交用户资料到服务器
     *
     * @param headUrl   头像链接
     * @param nickName  名称
     * @param describe  签名
     * @param genderStr 性别  1男 2女 3未设置,
     */
    public final void updateUserDetails(String headUrl, String nickName, String describe, String genderStr) {
        // Without a session or login, this shows the failure toast and sends no request.
        if (userManager == null || !userManager.isLoggedIn()) {
            Toaster.show(R.string.str_update_info_fail);
            return;
        }
        // An empty head or nickname is sent as null and an empty signature as "", while the gender
        // code is sent as given. The details ID is read from the session singleton at request
        // time.
        EasyHttp.post(this)
                .api(new UpdateUserDetailsApi()
                        .setUserDetailsId(UserSession.getInstance().getUserDetailsId())
                        .setHead(TextUtils.isEmpty(headUrl) ? null : headUrl)
                        .setNickName(TextUtils.isEmpty(nickName) ? null : nickName)
                        .setGenderType(genderStr)
                        .setDescribe(TextUtils.isEmpty(describe) ? "" : describe)
                )
                .request(new HttpCallback<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // A changed nickname gets the "under review" message instead of the plain
                        // success message.
                        if (nicknameChanged) {
                            Toaster.show(getString(R.string.mine_nickname_under_review));
                        } else {
                            Toaster.show(getString(R.string.mine_Information_updated_successfully));
                        }
                        // After a successful post, this refreshes the user info, which may close
                        // the page.
                        reloadUserDetails();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toaster.show(R.string.str_update_info_fail);
                    }
                });

    }

    /**
     * 刷新用户详细信息
     */

    public final void refreshUser() {
        // The response is ignored by this callback.
        RequestUserInfo.fetchUserInfo(data -> {
        });
    }


    /**
     * 更新用户详细信息，成功后关闭页面
     */
    public final void reloadUserDetails() {
        // The page closes only when the refreshed response code is 0. If the user is not logged in
        // or the code is non-zero, the page stays open.
        if (userManager.isLoggedIn()) {
            RequestUserInfo.fetchUserInfo(data -> {
                if (data.getCode() == 0) {
                    finish();
                }
            });
        }
    }


}
