/*
 * Adapter for batch unlock options: each row shows either a description or a chapter count, an
 * optional corner mark, and a highlighted border when its index equals the chosen position.
 */
package io.legado.app.ui.book.read.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.legado.app.R;
import io.legado.app.easyhttp.apis.BookBatchConfigApi;

/**
 * 阅读器 更多付费章节列表 适配器
 */
public final class BookMoreChapterPayAdapter extends BaseQuickAdapter<BookBatchConfigApi.UnLockChapter, BaseViewHolder> {

    //选择的索引
    private int choosePos = -1;

    public BookMoreChapterPayAdapter() {
        super(R.layout.reader_chapter_pay_item);
    }

    public int getChoosePos() {
        return choosePos;
    }

    /**
     * Rebinds every row so the old and new choice both update; -1 clears any highlight because no
     * row has that index.
     */
    public void setChoosePos(int choosePos) {
        this.choosePos = choosePos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookBatchConfigApi.UnLockChapter unLockChapter) {
        // Row index of this item, compared with choosePos to pick between the highlighted and
        // plain border drawables.
        int pos = getItemPosition(unLockChapter);

        helper.setBackgroundResource(R.id.ll_play, choosePos == pos ? R.drawable.common_line_circle_6b63ff : R.drawable.bg_grayline_whitebg1);

        int unlockType = unLockChapter.unlockType;
        // Types 3 and 4 show the server description; any other type shows the count, e.g.
        // chapterCount 10 gives "10章".
        if (unlockType == 4 || unlockType == 3) {
            helper.setText(R.id.money, unLockChapter.desc);
        } else {
            String chapter_ = unLockChapter.chapterCount + "章";
            helper.setText(R.id.money, chapter_);
        }

        //显示标签
        if (!TextUtils.isEmpty(unLockChapter.corverMark) && unLockChapter.offerType == 1) {
            // The mark shows only when its text is non-empty and offerType is 1; otherwise it is
            // hidden so a recycled row does not keep an earlier mark.
            helper.setVisible(R.id.tvCorverMark, true);
            helper.setText(R.id.tvCorverMark, unLockChapter.corverMark);
        } else {
            helper.setVisible(R.id.tvCorverMark, false);
        }
    }

}
