/*
 * Binds the fagot_fav layout, a ConstraintLayout root holding one RecyclerView, to a typed field.
 * inflate creates the tree detached, optionally adds it to a parent and passes it to bind. bind
 * finds the RecyclerView by id and throws a NullPointerException naming that id if it is absent.
 */
package represent.ozonosphere.outrageous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import represent.ozonosphere.outrageous.R;

public final class FagotFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listFavoritesModsNew;

  private FagotFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listFavoritesModsNew) {
    this.rootView = rootView;
    this.listFavoritesModsNew = listFavoritesModsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagotFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagotFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the tree is inflated detached and attached separately, the return value is always
    // the fagot_fav root.
    View root = inflater.inflate(R.layout.fagot_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagotFavBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever name listFavoritesModsNew.
    missingId: {
      id = R.id.listFavoritesModsNew;
      RecyclerView listFavoritesModsNew = rootView.findViewById(id);
      if (listFavoritesModsNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FagotFavBinding((ConstraintLayout) rootView, listFavoritesModsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
