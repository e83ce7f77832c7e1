/*
 * Shows a popup from the reading menu with entries for book details, VIP, report and share. The
 * details entry navigates with the stored book id. VIP and share are forwarded to the
 * ReadMenu.CallBack given through setReadMenuCallBack. Report opens a report dialog for the book
 * when the session has user info. Each entry closes the popup after acting.
 */
package io.legado.app.ui.book.read.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.legado.app.R;
import io.legado.app.ui.book.read.ReadMenu;

import app.account.UserSession;

import popup.BasePopup;

import com.alibaba.android.arouter.launcher.ARouter;

import app.share.dialog.CommentReportDialog;

@SuppressWarnings("unused")
public final class BookMoreFeaturesPopup {

    public static final class Builder extends BasePopup.Builder<Builder> {
        /**
         * Defaults to an empty string, which passes the null check below. The report entry parses
         * this with Integer.parseInt, so setBookId must supply a numeric id before report is
         * tapped.
         */
        private String mBookId = "";
        private ReadMenu.CallBack callBack;
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.reader_book_more_popup);

            TextView mTvBookDetails = findViewById(R.id.TvBookDetails);
            TextView mTvVip = findViewById(R.id.tvVip);
            TextView mTvBookReport = findViewById(R.id.tvBookReport);
            TextView mTvBookShare = findViewById(R.id.tvBookShare);

            mTvBookDetails.setOnClickListener(v -> {
                if (mBookId == null) return;
                ARouter.getInstance().build("/home/reader_book_read_detail").withString("bookId",mBookId).navigation(context);
                dismiss();
            });
            // These three entries are routed to onClick and told apart by view id.
            setClickListeners(mTvVip,mTvBookShare,mTvBookReport);
        }

        public Builder setReadMenuCallBack(ReadMenu.CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setBookId(String bookId) {
            this.mBookId = bookId;
            return this;
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }


        /**
         * callBack must be set before VIP or share is tapped. Report passes type 2, the user id
         * and the parsed book id to the report dialog, and the popup closes even when no user info
         * exists and no dialog opens.
         */
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tvVip) {
                callBack.onOpenVip();
                dismiss();
            } else if (i == R.id.tvBookReport) {
                if (UserSession.getInstance().getUserInfoVo() != null) {
                    new CommentReportDialog.CommentReportBuilder(getContext())
                            .setParams(2, UserSession.getInstance().getUserId(), Integer.parseInt(mBookId))
                            .setContentVisible(1)
                            .show();
                }
                dismiss();
            } else if (i == R.id.tvBookShare) {
                callBack.shared();
                dismiss();
            }
        }
    }
}
