/*
 * Binds the square_add_book layout by giving typed, final access to twelve child views and its
 * LinearLayout root. Both inflate overloads end in bind, which resolves the children one by one in
 * a fixed order and constructs the binding only if none is absent. The first absent child aborts
 * with a NullPointerException naming its resource. The fields are set once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
 */
package com.zenvalor.module.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.RoundLinearLayout;
import com.zenvalor.base.widget.view.MediumBoldTextView;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.module.square.R;

public final class SquareAddBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Bound from R.id.iv_search, whose snake_case name differs from this camelCase field, so search
   * the layout for iv_search when tracing it.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAddBook;

  /**
   * Typed as RoundLinearLayout, unlike llAddBook; if the layout element with this id were a plain
   * LinearLayout, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llAddedBook;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView rvAddedBookList;

  @NonNull
  public final RoundLinearLayout titleSearchLL;

  @NonNull
  public final RoundTextView tvAddBook;

  @NonNull
  public final TextView tvBookShelfTitle;

  @NonNull
  public final MediumBoldTextView tvChooseBookNum;

  @NonNull
  public final View viewEmpty;

  public SquareAddBookBinding(@NonNull LinearLayout rootLayout, @NonNull EditText editSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch, @NonNull LinearLayout llAddBook,
      @NonNull RoundLinearLayout llAddedBook, @NonNull PageActionBar pageActionBar,
      @NonNull RecyclerView rvAddedBookList, @NonNull RoundLinearLayout titleSearchLL,
      @NonNull RoundTextView tvAddBook, @NonNull TextView tvBookShelfTitle,
      @NonNull MediumBoldTextView tvChooseBookNum, @NonNull View viewEmpty) {
    this.rootLayout = rootLayout;
    this.editSearch = editSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llAddBook = llAddBook;
    this.llAddedBook = llAddedBook;
    this.pageActionBar = pageActionBar;
    this.rvAddedBookList = rvAddedBookList;
    this.titleSearchLL = titleSearchLL;
    this.tvAddBook = tvAddBook;
    this.tvBookShelfTitle = tvBookShelfTitle;
    this.tvChooseBookNum = tvChooseBookNum;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SquareAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets no parent-derived LayoutParams
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent, which the
    // cast in bind relies on; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.square_add_book, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent; the view is
      // attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareAddBookBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Twelve lookups run in this order, and only the first missing one is named. For example, if
    // both ivDelete and viewEmpty are removed from the layout, the message names ivDelete's id
    // because the block is left before viewEmpty is looked up.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAddBook;
      LinearLayout llAddBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddBook == null) {
        break missingId;
      }

      id = R.id.llAddedBook;
      RoundLinearLayout llAddedBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddedBook == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rvAddedBookList;
      RecyclerView rvAddedBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedBookList == null) {
        break missingId;
      }

      id = R.id.titleSearchLL;
      RoundLinearLayout titleSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchLL == null) {
        break missingId;
      }

      id = R.id.tvAddBook;
      RoundTextView tvAddBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBook == null) {
        break missingId;
      }

      id = R.id.tvBookShelfTitle;
      TextView tvBookShelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseBookNum;
      MediumBoldTextView tvChooseBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBookNum == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast requires the layout's
      // top element to be a LinearLayout.
      return new SquareAddBookBinding((LinearLayout) rootView, editSearch, ivDelete, ivSearch,
          llAddBook, llAddedBook, pageActionBar, rvAddedBookList, titleSearchLL, tvAddBook,
          tvBookShelfTitle, tvChooseBookNum, viewEmpty);
    }
    // Only a break reaches here, with id still set to the failed lookup; getResourceName makes the
    // message show the view's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
