/*
 * Wraps the R.layout.reader_bookrewardlist_activity tree, rooted at a RelativeLayout, and holds
 * final references to eleven of its descendants. The inflate overloads create the tree, leave
 * attaching to an explicit addView, and pass the result to bind. bind finds each child by id in a
 * set order and throws a NullPointerException naming the first one missing. The root is cast only
 * when the constructor is called, so the binding cannot exist unless all eleven views were found
 * and the root has the expected type.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ReaderBookrewardlistActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final RelativeLayout headRlt;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final DrawableTextView numTv;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final MagicIndicator tabStrip;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final RoundTextView tvReward;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NestedViewPager vpHomePager;

  private ReaderBookrewardlistActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crownIcon, @NonNull RelativeLayout headRlt, @NonNull ImageView ivUserHead,
      @NonNull DrawableTextView numTv, @NonNull PageActionBar pageActionBar,
      @NonNull RelativeLayout rlLogin, @NonNull MagicIndicator tabStrip, @NonNull TextView tvRanking,
      @NonNull RoundTextView tvReward, @NonNull TextView tvUserName,
      @NonNull NestedViewPager vpHomePager) {
    this.rootView = rootView;
    this.crownIcon = crownIcon;
    this.headRlt = headRlt;
    this.ivUserHead = ivUserHead;
    this.numTv = numTv;
    this.pageActionBar = pageActionBar;
    this.rlLogin = rlLogin;
    this.tabStrip = tabStrip;
    this.tvRanking = tvRanking;
    this.tvReward = tvReward;
    this.tvUserName = tvUserName;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookrewardlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookrewardlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach false lets the layout params come from it but
    // keeps root as the inflated view; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.reader_bookrewardlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookrewardlistActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.crown_icon;
      // findChildViewById searches only the root's descendants, so an id on the root itself would
      // not be found.
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.head_rlt;
      RelativeLayout headRlt = ViewBindings.findChildViewById(rootView, id);
      if (headRlt == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.numTv;
      // The result is cast to DrawableTextView at assignment; a view of another class under numTv
      // throws ClassCastException rather than reaching the missing-id path.
      DrawableTextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      // MagicIndicator and NestedViewPager come from libraries outside this package but are looked
      // up exactly like the platform views.
      MagicIndicator tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvReward;
      RoundTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // Reached only when every local above is non-null; the cast to RelativeLayout is the last
      // check and throws ClassCastException for another root type.
      return new ReaderBookrewardlistActivityBinding((RelativeLayout) rootView, crownIcon, headRlt,
          ivUserHead, numTv, pageActionBar, rlLogin, tabStrip, tvRanking, tvReward, tvUserName,
          vpHomePager);
    }
    // id holds the last id tried: with page_action_bar missing, the message names page_action_bar
    // and the later ids, from rlLogin on, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
