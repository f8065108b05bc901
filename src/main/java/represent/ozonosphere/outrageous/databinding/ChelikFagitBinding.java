/*
 * Binds the chelik_fagit layout to typed fields for five children under a ConstraintLayout root,
 * among them a nested ConstraintLayout and a Material ShapeableImageView. Callers either use
 * inflate, which creates a detached tree, optionally attaches it and then binds it, or call bind
 * on an existing view. bind finds each child by id in a fixed order and returns a binding only
 * when all five exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package represent.ozonosphere.outrageous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import represent.ozonosphere.outrageous.R;

public final class ChelikFagitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteModsNew;

  @NonNull
  public final ConstraintLayout constraintLayout2New;

  @NonNull
  public final ShapeableImageView imgModsNewNew;

  @NonNull
  public final TextView textDescriptionModsNew;

  @NonNull
  public final TextView textNameModsNew;

  private ChelikFagitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteModsNew, @NonNull ConstraintLayout constraintLayout2New,
      @NonNull ShapeableImageView imgModsNewNew, @NonNull TextView textDescriptionModsNew,
      @NonNull TextView textNameModsNew) {
    this.rootView = rootView;
    this.btnFavoriteModsNew = btnFavoriteModsNew;
    this.constraintLayout2New = constraintLayout2New;
    this.imgModsNewNew = imgModsNewNew;
    this.textDescriptionModsNew = textDescriptionModsNew;
    this.textNameModsNew = textNameModsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChelikFagitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChelikFagitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and is attached only by the addView below, so in both
    // cases the method returns the layout root.
    View root = inflater.inflate(R.layout.chelik_fagit, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChelikFagitBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and drops to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.btnFavoriteModsNew;
      ImageView btnFavoriteModsNew = rootView.findViewById(id);
      if (btnFavoriteModsNew == null) {
        break missingId;
      }

      id = R.id.constraintLayout2New;
      ConstraintLayout constraintLayout2New = rootView.findViewById(id);
      if (constraintLayout2New == null) {
        break missingId;
      }

      id = R.id.imgModsNewNew;
      // findViewById is generic, so a view of another type under this id fails with
      // ClassCastException, not with the missing-view error.
      ShapeableImageView imgModsNewNew = rootView.findViewById(id);
      if (imgModsNewNew == null) {
        break missingId;
      }

      id = R.id.textDescriptionModsNew;
      TextView textDescriptionModsNew = rootView.findViewById(id);
      if (textDescriptionModsNew == null) {
        break missingId;
      }

      id = R.id.textNameModsNew;
      TextView textNameModsNew = rootView.findViewById(id);
      if (textNameModsNew == null) {
        break missingId;
      }

      return new ChelikFagitBinding((ConstraintLayout) rootView, btnFavoriteModsNew,
          constraintLayout2New, imgModsNewNew, textDescriptionModsNew, textNameModsNew);
    }
    // The name comes from the view's Resources, so the message shows the readable id name instead
    // of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
