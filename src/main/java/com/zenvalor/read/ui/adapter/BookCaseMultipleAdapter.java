/*
 * Drives the bookshelf list with one provider per row kind. getItemType picks a provider first
 * from marker names on the item, then from the list style and the book's shelfType. It also hands
 * that provider the current group mode and the shared selection list. An optional native ad,
 * loaded only after user agreement, appears through a placeholder BookBean at index 0, which is
 * removed when the ad closes.
 */
package com.zenvalor.read.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zenvalor.base.info.BookBean;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.view.ShelfAdView;
import com.zenvalor.read.R;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.Status;

import java.util.ArrayList;
import java.util.List;

import app.account.UserSession;

import app.adapter.AddBookProvider;
import app.adapter.BookListCoverAdapter;
import app.adapter.BookSelectProvider;
import app.adapter.BookShelfProvider;
import app.adapter.BookListItemAdapter;
import app.adapter.ShelfAdProvider;

/**
 * 书架多布局adapter
 */
public class BookCaseMultipleAdapter extends BaseProviderMultiAdapter<BookBean>{

    /**
     * 广告类型
     */
    public static final int TYPE_AD = 0;
    public static final int TYPE_SHELF_BOOK_TWO = 1;
    public static final int TYPE_SHELF_GRID = 2;
    /**
     * Each provider registered in the constructor answers to one of these values, and getItemType
     * returns only values that have a provider.
     */
    public static final int TYPE_BOOK_TWO = 1;
    public static final int TYPE_GRID_BOOK = 2;
    public static final int TYPE_BOOK_LIST_TWO = 3;
    public static final int TYPE_GRID_BOOK_LIST = 4;
    public static final int TYPE_ADD_BOOK = 5;

    // 广告提供者
    public ShelfAdProvider adProvider;
    //书籍信息提供者双列
    public BookSelectProvider bookTwoProvider;
    //网格样式
    public BookShelfProvider gridBookProvider;
    //书籍信息提供者双列（列样式二）
    public BookListCoverAdapter bookListTwoProvider;
    //网格样式（列表样式）
    public BookListItemAdapter gridBookListProvider;

    //添加书籍
    public AddBookProvider addBookProvider;

    /**
     * 广告View 顶部
     */
    public ShelfAdView shelfAdView;
    // 分组操作标志
    public int shelfGroup;
    // 0=网格样式 1=列表样式
    public int style;

    /**
     * Each provider is created with its type value and layout and then registered, so types 0 to 5
     * each map to one layout.
     */
    public BookCaseMultipleAdapter() {

        // 广告提供者
        adProvider = new ShelfAdProvider(TYPE_AD,R.layout.item_bookcase_ad_view);
        bookTwoProvider = new BookSelectProvider(TYPE_BOOK_TWO,R.layout.item_bookcase_book_two);
        gridBookProvider = new BookShelfProvider(TYPE_GRID_BOOK,R.layout.grid_item_bookcase_book);
        bookListTwoProvider = new BookListCoverAdapter(TYPE_BOOK_LIST_TWO,R.layout.bookcase_book_list_two_item);
        gridBookListProvider = new BookListItemAdapter(TYPE_GRID_BOOK_LIST,R.layout.grid_bookcase_book_list_item);
        addBookProvider = new AddBookProvider(TYPE_ADD_BOOK,R.layout.item_add_book);
        addItemProvider(adProvider);
        addItemProvider(bookTwoProvider);
        addItemProvider(gridBookProvider);
        addItemProvider(bookListTwoProvider);
        addItemProvider(gridBookListProvider);
        addItemProvider(addBookProvider);
    }

    //添加占位符
    public final void addAdPlaceholder() {
        // Only a non-empty list gets the ad row, and checking the first item's name stops a second
        // placeholder from being inserted. Every item needs a non-null name, because equals is
        // called on it.
        if (getData().size() > 0) {
            if (!getItem(0).getName().equals("广告View")) {
                BookBean ad = new BookBean();
                ad.setName("广告View");
                addData(0, ad);
                notifyDataSetChanged();
            }
        }
    }

    // 删除广告占位符
    public final void removeAdPlaceholder() {

        if (getData().size() > 0) {
            // Only the first row is checked, because addAdPlaceholder inserts at index 0.
            if (getItem(0).getName().equals("广告View")) {
                removeAt(0);
            }
        }
    }

    /**
     * Until loadAd creates the ad view, this method and the two below do nothing.
     */
    public void pauseAd(){
       if (shelfAdView != null){
           shelfAdView.pause();
       }
    }

    public void resumeAd(){
       if (shelfAdView != null){
           shelfAdView.resume();
       }
    }

   public void destroyAd(){
       if (shelfAdView != null)
           shelfAdView.release();
   }

    /**
     * The list is shared by reference with whichever provider getItemType picks, so providers read
     * the live selection.
     */
    public final ArrayList<BookBean> selectedBooks = new ArrayList<>();

   public void updateAddBook(int totalCount){
       // The add-book item is expected in the last row, so only that position is refreshed.
       addBookProvider.setAddMode(totalCount);
       notifyItemChanged(getItemCount()-1) ;
    }

    public void setShelfGroup(int shelfGroup) {
        this.shelfGroup = shelfGroup;
    }

    public int getShelfGroup() {
        return shelfGroup;
    }

    public void setStyle(int style) {
        this.style = style;
        if (shelfAdView != null) {
            shelfAdView.setStyle(this.style);
        }
        // Every row's type depends on style, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemType(@NonNull List<? extends BookBean> data, int position) {
        BookBean item = getItem(position);
        int bookType = item.getShelfType();
        // Marker names take priority over style: the ad placeholder maps to TYPE_AD and the
        // add-book row maps to TYPE_ADD_BOOK.
        if (item.getName().equals("广告View")) {
            return TYPE_AD;
        }else if (item.getName().equals("添加书籍")){
            return TYPE_ADD_BOOK;
        }
        // For example, style 1 with shelfType 2 gives TYPE_BOOK_LIST_TWO (3), while style 0 with
        // shelfType 1 gives TYPE_GRID_BOOK (2); any style other than 1 is treated as grid.
        if (style == 1) {
            // 双列书籍
            if (bookType == 2) {
                // The chosen provider receives the current group mode and selection list each time
                // a type is resolved.
                bookListTwoProvider.setSelectionMode(shelfGroup);
                bookListTwoProvider.setSelectedBooks(selectedBooks);
                return TYPE_BOOK_LIST_TWO;
            }else {
                bookTwoProvider.setSelectMode(shelfGroup);
                bookTwoProvider.setSelectedBooks(selectedBooks);
                return TYPE_BOOK_TWO;
            }
        }else {
            //网格书籍
            if (bookType == 2) {
                gridBookListProvider.setSelectionMode(shelfGroup);
                gridBookListProvider.setSelectedBooks(selectedBooks);
                return TYPE_GRID_BOOK_LIST;
            }else {
                gridBookProvider.setSelectMode(shelfGroup);
                gridBookProvider.setSelectedBooks(selectedBooks);
                return TYPE_GRID_BOOK;
            }

        }
    }

    public void toggleSelect(int position) {
        BookBean bookBean = getItem(position);
        // Membership uses BookBean equality, so a second tap on the same book removes it; only
        // that row is redrawn.
        if (selectedBooks.contains(bookBean)) {
            selectedBooks.remove(bookBean);
        } else {
            selectedBooks.add(bookBean);
        }
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selectedBooks.clear();
        notifyDataSetChanged();
    }

    public ArrayList<BookBean> getSelectedBooks() {
        // This returns the live list, so changes made by callers also change what the adapter
        // sees.
        return selectedBooks;
    }

    public void loadAd(){

        // No ad view is created or loaded until the user has agreed.
        if (!UserSession.getInstance().isAgreed()){
            return;
        }

        // The ad view is created once and handed to adProvider.
        if (shelfAdView == null){
            shelfAdView = new ShelfAdView(getContext());
            adProvider.setShelfAdView(shelfAdView);
        }

        ADCode adPosition;

        adPosition = ADCode.INSERT_BOOK_SHELF;

        shelfAdView.loadNativeAd(adPosition, new OnLoadListener<NativeAd>() {
            @Override
            public void onLoaded(@NonNull NativeAd nativeAd) {
                // The placeholder is added only for an ad that has a main image; a failed load
                // leaves the list untouched.
                if (!TextUtils.isEmpty(nativeAd.getMainImage())) {
                    addAdPlaceholder();
                    shelfAdView.bindAd(nativeAd);
                }
            }

            @Override
            public void onLoadFailed(int code, String msg) {

            }
        });

        shelfAdView.setOnStatusChangedListener(status -> onAdStatusChanged(status));

        shelfAdView.setStyle(style);

    }


    private void onAdStatusChanged(Status status){

        // Only CLOSED removes the placeholder; other statuses change nothing.
        if(status == Status.CLOSED){
            removeAdPlaceholder();
        }
    }
}
