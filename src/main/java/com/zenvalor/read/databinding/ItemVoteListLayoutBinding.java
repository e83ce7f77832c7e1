/*
 * Binds the item_vote_list_layout layout, a LinearLayout root with one image and five text views,
 * to final typed fields. inflate creates the tree from the layout resource and hands the root to
 * bind. bind resolves each child by id and builds the binding only after all six are found. If any
 * is absent, bind throws and names the first missing id, so no binding exists with a null field.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;

public final class ItemVoteListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView voteImg;

  @NonNull
  public final TextView voteItemNum;

  @NonNull
  public final TextView voteNum;

  @NonNull
  public final TextView voteNumTv;

  @NonNull
  public final TextView voteStatus;

  @NonNull
  public final TextView voteTitle;

  /**
   * Copies the references without checking them; bind is what ensures none is null before calling.
   */
  public ItemVoteListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView voteImg,
      @NonNull TextView voteItemNum, @NonNull TextView voteNum, @NonNull TextView voteNumTv,
      @NonNull TextView voteStatus, @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.voteImg = voteImg;
    this.voteItemNum = voteItemNum;
    this.voteNum = voteNum;
    this.voteNumTv = voteNumTv;
    this.voteStatus = voteStatus;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout size attributes only take effect once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams during inflation. Attaching is done
    // separately with addView so this method returns the item root, and that call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so it always identifies the child being checked when a
    // break happens. If vote_num_tv is missing, the three earlier lookups pass and id ends at
    // R.id.vote_num_tv.
    missingId: {
      id = R.id.vote_img;
      ImageView voteImg = ViewBindings.findChildViewById(rootView, id);
      if (voteImg == null) {
        break missingId;
      }

      id = R.id.vote_item_num;
      TextView voteItemNum = ViewBindings.findChildViewById(rootView, id);
      if (voteItemNum == null) {
        break missingId;
      }

      id = R.id.vote_num;
      TextView voteNum = ViewBindings.findChildViewById(rootView, id);
      if (voteNum == null) {
        break missingId;
      }

      id = R.id.vote_num_tv;
      TextView voteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (voteNumTv == null) {
        break missingId;
      }

      id = R.id.vote_status;
      TextView voteStatus = ViewBindings.findChildViewById(rootView, id);
      if (voteStatus == null) {
        break missingId;
      }

      id = R.id.vote_title;
      TextView voteTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ItemVoteListLayoutBinding((LinearLayout) rootView, voteImg, voteItemNum, voteNum,
          voteNumTv, voteStatus, voteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
