/*
 * Binds the findbook_activity layout, a LinearLayout root with three EditText inputs, a TextView
 * counter, a WrapRecyclerView list and a PageActionBar. inflate creates the layout and hands its
 * root to bind. bind resolves the six views in a fixed order and reports the first missing one by
 * name. Only a fully resolved set reaches the constructor, which stores the references unchanged.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.base.widget.layout.WrapRecyclerView;
import com.zenvalor.read.R;

public final class FindbookActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field keeps the id's leading capital, TvImageNumber, so it reads like a type name though
   * it is a TextView field.
   */
  @NonNull
  public final TextView TvImageNumber;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final WrapRecyclerView imageListRlv;

  @NonNull
  public final PageActionBar pageActionBar;

  /**
   * Despite the tv prefix, tvBookName and tvKeyword are EditText inputs here.
   * FinalchapterActivityBinding's tvBookName, by contrast, is an AppCompatTextView.
   */
  @NonNull
  public final EditText tvBookName;

  @NonNull
  public final EditText tvKeyword;

  public FindbookActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView TvImageNumber,
      @NonNull EditText etMobile, @NonNull WrapRecyclerView imageListRlv,
      @NonNull PageActionBar pageActionBar, @NonNull EditText tvBookName,
      @NonNull EditText tvKeyword) {
    this.rootView = rootView;
    this.TvImageNumber = TvImageNumber;
    this.etMobile = etMobile;
    this.imageListRlv = imageListRlv;
    this.pageActionBar = pageActionBar;
    this.tvBookName = tvBookName;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindbookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.findbook_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindbookActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Checks run in declaration order, so if both etMobile and imageListRlv are absent, the
      // message names etMobile.
      id = R.id.TvImageNumber;
      TextView TvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (TvImageNumber == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.imageListRlv;
      WrapRecyclerView imageListRlv = ViewBindings.findChildViewById(rootView, id);
      if (imageListRlv == null) {
        break missingId;
      }

      // This layout uses the id page_action_bar for its action bar, while forum_activity_details
      // uses pageActionBar.
      id = R.id.page_action_bar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      EditText tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      EditText tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FindbookActivityBinding((LinearLayout) rootView, TvImageNumber, etMobile,
          imageListRlv, pageActionBar, tvBookName, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
