/*
 * Binds the views of the paymentdetails_activity layout: a LinearLayout root holding a
 * PageActionBar, a MagicIndicator tab strip and a NestedViewPager. The inflate overloads inflate
 * the layout and pass the root to bind, which looks up the three children by ID in order and
 * either returns a binding with all of them set or throws naming the first one it did not find.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PaymentdetailsActivityBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * Stores the views as given; only bind checks that each was present.
   */
  public PaymentdetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageActionBar pageActionBar, @NonNull MagicIndicator tabStrip,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.pageActionBar = pageActionBar;
    this.tabStrip = tabStrip;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentdetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches below and throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.paymentdetails_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentdetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; for example, if
    // tabStrip is absent, id holds R.id.tabStrip and the pager is never looked up.
    missingId: {
      id = R.id.page_action_bar;
      // Searches the descendants of rootView and returns null when no view has the ID.
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new PaymentdetailsActivityBinding((LinearLayout) rootView, pageActionBar, tabStrip,
          vpHomePager);
    }
    // Converts the recorded ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
