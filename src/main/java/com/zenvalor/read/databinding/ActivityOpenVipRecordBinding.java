/*
 * Gives typed access to the views of the activity_open_vip_record layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes its top view to bind.
 * bind finds the status layout, page action bar and record list by id and keeps them in final
 * fields. bind also works alone on a view already inflated from this layout. If any lookup returns
 * null, binding stops with a NullPointerException that names that id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.StatusLayout;
import com.zenvalor.base.widget.layout.PageActionBar;
import com.zenvalor.read.R;

public final class ActivityOpenVipRecordBinding implements ViewBinding {
  /**
   * This is the layout's top view, which getRoot returns. bind casts it to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final PageActionBar pageActionBar;

  @NonNull
  public final RecyclerView recycleViewOpenRecord;

  public ActivityOpenVipRecordBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout mStatusLayout, @NonNull PageActionBar pageActionBar,
      @NonNull RecyclerView recycleViewOpenRecord) {
    this.rootView = rootView;
    this.mStatusLayout = mStatusLayout;
    this.pageActionBar = pageActionBar;
    this.recycleViewOpenRecord = recycleViewOpenRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view itself rather than parent, and bind
    // needs that view as its root. parent still supplies the layout params, and the next lines do
    // the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_open_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in this order. If mStatusLayout is found but pageActionBar is not, the break
    // runs while id still equals R.id.pageActionBar, so the exception names that view.
    missingId: {
      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.pageActionBar;
      PageActionBar pageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (pageActionBar == null) {
        break missingId;
      }

      id = R.id.recycleViewOpenRecord;
      RecyclerView recycleViewOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOpenRecord == null) {
        break missingId;
      }

      return new ActivityOpenVipRecordBinding((LinearLayout) rootView, mStatusLayout, pageActionBar,
          recycleViewOpenRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
