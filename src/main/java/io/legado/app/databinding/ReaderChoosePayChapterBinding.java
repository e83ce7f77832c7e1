/*
 * Binds the reader_choose_pay_chapter layout's views to fields, all under a LinearLayout root: a
 * RecyclerView, a PageActionBar, a StatusLayout, two TextViews and a RoundTextView. The inflate
 * overloads create the tree and pass it to bind. bind resolves the six ids in field order and
 * stops at the first absent one with a NullPointerException that names it. Otherwise it returns a
 * binding whose references stay fixed for its lifetime.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderChoosePayChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RoundTextView tvConfirmPay;

  @NonNull
  public final TextView tvPayNumber;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ReaderChoosePayChapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chapterRv, @NonNull PageActionBar pageActionBar,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvBalance,
      @NonNull RoundTextView tvConfirmPay, @NonNull TextView tvPayNumber) {
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.pageActionBar = pageActionBar;
    this.statusLayout = statusLayout;
    this.tvBalance = tvBalance;
    this.tvConfirmPay = tvConfirmPay;
    this.tvPayNumber = tvPayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent that is not attached anywhere; the caller adds getRoot()
   * wherever it is needed.
   */
  @NonNull
  public static ReaderChoosePayChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderChoosePayChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root even when a parent is given,
    // while the parent still shapes the root's layout params. parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.reader_choose_pay_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderChoosePayChapterBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, for the error message when it is missing.
    int id;
    // id is updated before each search, so a break leaves the failing id behind. With all six
    // views present, the block returns and the code after it never runs.
    missingId: {
      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      RoundTextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tvPayNumber;
      TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ReaderChoosePayChapterBinding((LinearLayout) rootView, chapterRv, pageActionBar,
          statusLayout, tvBalance, tvConfirmPay, tvPayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
