/*
 * Wraps the search_item view tree in typed, final fields: one per required child view, plus two
 * references to the root RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * checks nine children in a fixed order and hands them to the constructor, or throws naming the
 * first one it could not find. Because itemLayout and rootView both come from the root view, they
 * are the same object.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.read.R;
import com.zenvalor.read.widget.SignKeyWordTextView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SignKeyWordTextView bookDescTv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView listenImg;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final SignKeyWordTextView tvAuthor;

  @NonNull
  public final SignKeyWordTextView tvCategory;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final SignKeyWordTextView tvTitle;

  public SearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SignKeyWordTextView bookDescTv, @NonNull RelativeLayout itemLayout,
      @NonNull CardView card, @NonNull ImageView imageIv, @NonNull ImageView listenImg,
      @NonNull TextView scoreTv, @NonNull SignKeyWordTextView tvAuthor,
      @NonNull SignKeyWordTextView tvCategory, @NonNull TextView tvReadCount,
      @NonNull SignKeyWordTextView tvTitle) {
    this.rootView = rootView;
    this.bookDescTv = bookDescTv;
    this.itemLayout = itemLayout;
    this.card = card;
    this.imageIv = imageIv;
    this.listenImg = listenImg;
    this.scoreTv = scoreTv;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A non-null parent only shapes the layout
    // params, and addView below runs only on request. Passing attachToParent as true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bookDesc is checked first, so if it and any later view are both missing, the exception
      // names bookDesc.
      id = R.id.bookDesc;
      SignKeyWordTextView bookDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDescTv == null) {
        break missingId;
      }

      // No lookup happens here: itemLayout is the root cast directly, so it can never be reported
      // missing and id is not updated for it. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, before card or any later view is checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.listen_img;
      ImageView listenImg = ViewBindings.findChildViewById(rootView, id);
      if (listenImg == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tv_author;
      SignKeyWordTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_category;
      SignKeyWordTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is checked last. It is reported only when every earlier lookup succeeded.
      SignKeyWordTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same object. Code that changes one field's view, such
      // as its padding or click listener, affects the other.
      return new SearchItemBinding((RelativeLayout) rootView, bookDescTv, itemLayout, card, imageIv,
          listenImg, scoreTv, tvAuthor, tvCategory, tvReadCount, tvTitle);
    }
    // id still holds the identifier from the failed lookup, so the message ends with that view's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
