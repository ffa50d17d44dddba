/*
 * Holds the views of the movie_list_row layout: a RelativeLayout root with three TextViews, genre,
 * title and year. Construction runs only through bind, reached directly or from either inflate
 * overload. bind throws an exception rather than return a partial binding.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class MovieListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView genre;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  private MovieListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView genre,
      @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.genre = genre;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here. The root is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.movie_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieListRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go genre, title, year. If title and year are both missing, the break after title
    // leaves id at R.id.title, so year is never checked.
    missingId: {
      id = R.id.genre;
      TextView genre = ViewBindings.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; otherwise the cast throws.
      return new MovieListRowBinding((RelativeLayout) rootView, genre, title, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
