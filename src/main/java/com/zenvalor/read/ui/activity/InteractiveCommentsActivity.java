/*
 * Shows one user's profile page: a header with counts, badges and a follow or edit button, plus a
 * strip of eight tabs, each backed by its own fragment. start passes the viewed user's id, and
 * initData reads it back, embeds a routed fragment, decides which id to send as the follower, and
 * fires two requests. The interaction-count request always ends by building the fragments and the
 * tab strip, whose titles carry those counts. The user-detail request fills the header. Fragments
 * later report fresh counts through callbacks that rewrite entries of rankList by fixed index, and
 * refreshTabs redraws the strip from that list.
 */
package com.zenvalor.read.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.GYManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.zenvalor.base.adapter.FragmentPagerAdapter;
import com.zenvalor.base.widget.HeadCircleImageView;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.app.AppActivity;
import com.zenvalor.lib.base.app.AppFragment;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.InteractionCommentBean;
import com.zenvalor.read.bean.UserInfoDetailBean;
import com.zenvalor.read.http.api.CategoryApi;
import com.zenvalor.read.http.api.InteractionCommentListAPi;
import com.zenvalor.read.http.api.UserInfoDetailAPi;
import com.zenvalor.read.ui.forum.fragment.MyDynamicFragment;
import com.zenvalor.read.ui.fragment.MyForumFragment;
import com.zenvalor.read.ui.fragment.UserBookShelfFragment;
import com.zenvalor.read.ui.fragment.UserCommentsFragment;
import com.zenvalor.read.ui.fragment.UserReadHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.account.UserSession;

import com.zenvalor.base.aop.Log;

import event.EventMessage;

import app.api.WelfareUrls;

import app.book.UserNavigator;

import app.refresh.util.ScreenUtils;

import com.hjq.toast.Toaster;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.book.dialog.FollowDialogs;
import app.book.dialog.FollowDialogs.FollowDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import com.zenvalor.lib.imgloader.ImageLoader;

@Route(path = "/model_user_setting/interactive_comments")
public final class InteractiveCommentsActivity extends AppActivity {
    /**
     * Fragment obtained from the "/chat_/page_chat_user_info_circle" route; it stays null when the
     * route yields nothing, and then no fragment is added.
     */
    public Fragment chatFragment;

    public MagicIndicator tabStrip;
    public ViewPager viewPager;
    public TextView followCountText;
    public TextView fansCountText;
    public TextView zanText;
    public TextView userInfoText;
    public HeadCircleImageView headerImage;
    public TextView describeText;
    public ImageView leftIcon;
    public ImageView bookDetailShare;
    public AppBarLayout appBar;
    public TextView leftText;
    public TextView userHeadName;
    public ShapeableImageView userMedalIcon;
    public AppCompatTextView readDaysText;
    public ShapeableImageView userGenderImg;
    public ShapeTextView userHeadAuthor;
    public ImageView levelImg;
    public RelativeLayout titleSub;
    public LinearLayout titleNavigationBar;

    /**
     * Set only by loadUserInfo, and only when viewing another user; it decides whether tapping the
     * follow button asks for confirmation first.
     */
    public boolean isFollower;
    /**
     * Sent with the user-detail request. It is 0 when viewing one's own page or when the session
     * has no user info, and the current user's id otherwise.
     */
    public int followerUserId;

    /**
     * Id of the profile being shown; comparing it with the session's user id decides "own page"
     * versus "other user" throughout.
     */
    public int userId;

    public FragmentPagerAdapter<AppFragment<?>> fragmentAdapter;
    public CommonNavigator commonNavigator;
    public CommonNavigatorAdapter navigatorAdapter;

    /**
     * Stays null until loadInteractions succeeds; setupPagerFragments then builds plain titles
     * without counts.
     */
    public InteractionCommentBean interactionCommentBean;
    public final int interactionType = 1;
    /**
     * Index of the last selected tab, recorded in onSelected so that refreshTabs can restore the
     * selection after redrawing the titles.
     */
    public int currentPage = 0;
    /**
     * Null until loadUserInfo succeeds; it is passed to SubscriptionActivity, so opening the
     * follow or fans list earlier sends null.
     */
    public String userNickName;
    public final int pageLimit = 20;
    /**
     * The order matters: rankList and the pager adapter are filled in this order, and the refresh
     * methods address tabs by position ("书架" 0, "广场" 3, "书评" 4, "章评" 5, "段评" 6, "帖子" 7).
     */
    public final String[] tabTitles = {"书架", "动态", "阅读历史", "广场", "书评", "章评", "段评", "帖子"};
    /**
     * Overwritten on each getTitleView call, so it only ever holds the most recently built title
     * view.
     */
    public CommonPagerTitleView titleView;
    /**
     * One entry per tab, in tabTitles order; each entry's name is the text shown on that tab and
     * is rewritten in place when counts change.
     */
    public final List<CategoryApi.VoNodeRank> rankList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.user_comments_activity;
    }

    @Log
    public static void start(Context context, int userId) {
        // Stores the id under "userId", the same key initData reads back with getInt.
        Intent intent = new Intent(context, InteractiveCommentsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Everything below depends on this id, including both requests and each tab fragment's
        // arguments.
        userId = getInt("userId");

        chatFragment = (Fragment) ARouter.getInstance().build("/chat_/page_chat_user_info_circle").navigation();
        // The embedded fragment receives the same userId in its arguments and is placed in
        // circle_fragment_frame.
        if (chatFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            chatFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.circle_fragment_frame, chatFragment);
            fragmentTransaction.commit();
        }

        // This writes to userInfoText, so initView must already have bound the views. When the
        // session has no user info, neither branch runs and followerUserId keeps its default of 0.
        if (UserSession.getInstance().getUserInfo() != null) {
            if (userId == UserSession.getInstance().getUserId()) {
                userInfoText.setText(getString(R.string.common_edit_info));
                followerUserId = 0;
            } else {
                followerUserId = UserSession.getInstance().getUserId();
            }
        }

        // The two requests are independent and asynchronous; loadInteractions builds the tabs, and
        // loadUserInfo fills the header, in whichever order the responses arrive.
        loadInteractions();
        loadUserInfo();

    }

    @Override
    public void initView() {
        tabStrip = findViewById(R.id.tabStrip);  // 标签栏
        viewPager = findViewById(R.id.vp_home_pager);

        LinearLayout llFollow = findViewById(R.id.llFollow);
        LinearLayout LLFans = findViewById(R.id.llFans);
        LinearLayout fabulous = findViewById(R.id.fabulous);
        followCountText = findViewById(R.id.tvFollowCount);
        headerImage = findViewById(R.id.headerIv);
        describeText = findViewById(R.id.tvDescribe);
        fansCountText = findViewById(R.id.tvFans);
        zanText = findViewById(R.id.tvZan);
        userInfoText = findViewById(R.id.tvUserInfo);
        leftIcon = findViewById(R.id.left_icon);
        bookDetailShare = findViewById(R.id.book_detail_share);
        userHeadName = findViewById(R.id.user_head_name);
        levelImg = findViewById(R.id.level_img);
        userMedalIcon = findViewById(R.id.user_medal_icon);
        userHeadAuthor = findViewById(R.id.user_head_author);
        userGenderImg = findViewById(R.id.user_gender_img);
        readDaysText = findViewById(R.id.read_days);
        leftText = findViewById(R.id.tv_left);

        setOnClickListeners(llFollow, LLFans, userInfoText, fabulous,levelImg,userMedalIcon);

        headerImage.setUserId(UserSession.getInstance().getUserId());

        titleSub = findViewById(R.id.title_sub);
        // The spacer view is resized to the status-bar height so the title bar sits below the
        // system status bar.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) titleSub.getLayoutParams();
        int height = ScreenUtils.getStatusBarHeight(this);
        linearLayoutParams.height = height;
        titleSub.setLayoutParams(linearLayoutParams);

        titleNavigationBar = findViewById(R.id.title_navigation_bar);

        // 监听滚动
        appBar = findViewById(R.id.appbar);
        // Fades the title bar as the app bar collapses. For example, an offset of -150 gives alpha
        // (300-150)/300 = 0.5. An offset of -450 is capped at 300, which gives alpha 0 and
        // switches to the collapsed style.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float absOffset = Math.abs(verticalOffset);
            float limitOffset = (absOffset > 300f) ? 300f : absOffset;
            float alpha = (300f - limitOffset) / 300f;


            titleNavigationBar.setAlpha(alpha);
            // Once fully collapsed, the fade is undone (alpha back to 1) and the bar turns solid
            // white with dark icons and the nickname shown. Any partial collapse keeps the
            // translucent background with light icons.
            if (alpha == 0.0f) {
                leftIcon.setImageResource(R.drawable.common_back_left);
                bookDetailShare.setImageResource(R.drawable.reader_icon_book_share);
                titleNavigationBar.setAlpha(1.0f);
                titleNavigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                leftText.setVisibility(View.VISIBLE);

            } else {
                leftIcon.setImageResource(R.drawable.ic_white_back);
                bookDetailShare.setImageResource(R.drawable.reader_icon_book_share_light);

                titleNavigationBar.setBackgroundResource(R.drawable.user_page_top_status_bg);

                leftText.setVisibility(View.GONE);
            }

        });
        findViewById(R.id.backRL).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // The same button acts as "edit info" on one's own page and as follow/unfollow on another
        // user's page.
        if (viewId == R.id.tvUserInfo) {
            if (userId == UserSession.getInstance().getUserId()) {
                startActivity(PersonalDataActivity.class);
            } else {
                // A session that is not a real login is sent to a login screen instead. The
                // "/model_login/Login_gy" route is chosen only when GYManager reports a valid
                // pre-login result.
                if (UserSession.getInstance().isInventedLogin()) {
                    if (GYManager.getInstance().isPreLoginResultValid()) {
                        ARouter.getInstance()
                                .build("/model_login/Login_gy")
                                .navigation(getActivity());
                    } else {
                        ARouter.getInstance()
                                .build("/model_login/Login")
                                .navigation(getActivity());
                    }

                } else {
                    // Unfollowing goes through a confirmation dialog, while following toggles at
                    // once. The button's look is updated only when loadUserInfo runs again, for
                    // example on event code 11 or 12.
                    if (isFollower) {
                        new FollowDialog(getActivity())
                                .setListener(new FollowDialogs.FollowDialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        if (UserSession.getInstance().getUserInfoVo() != null) {
                                            UserNavigator.toggleFollow(userId);
                                        }
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    } else {
                        // Without user details in the session, the follow is not attempted and a
                        // failure toast is shown.
                        if (UserSession.getInstance().getUserInfoVo() != null) {
                            UserNavigator.toggleFollow(userId);
                        } else {
                            Toaster.show("关注失败");
                        }

                    }
                }

            }

        } else if (viewId == R.id.llFollow) {
            // The final argument selects the list: 0 here for the follow list and 1 below for the
            // fans list.
            SubscriptionActivity.start(this, userId, userNickName, 0);
        } else if (viewId == R.id.llFans) {
            SubscriptionActivity.start(this, userId, userNickName, 1);
        } else if (viewId == R.id.fabulous) {
            String userMedalUrl = WelfareUrls.ACHIEVEMENT_MEDAL_URL;
            // The current user's own page uses the bare medal URL; another user's page appends
            // queryUserId, for example "?queryUserId=42" for user 42.
            if (userId != UserSession.getInstance().getUserId()) {
                userMedalUrl = userMedalUrl + "?queryUserId=" + userId;
            }
            ARouter.getInstance()
                    .build("/model_web_comment/common_web")
                    .withString("url", userMedalUrl)
                    .withBoolean("isGone", false)
                    .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                    .navigation(InteractiveCommentsActivity.this);
        } else if (viewId == R.id.level_img) {
            ARouter.getInstance().build("/home/page_level_center")
                    .navigation(getContext());
        } else if (viewId == R.id.user_medal_icon) {
           onMedalClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Codes 11 and 12 both reload the header (and thus the follow state); any other code is
        // ignored. Delivery happens on the main thread, so the reload's view updates are made from
        // there.
        if (event.code == 11) {
            loadUserInfo();
        } else if (event.code == 12) {
            loadUserInfo();
        }
    }

    /**
     * Fills the header from the user-detail response. Nothing happens unless the response code is
     * 0 and its data is present, and a failure leaves the header unchanged.
     */
    public final void loadUserInfo() {
        // 获取用户详情信息
        EasyHttp.get(this)
                .api(new UserInfoDetailAPi().setUserId(userId).setFollowerUserId(followerUserId))
                .request(new HttpCallback<HttpData<UserInfoDetailBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSucceed(HttpData<UserInfoDetailBean> data) {
                        if (data.getCode() == 0) {
                            if (data.getData() == null) {
                                return;
                            }
                            UserInfoDetailBean.UserDetailsVoBean userDetailsVo = data.getData().getUserDetailsVo();
                            // Falls back to the account's user name when no nickname is set; the
                            // same text goes to both the header and the collapsed title bar.
                            if (TextUtils.isEmpty(userDetailsVo.getNickName())) {
                                userNickName = data.getData().getUserInfoVo().getUserName() + "";
                            } else {
                                userNickName = userDetailsVo.getNickName();
                            }
                            userHeadName.setText(userNickName);
                            leftText.setText(userNickName);
                            if (TextUtils.isEmpty(userDetailsVo.getDescribe())) {
                                describeText.setText(getContext().getString(R.string.mine_no_personal_signature));
                            } else {
                                describeText.setText(userDetailsVo.getDescribe());
                            }
                            readDaysText.setText("阅读时长： " + data.getData().getUserDetailsVo().getReadTime());
                            followCountText.setText(data.getData().getFollowCount() + "");
                            fansCountText.setText(data.getData().getFansCount() + "");
                            zanText.setText(data.getData().getUserMedalCount() + "");

                            // Gender 1 and 2 show the matching icon and 3 hides it; any other
                            // value leaves the icon as it was.
                            switch (userDetailsVo.getGenderType()) {
                                case 1:
                                    userGenderImg.setVisibility(View.VISIBLE);
                                    userGenderImg.setImageResource(R.drawable.common_ic_boy);
                                    break;
                                case 2:
                                    userGenderImg.setVisibility(View.VISIBLE);
                                    userGenderImg.setImageResource(R.drawable.common_ic_girl);
                                    break;
                                case 3:
                                    userGenderImg.setVisibility(View.GONE);
                                    break;
                            }

                            if (userDetailsVo.getVipLevel() == 1) {
                                headerImage.setVisibleVip(true);
                                headerImage.setVipImage(R.drawable.square_ic_user_vip);
                            } else {
                                headerImage.setVisibleVip(false);
                            }
                            // The same level value also drives the crown shown on the avatar, set
                            // below.
                            applyUserIconLevel(levelImg, data.getData().level);

                            if (TextUtils.isEmpty(data.getData().getUserDetailsVo().getMedalUrl())) {
                                userMedalIcon.setVisibility(View.GONE);
                            } else {
                                userMedalIcon.setVisibility(View.VISIBLE);
                                ImageLoader.with(InteractiveCommentsActivity.this.getContext()).load(data.getData().getUserDetailsVo().getMedalUrl()).into(userMedalIcon);
                            }

                            // The author badge is shown only for user type 2.
                            if (data.getData().getUserInfoVo().getUserType() == 2) {
                                userHeadAuthor.setVisibility(View.VISIBLE);
                            } else {
                                userHeadAuthor.setVisibility(View.GONE);
                            }

                            headerImage.setVisibleCrown(data.getData().level);
                            headerImage.setHeadUrl(userDetailsVo.getHead());

                            // The follow-button styling applies only to other users, so the "edit
                            // info" text set in initData stays on one's own page.
                            if (userId != UserSession.getInstance().getUserId()) {
                                isFollower = data.getData().isFollowerFlag();
                                if (isFollower) {
                                    userInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                    userInfoText.setText(getString(R.string.person_followed));
                                    userInfoText.setBackgroundColor(Color.parseColor("#cfcfcf"));
                                } else {
                                    userInfoText.setText("+ " + getString(R.string.person_attention));
                                    userInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                    userInfoText.setBackgroundColor(Color.parseColor("#ffffff"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Fetches the per-tab counts for the viewed user: page 1, 20 items, interaction type 1, sent
     * along with the current user's id.
     */
    public final void loadInteractions() {
        EasyHttp.get(this)
                .api(new InteractionCommentListAPi().setUserId(UserSession.getInstance().getUserId()).setViewUserId(userId)
                        .setInteractionType(interactionType).setPage(1).setLimit(pageLimit))
                .request(new HttpCallback<HttpData<InteractionCommentBean>>() {
                    @Override
                    public void onSucceed(HttpData<InteractionCommentBean> data) {
                        // Only a non-null body with code 0 replaces the stored counts. A failed
                        // request leaves interactionCommentBean null, so the tabs are titled
                        // without counts.
                        if (data != null && data.getData() != null && data.getCode() == 0) {
                            interactionCommentBean = data.getData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onEnd(Call call) {
                        setupPagerFragments();
                    }
                });
    }

    /**
     * Callback shape that carries a count together with the full counts bean; the refresh methods
     * for the comment tabs below take the same (int, bean) parameters.
     */
    public interface OnReviewCountListener {
        void onReviewCountChanged(int counts, InteractionCommentBean bean);
    }

    public interface OnFragmentCountListener {
        void onFragmentCountChanged(int counts);
    }

    public interface OnBookshelfCountListener {
        void onBookshelfCountChanged(int counts);
    }

    public interface OnDynamicCountListener {
        void onDynamicCountChanged(int counts);
    }

    public interface OnCountChangeListener {
        void onCountChanged(int counts);
    }

    public interface OnTabCountListener {
        void onTabCountChanged(int counts);
    }

    /**
     * Maps a level onto one of six badge images in steps of five. For example, level 12 falls in
     * 11–15 and shows level_3_icon. Level 0 hides the badge, while a negative level or one above
     * 30 makes it visible without changing its image.
     */
    public final void applyUserIconLevel(ImageView levelIcon, int level) {
        if (level == 0) {
            levelIcon.setVisibility(View.GONE);
        } else {
            levelIcon.setVisibility(View.VISIBLE);
            if (level > 0 && level <= 5) {
                levelIcon.setImageResource(R.drawable.level_1_icon);
            } else if (level > 5 && level <= 10) {
                levelIcon.setImageResource(R.drawable.level_2_icon);
            } else if (level > 10 && level <= 15) {
                levelIcon.setImageResource(R.drawable.level_3_icon);
            } else if (level > 15 && level <= 20) {
                levelIcon.setImageResource(R.drawable.level_4_icon);
            } else if (level > 20 && level <= 25) {
                levelIcon.setImageResource(R.drawable.level_5_icon);
            } else if (level > 25 && level <= 30) {
                levelIcon.setImageResource(R.drawable.level_6_icon);
            }
        }
    }

    /**
     * Builds one entry in rankList and one fragment in the adapter per title, in the same order,
     * then wires the strip. With interactionCommentBean set, each title gets its count appended
     * via formatCount.
     */
    public final void setupPagerFragments() {
        fragmentAdapter = new FragmentPagerAdapter<>(this);

        for (int i = 0; i < tabTitles.length; i++) {
            CategoryApi.VoNodeRank rank = new CategoryApi.VoNodeRank();
            rank.name = tabTitles[i];
            switch (tabTitles[i]) {
                case "广场":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getBookClubSquareCount()));
                    }
                    // UserCommentsFragment is created with kinds 1 to 4 for "广场", "书评", "章评" and
                    // "段评"; each one reports back to the refresh method for its own tab.
                    UserCommentsFragment bookCommentFragment = UserCommentsFragment.newInstance(1, userId);
                    fragmentAdapter.add(bookCommentFragment);
                    bookCommentFragment.setActivityCallback(this::refreshBookClubTab);
                    break;
                case "阅读历史":
                    if (interactionCommentBean != null) {
                        // formatCount(0) is always the empty string, so this tab's title stays
                        // plain even when counts are known.
                        rank.name = tabTitles[i] + (formatCount(0));
                    }
                    UserReadHistoryFragment userReadHistoryFragment = UserReadHistoryFragment.newInstance(userId + "");
                    fragmentAdapter.add(userReadHistoryFragment);
                    break;
                case "书评":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getBookReviewCount()));
                    }
                    UserCommentsFragment IntegralValueFragment = UserCommentsFragment.newInstance(2, userId);
                    fragmentAdapter.add(IntegralValueFragment);
                    IntegralValueFragment.setActivityCallback(this::refreshBookReviewTab);
                    break;
                case "章评":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getChapterReviewCount()));
                    }
                    UserCommentsFragment Recharge = UserCommentsFragment.newInstance(3, userId);
                    fragmentAdapter.add(Recharge);
                    Recharge.setActivityCallback(this::refreshChapterReviewTab);
                    break;
                case "段评":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getFragmentReviewCount()));
                    }
                    UserCommentsFragment myMoneyFragment = UserCommentsFragment.newInstance(4, userId);
                    fragmentAdapter.add(myMoneyFragment);
                    myMoneyFragment.setActivityCallback(this::refreshFragmentReviewTab);
                    break;
                case "动态":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getDynamicCount()));
                    }
                    MyDynamicFragment myDynamicFragment = MyDynamicFragment.Companion.newInstance(userId + "");
                    fragmentAdapter.add(myDynamicFragment);
                    // The listener given here is a static no-op, so the "动态" title keeps the count
                    // it had when the tabs were built.
                    myDynamicFragment.setDynamicNumListener(InteractiveCommentsActivity::onDynamicItemClick);
                    break;
                case "帖子":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getForumCount()));
                    }
                    MyForumFragment myForumFragment = MyForumFragment.FragmentFactory.newInstance(0, userId + "");
                    fragmentAdapter.add(myForumFragment);
                    // The index is copied into a local variable so the lambda can capture it; it
                    // is 7 with the current title order.
                    int forumTab = i;
                    myForumFragment.setTopicNumListener(counts -> {
                        rankList.get(forumTab).name = tabTitles[forumTab] + formatCount(counts);
                        refreshTabs();
                    });
                    break;
                case "书架":
                    if (interactionCommentBean != null) {
                        rank.name = tabTitles[i] + (formatCount(interactionCommentBean.getBookshelfCount()));
                    }
                    UserBookShelfFragment userBookShelfFragment = UserBookShelfFragment.newInstance(0, userId + "");
                    fragmentAdapter.add(userBookShelfFragment);
                    userBookShelfFragment.setBookshelfCountListener(this::refreshBookshelfTab);
                    break;
            }
            // Entries are appended, so position i in rankList matches position i in tabTitles and
            // in the adapter.
            rankList.add(rank);
        }

        setupIndicator();
    }

    /**
     * Attaches the adapter, builds the title strip from rankList, and links page changes to it.
     * The fragment callbacks may fire before this runs, which is why refreshTabs checks for the
     * navigator.
     */
    public final void setupIndicator() {
        viewPager.setAdapter(fragmentAdapter);
        tabStrip.setBackgroundColor(Color.parseColor("#ffffff"));

        commonNavigator = new CommonNavigator(this);
        // Skim-over mode lets the strip scroll past titles while pages change.
        commonNavigator.setSkimOver(true);

        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows rankList, so it matches the number of fragments added in
                // setupPagerFragments.
                return rankList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // Each title is inflated from a custom layout; selection is shown by swapping the
                // pill background and text colour, since no indicator is drawn.
                titleView = new CommonPagerTitleView(context);
                // 加载自定义布局
                View customLayout = LayoutInflater.from(context).inflate(R.layout.comment_pager_title_layout, null);
                LinearLayout titleLayout = customLayout.findViewById(R.id.ll_title);
                TextView titleText = customLayout.findViewById(R.id.title);

                titleLayout.setBackgroundResource(R.drawable.bg_gray_radius_27);
                titleText.setText(rankList.get(position).name);

                titleView.setContentView(customLayout);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Records the selection so that refreshTabs can reselect the same tab
                        // after the titles are rebuilt.
                        currentPage = index;
                        titleLayout.setBackgroundResource(R.drawable.bg_blue_radius_27);
                        titleText.setTextColor(ContextCompat.getColor(InteractiveCommentsActivity.this, R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleLayout.setBackgroundResource(R.drawable.bg_gray_radius_27);
                        titleText.setTextColor(ContextCompat.getColor(InteractiveCommentsActivity.this, R.color.color_777777));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // A title tap only moves the pager; the bound helper then reports the page change
                // back to the strip, which triggers onSelected.
                titleView.setOnClickListener(v -> selectTab(position, v));

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline or slider indicator is drawn beneath the
                // titles.
                return null;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        };

        commonNavigator.setAdapter(navigatorAdapter);
        tabStrip.setNavigator(commonNavigator);

        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 将 ViewPager 绑定到 MagicIndicator
        ViewPagerHelper.bind(tabStrip, viewPager);
    }

    /**
     * Produces the count suffix for a tab title: 0 gives "", 1–99 give the number, and anything
     * above 99 gives "99+" (for example, 150 turns "书评" into "书评99+").
     */
    public String formatCount(int count) {
        if (count == 0) return "";
        if (count > 99) {
            return "99+";  // 如果大于99，显示99+
        } else {
            return String.valueOf(count);  // 否则直接返回原数字
        }
    }

    /**
     * The int argument is ignored; the title uses the bean's review count, and a null bean changes
     * nothing. Index 4 must stay in step with "书评" in tabTitles.
     */
    private void refreshBookReviewTab(int counts, InteractionCommentBean bean) {
        if (bean != null) {
            rankList.get(4).name = "书评" + formatCount(bean.getBookReviewCount());
            refreshTabs();
        }
    }

    /**
     * Same pattern as refreshBookReviewTab, for "章评" at index 5, using the bean's chapter review
     * count.
     */
    private void refreshChapterReviewTab(int counts, InteractionCommentBean bean) {
        if (bean != null) {
            rankList.get(5).name = "章评" + formatCount(bean.getChapterReviewCount());
            refreshTabs();
        }
    }

    /**
     * Same pattern, for "段评" at index 6, using the bean's fragment review count.
     */
    private void refreshFragmentReviewTab(int counts, InteractionCommentBean bean) {
        if (bean != null) {
            rankList.get(6).name = "段评" + formatCount(bean.getFragmentReviewCount());
            refreshTabs();
        }
    }

    /**
     * Same pattern, for "广场" at index 3, using the bean's square count.
     */
    private void refreshBookClubTab(int counts, InteractionCommentBean bean) {
        if (bean != null) {
            rankList.get(3).name = "广场" + formatCount(bean.getBookClubSquareCount());
            refreshTabs();
        }
    }

    /**
     * Rebuilds the titles from the current rankList names, then reapplies the selected look to
     * currentPage so the highlight is not lost. It does nothing before setupIndicator has created
     * the navigator.
     */
    public void refreshTabs() {
        if (navigatorAdapter != null && commonNavigator != null) {
            navigatorAdapter.notifyDataSetChanged();
            commonNavigator.onPageSelected(currentPage);
        }
    }

    /**
     * Unlike the comment tabs, this uses the reported count directly; index 0 must stay in step
     * with "书架".
     */
    private void refreshBookshelfTab(int bookshelfCount) {
        rankList.get(0).name = "书架" + formatCount(bookshelfCount);
        refreshTabs();
    }

    public static void onDynamicItemClick(int counts) {
        // Updates to the dynamic count are ignored.
    }

    /**
     * A session that is not a real login, or a visit to another user's page, opens the "我的等级" rule
     * page; only the current user's own page opens the "等级说明" page.
     */
    public final void onLevelClick() {
        if (UserSession.getInstance().isInventedLogin()) {
            openMyLevelRule();
        } else {
            if (userId == UserSession.getInstance().getUserId()) {
                openLevelExplanation();
            } else {
                openMyLevelRule();
            }
        }

    }

    public final void onMedalClick() {
        // A session that is not a real login is sent to the plain login route, and the medal page
        // is not opened.
        if(UserSession.getInstance().isInventedLogin()){
            ARouter.getInstance().build("/model_login/Login").navigation(getContext());

            return;
        }

        // Builds the same URL as the fabulous click branch, but this route carries no "isGone"
        // extra.
        String userMedalUrl = WelfareUrls.ACHIEVEMENT_MEDAL_URL;
        if (userId != UserSession.getInstance().getUserId()) {
            userMedalUrl = userMedalUrl + "?queryUserId=" + userId;
        }
        ARouter.getInstance()
                .build("/model_web_comment/common_web")
                .withString("url", userMedalUrl)
                .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                .navigation(getContext());
    }

    /**
     * Opens the shared web route with the level-rule URL; the "rule" extra carries the page's
     * title text.
     */
    public final void openMyLevelRule() {
        ARouter.getInstance()
                .build("/model_web_comment/common_web")
                .withString("url", WelfareUrls.LV_RULE_URL)
                .withString("rule", "我的等级")
                .navigation(this);
    }

    /**
     * Same web route as openMyLevelRule, with the level-description URL and its own title text.
     */
    public final void openLevelExplanation() {
        ARouter.getInstance()
                .build("/model_web_comment/common_web")
                .withString("url", WelfareUrls.LEVEL_DESC_URL)
                .withString("rule", "等级说明")
                .navigation(this);
    }
}
