/*
 * Builds a bottom-anchored dialog for reporting content. The user picks a first-level reason and,
 * optionally, a second-level reason from two three-column grids, types a description and sends it.
 * show() triggers loadData, which requests the option lists for the current reportType and fills
 * both adapters, while the click listeners keep a single selection per grid and copy the chosen
 * names into reportOption and contentOption. The send button checks the session, then
 * submitFeedback posts those names with reportType, busId, userId and the text, reporting the
 * outcome through toasts and the optional ReportCallback. Callers should set reportType through
 * setParams before show, since loadData reads it then.
 */
package app.share.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.base.http.api.BookReportApi;
import com.zenvalor.base.http.api.ReportOptionV2Api;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.lib.base.R;
import com.zenvalor.lib.base.adapters.ReportAdapter;
import com.zenvalor.lib.http.model.HttpData;

import java.util.List;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import app.account.UserSession;


import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.launcher.ARouter;

import anim.AnimationStyles;

public final class CommentReportDialog {
    public static final class CommentReportBuilder extends BaseDialog.Builder<CommentReportBuilder> {
        public final EditText etReport;
        public final ReportAdapter optionAdapter; // 一级选项适配器
        public final ReportAdapter contentAdapter; // 二级选项适配器
        public final RecyclerView rvReportOption; // 一级选项列表
        public final RecyclerView rvContentOption; // 二级选项列表
        public final LinearLayout contentLayout;
        public final TextView send;
        public final ImageView ivClose;

        /**
         * Set only through setParams; loadData maps it to the request type and submitFeedback
         * sends it unchanged.
         */
        public int reportType;
        public int optionId; // 一级选项ID
        public int contentOptionId = -1; // 二级选项ID
        /**
         * Names of the selected first- and second-level options; they start empty, so a report
         * sent with nothing selected carries empty strings.
         */
        public String reportOption = "";
        public String contentOption = "";
        /**
         * setParams and setUserAndBus fill userId, but pressing send overwrites it with the
         * session's id whenever user info exists.
         */
        public int userId;
        public int busId;
        @Nullable
        public ReportCallback listener;

        public CommentReportBuilder(Context context) {
            super(context);
            setContentView(R.layout.bs_book_comment_report_dialog);
            setAnimStyle(AnimationStyles.ANIM_DIALOG);
            setGravity(Gravity.BOTTOM);

            send = findViewById(R.id.send);
            etReport = findViewById(R.id.et_feedback);
            rvReportOption = findViewById(R.id.rlCommentReport); // 一级选项
            contentLayout = findViewById(R.id.LlCintent);
            rvContentOption = findViewById(R.id.CommentContent); // 二级选项
            ivClose = findViewById(R.id.ivDimiss);
            ivClose.setOnClickListener(v -> dismiss());
            send.setOnClickListener(v -> {
                // With no user info in the session, a tap does nothing; when isInventedLogin is
                // true the user is sent to the login route instead of submitting.
                if (UserSession.getInstance().getUserInfoVo()!=null){
                    userId = UserSession.getInstance().getUserId();
                    if (UserSession.getInstance().isInventedLogin()){
                        ARouter.getInstance().build("/model_login/Login").navigation(context);//直接跳转登录
                    }else {
                        submitFeedback();
                    }
                }
            });

            optionAdapter = new ReportAdapter();
            contentAdapter = new ReportAdapter();

            // 一级选项布局管理器（3列）
            GridLayoutManager optionLayoutManager = new GridLayoutManager(context, 3);
            // 二级选项布局管理器（3列）
            GridLayoutManager contentLayoutManager = new GridLayoutManager(context, 3);

            rvReportOption.setLayoutManager(optionLayoutManager);
            rvContentOption.setLayoutManager(contentLayoutManager);

            // 一级选项点击事件（选中状态切换）
            optionAdapter.setOnItemClickListener((adapter, view, position) -> {
                ReportOptionV2Api.OptionListBean model = optionAdapter.getItem(position);
                List<ReportOptionV2Api.OptionListBean> list = optionAdapter.getData();
                // 单选逻辑：先清空所有选中状态，再设置当前选中
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                model.setSelected(true);
                optionId = model.getId(); // 记录一级选项ID
                reportOption = model.getName();
                optionAdapter.notifyDataSetChanged();
            });

            // 二级选项点击事件（选中状态切换）
            contentAdapter.setOnItemClickListener((adapter, view, position) -> {
                ReportOptionV2Api.OptionListBean model = contentAdapter.getItem(position);
                List<ReportOptionV2Api.OptionListBean> list = contentAdapter.getData();
                // 单选逻辑：先清空所有选中状态，再设置当前选中
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                model.setSelected(true);
                contentOptionId = model.getId(); // 记录二级选项ID
                contentOption = model.getName();
                contentAdapter.notifyDataSetChanged();
            });

            rvReportOption.setAdapter(optionAdapter);
            rvContentOption.setAdapter(contentAdapter);
        }

        public final void loadData(){
            // 将举报类型换算为接口参数
            int apiType = reportType==7 ? 3:(reportType==6? 2 : 1);
            ReportOptionV2Api api =new ReportOptionV2Api().setReportType(apiType);//根据类型请求
            EasyHttp.post(getDialog()).api(api)
                    .request(new HttpCallback<HttpData<ReportOptionV2Api.DataBean>>() {
                        @Override
                        public void onSucceed(HttpData<ReportOptionV2Api.DataBean> result) {
                            // Each list replaces its adapter's data only when the response code is
                            // 0 and that list is non-empty; otherwise the grid keeps whatever it
                            // showed before.
                            if (result.getCode()==0&&result.getData()!=null&&result.getData().optionList!=null&&result.getData().optionList.size()>0){
                                List<ReportOptionV2Api.OptionListBean> optionList = result.getData().optionList;
                                if (optionList!=null&&optionList.size()>0){
                                    if (optionAdapter!=null){
                                        optionAdapter.setList(optionList);
                                    }
                                }
                            }

                            // The content list is checked independently, so the first-level grid
                            // can fill even when no second-level options come back.
                            if (result.getCode()==0&&result.getData()!=null&&result.getData().contentList!=null&&result.getData().contentList.size()>0){
                                List<ReportOptionV2Api.OptionListBean> contentList = result.getData().contentList;
                                if (contentList!=null&&contentList.size()>0){
                                    if (contentAdapter!=null){
                                        contentAdapter.setList(contentList);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // Request failures only toast the message; both grids stay as they
                            // were.
                            Toaster.show(e.getMessage());
                        }
                    });
        }

        public final void submitFeedback(){
            String content = etReport.getText().toString().trim();
            // The text is trimmed first, so whitespace-only input counts as empty and no request
            // is sent.
            if (TextUtils.isEmpty(content)){
                Toaster.show(R.string.str_please_input_content);
                return;
            }
            BookReportApi api = new BookReportApi().setReportOption(reportOption)
                    .setContentOption(contentOption).setReportType(reportType).setBusId(busId).setUserId(userId).setCommentContent(content);
            EasyHttp.post(getDialog()).api(api).request(new HttpCallback<HttpData<Void>>() {
                @Override
                public void onSucceed(HttpData<Void> result) {
                    // Only code 0 closes the dialog; any other code passes the server message to
                    // the listener and a toast and leaves the dialog open so the user can retry.
                    if (result.getCode() == 0){
                        if (listener != null) {
                            listener.onReportSuccess(content, reportOption);
                        }
                        Toaster.show(R.string.str_thank_freeback);
                        dismiss();
                    }else {
                        if (listener!= null){
                            listener.onReportFail(content,reportOption,result.getMessage());
                        }
                        Toaster.show(result.getMessage());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // Request-level failures go to onReportFail with the exception's message in
                    // place of a server message.
                    if (listener!= null){
                        listener.onReportFail(content,reportOption,e.getMessage());
                    }
                    Toaster.show(e.getMessage());
                }
            });
        }

        /**
         * A value of 1 shows the second-level section; any other value hides it with GONE so it
         * takes no space.
         */
        public CommentReportBuilder setContentVisible(int visible){
            if (contentLayout!=null){
                contentLayout.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
            }
            return this;
        }

        /**
         * Sets the report type along with the ids, unlike setUserAndBus, which leaves reportType
         * untouched.
         */
        public CommentReportBuilder setParams(int type,int user, int bus){
            this.userId=user;
            this.busId = bus;
            this.reportType = type;
            return this;
        }

        public CommentReportBuilder setUserAndBus(int user,int bus){
            this.userId=user;
            this.busId = bus;
            return this;
        }

        public CommentReportBuilder setListener(ReportCallback l){
            this.listener = l;
            return this;
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void show() {
            // loadData runs after super.show on every show, so each opening refetches the option
            // lists for the current reportType.
            super.show();
            loadData();
        }
    }

    /**
     * Reports the result to the caller; both methods get the trimmed text and the first-level
     * option name, and onReportFail also gets the server or exception message.
     */
    public interface ReportCallback{
        void onReportSuccess(String content,String option);
        void onReportFail(String content,String option, String error);
    }
}
