/*
 * Binds the fagot_view layout to a typed field for its single RecyclerView under a
 * ConstraintLayout root. Callers inflate a new detached tree, optionally attached to a parent, or
 * bind an existing view. Either way, bind resolves listsModsNew by id or throws a
 * NullPointerException carrying its resource name.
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

public final class FagotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listsModsNew;

  private FagotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listsModsNew) {
    this.rootView = rootView;
    this.listsModsNew = listsModsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fagot_view, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagotViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listsModsNew;
      // A view under this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView listsModsNew = rootView.findViewById(id);
      if (listsModsNew == null) {
        break missingId;
      }

      return new FagotViewBinding((ConstraintLayout) rootView, listsModsNew);
    }
    // Reached only when listsModsNew was not found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
