/*
 * Bookshelf list that mixes three row kinds: an ad, books and an add-book entry, each drawn by its
 * own provider. An item's name decides its row kind first: two sentinel names mark the ad
 * placeholder and the add-book entry, and every other item is a book row. loadShelfAd creates one
 * shared ShelfAdView. When an ad with a main image arrives, a placeholder item is inserted at the
 * head, and it is removed when the ad reports it closed. The selected books, grid span and ad
 * style are kept here and passed on to the book provider or the ad view.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.view.NativeAdView;
import com.zenvalor.module.pexin.view.ShelfAdView;
import com.zenvalor.read.R;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.Status;

import java.util.ArrayList;
import java.util.List;

import app.account.UserSession;

import app.adapter.AddBookProvider;
import app.adapter.BookItemProvider;
import app.adapter.ShelfAdProvider;

public class ZFBookCaseMultipleAdapter extends BaseProviderMultiAdapter<BookBean> {
    // 广告
    public ShelfAdView shelfAdView;
    //添加书籍
    public final static int TYPE_ADD_BOOK = 5;
    //广告
    public final static int TYPE_AD = 0;
    //书籍
    public final static int TYPE_BOOK = 2;
    /**
     * Each provider is registered in the constructor under the type constant that getItemType
     * returns for its rows.
     */
    public ShelfAdProvider adProvider = new ShelfAdProvider(TYPE_AD, R.layout.zf_item_bookcase_ad_view);
    public BookItemProvider bookProvider = new BookItemProvider(TYPE_BOOK,R.layout.zf_grid_item_bookcase_book);
    public AddBookProvider addBookProvider = new AddBookProvider(TYPE_ADD_BOOK,R.layout.item_add_book);
    /**
     * Handed to bookProvider as its selection mode on every type lookup. Its setter does not
     * refresh any rows.
     */
    public int gridSpan;
    /**
     * The same list object is given to bookProvider and returned by getSelectedBooks, so callers
     * see and change the live selection.
     */
    public final ArrayList<BookBean> selectedBooks = new ArrayList<>();
    public int adStyle  ;
    /**
     * Only a CLOSED status has an effect; every other status is ignored.
     */
    private void handleStatus(Status status) {
        if (status == Status.CLOSED) {
            // ad closed
            removeAdPlaceholder();
        }
    }
    /**
     * Does nothing on an empty list, so a shelf with no items gets no ad row. It also does nothing
     * when the head item is already the placeholder, so repeated loads add at most one.
     */
    public final void addAdPlaceholder() {
        if (getData().size()>0&&!getItem(0).getName().equals("广告View")) {
            BookBean bookBean = new BookBean();
            bookBean.setName("广告View");
            // The placeholder is a plain BookBean whose only set field is the sentinel name that
            // getItemType maps to TYPE_AD.
            addData(0,bookBean);
            notifyDataSetChanged();
        }

    }
    /**
     * Removes the head item only when it carries the ad sentinel name; otherwise nothing changes.
     */
    public final void removeAdPlaceholder() {
        if (getData().size()>0&&getItem(0).getName().equals("广告View")) {
            removeAt(0);
        }
    }
    public ZFBookCaseMultipleAdapter() {
        addItemProvider(adProvider);
        addItemProvider(bookProvider);
        addItemProvider(addBookProvider);

    }

    /**
     * Membership uses BookBean equality, so toggling the same book twice adds it and then removes
     * it. Only the toggled row is redrawn.
     */
    public void toggleSelection(int position) {
        BookBean book = getItem(position);
        if (selectedBooks.contains(book)) {
            selectedBooks.remove(book);
        } else {
            selectedBooks.add(book);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedBooks.clear();
        notifyDataSetChanged();
    }

    public ArrayList<BookBean> getSelectedBooks() {
        return selectedBooks;
    }

    /**
     * Resumes the shared ad view if loadShelfAd has created one; before that it does nothing.
     */
    public void refreshAd() {
        NativeAdView adView = shelfAdView;
        if (adView != null) {
            adView.resume();
        }
    }

    public int getGridSpan() {
        return gridSpan;
    }

    /**
     * 获取条目类型
     *
     * @param data     数据源
     * @param position 角标
     */
    @Override
    public int getItemType(@NonNull List<? extends BookBean> data, int position) {
        BookBean bean = getItem(position);

        int type = bean.getShelfType();
        // Names are checked before the shelf type and compared exactly, so the two sentinel items
        // get their own row kinds whatever their shelf type.
        if(bean.getName().equals("广告View")){
            return TYPE_AD;
        }else if(bean.getName().equals("添加书籍")) {
            return TYPE_ADD_BOOK;
        }

        // Shelf type 2 is a book row and is bound by the book provider.
        if (type == 2) {
            // Both this branch and the fall-through below pass the current gridSpan and selection
            // to bookProvider. Every non-sentinel row is therefore bound with the latest values.
            bookProvider.setSelectionMode(gridSpan);
            bookProvider.setSelectedBooks(selectedBooks);
            return TYPE_BOOK;
        }
        bookProvider.setSelectionMode(gridSpan);
        bookProvider.setSelectedBooks(selectedBooks);
        return TYPE_BOOK;
    }


    /**
     * 加载书架广告
     */
    public void loadShelfAd() {
        // Nothing is requested until the user session reports agreement.
        boolean agreed = UserSession.getInstance().isAgreed();
        if(!agreed){
            return;
        }
        // The view is created only once and reused on later calls, so the ad provider keeps
        // drawing the same instance.
        if (shelfAdView == null) {
            shelfAdView = new ShelfAdView(getContext());
            adProvider.setShelfAdView(shelfAdView);
        }

        shelfAdView.loadNativeAd(ADCode.INSERT_BOOK_SHELF, new OnLoadListener<NativeAd>() {
            @Override
            public void onLoaded(@NonNull NativeAd nativeAd) {
                // An ad without a main image is dropped, and no placeholder row is added for it.
                if(!TextUtils.isEmpty(nativeAd.getMainImage())) {
                    addAdPlaceholder();
                    shelfAdView.bindAd(nativeAd);
                }

            }

            // Load failures are ignored and leave the list unchanged.
            @Override
            public void onLoadFailed(int i, String s) {

            }
        });

        // The status listener and the style are set after the load request on every call,
        // replacing any listener set earlier.
        shelfAdView.setOnStatusChangedListener((status)->{
            handleStatus(status);
        });
        shelfAdView.setStyle(adStyle);
    }


    /**
     * Pauses the ad view if it exists; before loadShelfAd it does nothing.
     */
    public void pauseAd() {
        NativeAdView adView = shelfAdView;
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Releases the ad view if it exists; the field still holds the same reference afterwards.
     */
    public void destroyAd() {
        NativeAdView adView = shelfAdView;
        if (adView != null) {
            adView.release();
        }
    }


    /**
     * Passes the count to addBookProvider and redraws only the last row, so the add-book entry
     * must be last for the new count to show.
     */
    public void setAddBookCount(int count){
        addBookProvider.setAddMode(count);
        notifyItemChanged(getItemCount()-1);
    }
    public void setGridSpan(int gridSpan) {
        this.gridSpan = gridSpan;
    }

    /**
     * The style is stored for use by the next loadShelfAd and applied at once to an existing view.
     * Then every row is redrawn.
     */
    public void setAdStyle(int style) {
        adStyle = style;
        ShelfAdView adView = shelfAdView;
        if (adView != null) {
            adView.setStyle(style);
        }
        notifyDataSetChanged();
    }
}
