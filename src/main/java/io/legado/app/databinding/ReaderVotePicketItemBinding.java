/*
 * Wraps one vote-ticket list item whose root is a ConstraintLayout holding two images and three
 * text views. inflate creates the layout and delegates to bind. bind resolves the five children in
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.MediumBoldTextView;

import io.legado.app.R;

public final class ReaderVotePicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ticket images use snake_case IDs, recommend_ticket and select_recommend_ticket, and a
   * missing-view message reports them in that form.
   */
  @NonNull
  public final ImageView recommendTicket;

  @NonNull
  public final ImageView selectRecommendTicket;

  @NonNull
  public final MediumBoldTextView tvAllTicker;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTicker;

  private ReaderVotePicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendTicket, @NonNull ImageView selectRecommendTicket,
      @NonNull MediumBoldTextView tvAllTicker, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvTicker) {
    this.rootView = rootView;
    this.recommendTicket = recommendTicket;
    this.selectRecommendTicket = selectRecommendTicket;
    this.tvAllTicker = tvAllTicker;
    this.tvDesc = tvDesc;
    this.tvTicker = tvTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderVotePicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderVotePicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; with attachToParent true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_vote_picket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderVotePicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the failing ID.
    missingId: {
      id = R.id.recommend_ticket;
      ImageView recommendTicket = ViewBindings.findChildViewById(rootView, id);
      if (recommendTicket == null) {
        break missingId;
      }

      id = R.id.select_recommend_ticket;
      ImageView selectRecommendTicket = ViewBindings.findChildViewById(rootView, id);
      if (selectRecommendTicket == null) {
        break missingId;
      }

      id = R.id.tvAllTicker;
      MediumBoldTextView tvAllTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTicker == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      // Besides being non-null, the found view must be an AppCompatTextView, or the assignment
      // throws ClassCastException.
      AppCompatTextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException rather than as a missing-view error.
      return new ReaderVotePicketItemBinding((ConstraintLayout) rootView, recommendTicket,
          selectRecommendTicket, tvAllTicker, tvDesc, tvTicker);
    }
    // For example, a layout without tvDesc passes the first three checks, breaks with id equal to
    // R.id.tvDesc, and the message ends with package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
