/*
 * Binds the recommend-ticket dialog layout to fourteen typed child views under a LinearLayout
 * root. inflate creates the tree from R.layout.reader_recommend_ticket_dialog and always finishes
 * by calling bind. bind looks up each view by id in a fixed order, and the first one that is
 * absent aborts the bind with an exception naming it. A returned instance therefore holds a
 * non-null reference for every view, including the RecyclerView and the vote-list container.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderRecommendTicketDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the concrete root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRankDesc;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final RoundTextView tvRankingDesc;

  @NonNull
  public final TextView tvRankingList;

  @NonNull
  public final AppCompatTextView tvRecommendTicket;

  @NonNull
  public final AppCompatTextView tvTickerRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTicker;

  @NonNull
  public final TextView tvTotalTickerDesc;

  @NonNull
  public final RoundTextView tvVote;

  @NonNull
  public final LinearLayout voteListLlt;

  /**
   * Only bind calls this, after each lookup has succeeded, so none of these arguments is ever
   * null.
   */
  private ReaderRecommendTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvRankDesc, @NonNull AppCompatTextView tvRanking,
      @NonNull RoundTextView tvRankingDesc, @NonNull TextView tvRankingList,
      @NonNull AppCompatTextView tvRecommendTicket, @NonNull AppCompatTextView tvTickerRule,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTotalTicker,
      @NonNull TextView tvTotalTickerDesc, @NonNull RoundTextView tvVote,
      @NonNull LinearLayout voteListLlt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvRankDesc = tvRankDesc;
    this.tvRanking = tvRanking;
    this.tvRankingDesc = tvRankingDesc;
    this.tvRankingList = tvRankingList;
    this.tvRecommendTicket = tvRecommendTicket;
    this.tvTickerRule = tvTickerRule;
    this.tvTitle = tvTitle;
    this.tvTotalTicker = tvTotalTicker;
    this.tvTotalTickerDesc = tvTotalTickerDesc;
    this.tvVote = tvVote;
    this.voteListLlt = voteListLlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderRecommendTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, used when the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderRecommendTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below by addView, and
    // parent is passed only so that layout parameters can be built from it.
    View root = inflater.inflate(R.layout.reader_recommend_ticket_dialog, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderRecommendTicketDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it is the id of the view that could not be found.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case, for example R.id.ivClose next to R.id.iv_cover.
      // Each lookup must use the exact id declared in the layout.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRankDesc;
      // The assignment casts the found view to AppCompatTextView. If the layout declares a
      // different view class for this id, ClassCastException is thrown here rather than the
      // missing-view exception.
      AppCompatTextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingDesc;
      RoundTextView tvRankingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingDesc == null) {
        break missingId;
      }

      id = R.id.tvRankingList;
      TextView tvRankingList = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingList == null) {
        break missingId;
      }

      id = R.id.tvRecommendTicket;
      AppCompatTextView tvRecommendTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTicket == null) {
        break missingId;
      }

      id = R.id.tvTickerRule;
      AppCompatTextView tvTickerRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTickerRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTicker;
      AppCompatTextView tvTotalTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicker == null) {
        break missingId;
      }

      id = R.id.tvTotalTickerDesc;
      TextView tvTotalTickerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTickerDesc == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      RoundTextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.vote_list_llt;
      LinearLayout voteListLlt = ViewBindings.findChildViewById(rootView, id);
      if (voteListLlt == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ReaderRecommendTicketDialogBinding((LinearLayout) rootView, ivClose, ivCover,
          recyclerView, tvRankDesc, tvRanking, tvRankingDesc, tvRankingList, tvRecommendTicket,
          tvTickerRule, tvTitle, tvTotalTicker, tvTotalTickerDesc, tvVote, voteListLlt);
    }
    // Example: if tvTitle is missing, the earlier nine lookups succeed and id stays R.id.tvTitle.
    // The message then carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
