package com.zenvalor.read.ui;

import static com.zenvalor.read.app.TestLogin.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.account.UserSession;
import message.MessageDispatcher;

/**
 * The home screen's bookshelf and mine tabs against the stand-in backend, signed in with a phone:
 * the shelf shows the user's books and deletes one in manage mode; the mine tab shows the user's
 * name, gold and VIP offer. The tabs are looked up by name: they come into the build with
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
    public void shelfShowsTheUsersBooksAndDeletesOne() throws Exception {
        logIn("13800000001");
        Fragment shelf = open(new com.zenvalor.read.ui.fragment.BookCaseFragment());
        RecyclerView list = shelf.requireView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<BookBean, ?> books = (BaseQuickAdapter<BookBean, ?>) list.getAdapter();
        await(() -> books.getItemCount() == 3);
        assertEquals(List.of("剑气长歌", "桃花渡", "添加书籍"), names(books));

        // manage, tick the first book, delete: the shelf reloads from the server without it
        TextView manage = shelf.requireView().findViewById(R.id.tv_edit_book);
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        books.getOnItemClickListener().onItemClick(books, list, 0);
        manage.performClick();
        await(() -> books.getItemCount() == 2);
        assertEquals(List.of("桃花渡", "添加书籍"), names(books));
        assertEquals("管理", manage.getText().toString());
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
