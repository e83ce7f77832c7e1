package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.HttpCallback;
import com.zenvalor.base.http.api.GetCodeApi;
import com.zenvalor.base.http.api.LoginV3Api;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.base.widget.UserInfoView;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.R;
import com.zenvalor.read.app.TestBackend;
import com.zenvalor.read.ui.activity.BookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import message.MessageDispatcher;

/**
 * The home screen's bookshelf and mine tabs against the stand-in backend, signed in with a phone:
 * the shelf shows the user's books, guesses books the user may like, switches from grid to list,
 * shows a book added on its detail page and deletes one in manage mode; the mine tab shows the
 * user's name, gold and VIP offer. The tabs are looked up by name: they come into the build with
 * HomeActivity, their host type.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest extends TestBackend {

    private static Fragment open(Fragment tab) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static List<String> names(BaseQuickAdapter<BookBean, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (BookBean b : adapter.getData()) out.add(b.getName());
        return out;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shelfGuessesSwitchesStyleShowsABookAddedElsewhereAndDeletesOne() throws Exception {
        logIn("13800000001");
        // the tab as HomeActivity's router finds it
        Fragment shelf = open((Fragment) ARouter.getInstance().build("/home/page_bookshelf").navigation());
        View page = shelf.requireView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        BaseQuickAdapter<BookBean, ?> books = (BaseQuickAdapter<BookBean, ?>) list.getAdapter();
        await(() -> books.getItemCount() == 3);
        assertEquals(List.of("剑气长歌", "桃花渡", "添加书籍"), names(books));

        // guess-you-like, asked for 1.5 s after the shelf: the books that are not on it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        BaseQuickAdapter<BookBean, ?> liked = (BaseQuickAdapter<BookBean, ?>)
                ((RecyclerView) page.findViewById(R.id.book_shelf_like_rlv)).getAdapter();
        await(() -> liked.getItemCount() == 3);

        // from grid (three columns) to list (two)
        TextView style = page.findViewById(R.id.rvStyle);
        assertEquals("宫格", style.getText().toString());
        style.performClick();
        assertEquals("列表", style.getText().toString());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // a book put on the shelf from its detail page shows on the shelf tab
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(shelf.requireContext(), BookDetailActivity.class).putExtra("bookId", "1001")).setup().get();
        TextView shelfButton = detail.findViewById(R.id.add_shelf_icon_tv);
        await(() -> "加入书架".contentEquals(shelfButton.getText()));
        detail.findViewById(R.id.add_shelf_bt).performClick();
        await(() -> books.getItemCount() == 4);
        assertEquals(List.of("山门外的少年", "剑气长歌", "桃花渡", "添加书籍"), names(books));
        assertEquals("已加书架", shelfButton.getText().toString());
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.str_bookshelf_tips)));

        // manage: delete with nothing ticked asks for a choice; tick the first, delete: the shelf reloads without it
        TextView manage = page.findViewById(R.id.tv_edit_book);
        manage.performClick();
        manage.performClick();
        assertTrue(ShadowToast.showedToast(shelf.getString(R.string.str_please_choose_delete_books)));
        books.getOnItemClickListener().onItemClick(books, list, 0);
        manage.performClick();
        await(() -> books.getItemCount() == 3);
        assertEquals(List.of("剑气长歌", "桃花渡", "添加书籍"), names(books));
        assertEquals("编辑", manage.getText().toString());
    }

    @Test
    public void mineShowsNameGoldAndVipOffer() throws Exception {
        logIn("13800000001");
        Fragment mine = open(new com.zenvalor.read.ui.fragment.MineInfoFragment());
        UserInfoView user = mine.requireView().findViewById(R.id.rlInfo);
        TextView gold = mine.requireView().findViewById(R.id.my_gold_tv);
        TextView vipTitle = mine.requireView().findViewById(R.id.mine_vip_title);
        TextView vipButton = mine.requireView().findViewById(R.id.mine_vip_bt);
        await(() -> "￥6.00元开通".contentEquals(vipButton.getText()));
        assertEquals("书友甲", user.getName());
        assertEquals("320", gold.getText().toString());
        assertEquals(mine.getString(R.string.mine_open_membership_account), vipTitle.getText().toString());
    }
}
