/*
 * Gives typed access to the bookcase_fragment layout: a RelativeLayout root holding a
 * LinearLayout, a MagicIndicator tab strip and a NestedViewPager. inflate creates the tree from
 * the layout and calls bind. bind checks the three children in a fixed order and returns a binding
 * only when all are present, otherwise throwing with the missing child's resource name.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BookcaseFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookCaseLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final NestedViewPager viewPager;

  /**
   * Stores the references without checks. Only bind ensures each one was found under rootView.
   */
  public BookcaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookCaseLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.bookCaseLayout = bookCaseLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookcaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookcaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params, while attachToRoot false keeps the returned
    // view as the new root. A true attachToParent with no parent fails at addView.
    View root = inflater.inflate(R.layout.bookcase_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookcaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor. The lookup order llBookCase,
    // tabStrip, vp_home_pager decides which ID is reported: a tree lacking both the tab strip and
    // the pager reports tabStrip.
    missingId: {
      id = R.id.llBookCase;
      LinearLayout bookCaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookCaseLayout == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type ends in ClassCastException
      // even when all three children were found.
      return new BookcaseFragmentBinding((RelativeLayout) rootView, bookCaseLayout, tabIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
