/*
 * Wraps the activity_vote_list layout, whose root is a FrameLayout. The layout holds a back image,
 * a title bar RelativeLayout, a MagicIndicator and a NestedViewPager. inflate produces the view
 * tree and routes it through bind. bind finds the four children by id in sequence and builds the
 * binding from them. Any child that cannot be found stops binding with an exception naming its id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.NestedViewPager;
import com.zenvalor.read.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVoteListBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout here, and getRoot returns it. bind casts to FrameLayout, not
   * LinearLayout, so this binding fits only a layout whose top view is a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final MagicIndicator tabVote;

  @NonNull
  public final NestedViewPager voteViewpager;

  public ActivityVoteListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull RelativeLayout rlTitlebar,
      @NonNull MagicIndicator tabVote, @NonNull NestedViewPager voteViewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.rlTitlebar = rlTitlebar;
    this.tabVote = tabVote;
    this.voteViewpager = voteViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, which bind requires.
    // parent contributes only layout params until the explicit addView below, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // back_img is checked first, then rl_titlebar, tab_vote and vote_viewpager. If back_img is
    // present but tab_vote is missing, id is R.id.tab_vote at the break, and that name appears in
    // the exception.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tab_vote;
      MagicIndicator tabVote = ViewBindings.findChildViewById(rootView, id);
      if (tabVote == null) {
        break missingId;
      }

      id = R.id.vote_viewpager;
      NestedViewPager voteViewpager = ViewBindings.findChildViewById(rootView, id);
      if (voteViewpager == null) {
        break missingId;
      }

      return new ActivityVoteListBinding((FrameLayout) rootView, backImg, rlTitlebar, tabVote,
          voteViewpager);
    }
    // The numeric id is mapped to its full resource name so the message identifies the view. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
