/*
 * Gives typed access to the R.layout.reader_book_view_item tree, whose root must be a PaperLayout,
 * and to its content, header and title views. inflate builds the tree without letting the inflater
 * attach it, adds it to the parent only when asked, and passes it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing one, so a returned
 * binding always has every field filled.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.page.ContentTextView;
import io.legado.app.ui.book.read2.view.PaperLayout;

public final class ReaderBookViewItemBinding implements ViewBinding {
  @NonNull
  private final PaperLayout rootView;

  @NonNull
  public final ContentTextView content;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView title;

  private ReaderBookViewItemBinding(@NonNull PaperLayout rootView,
      @NonNull ContentTextView content, @NonNull LinearLayout llHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.llHeader = llHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public PaperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBookViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBookViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next line, so a true attachToParent with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.reader_book_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBookViewItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup order content, header, title decides which id is reported when more than one is
      // absent.
      ContentTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ReaderBookViewItemBinding((PaperLayout) rootView, content, llHeader, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
