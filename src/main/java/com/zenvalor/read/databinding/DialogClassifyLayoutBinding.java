/*
 * Binds the dialog_classify_layout layout, holding its RelativeLayout root and five required
 * children: a LinearLayout, an ImageView, a TextView, a RoundTextView and a RecyclerView. Both
 * inflate overloads inflate without letting the inflater attach, optionally add the root to a
 * parent, and then call bind. bind resolves the children by ID in order and throws on the first it
 * cannot find, so the constructor is reached only with all five.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DialogClassifyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final RoundTextView okButton;

  @NonNull
  public final RecyclerView classifyList;

  public DialogClassifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull ImageView backImage, @NonNull TextView clearButton,
      @NonNull RoundTextView okButton, @NonNull RecyclerView classifyList) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.backImage = backImage;
    this.clearButton = clearButton;
    this.okButton = okButton;
    this.classifyList = classifyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null; the one-argument overload uses exactly
    // that combination.
    View root = inflater.inflate(R.layout.dialog_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Searching stops at the first null. If bgLt and classify_back_img exist but classifyClearBt
      // does not, two lookups succeed and the third breaks out with id set to
      // R.id.classifyClearBt. classifyOkBt and rl_classify are then never searched.
      id = R.id.bgLt;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.classify_back_img;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.classifyClearBt;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.classifyOkBt;
      // okButton is typed as the custom RoundTextView, so the element at classifyOkBt must be that
      // class or a subclass for this assignment to succeed.
      RoundTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rl_classify;
      RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
      if (classifyList == null) {
        break missingId;
      }

      return new DialogClassifyLayoutBinding((RelativeLayout) rootView, bgLayout, backImage,
          clearButton, okButton, classifyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
