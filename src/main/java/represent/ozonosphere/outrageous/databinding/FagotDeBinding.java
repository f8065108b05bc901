/*
 * Binds the fagot_de layout to eight typed child fields of mixed view types under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it and passes it to bind,
 * which resolves every child and hands them to the private constructor. bind checks all eight ids
 * in the order the fields are declared, and the first absent one stops binding with an exception
 * that carries its resource name. The binding holds final references and no other state, so it
 * keeps pointing at the views found when bind ran.
 */
package represent.ozonosphere.outrageous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import represent.ozonosphere.outrageous.R;

public final class FagotDeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteModDetailedsNew;

  @NonNull
  public final FrameLayout buttonDownloadDetailedsNew;

  @NonNull
  public final FrameLayout frameLayoutNew;

  @NonNull
  public final ConstraintLayout frameLayouts2New;

  @NonNull
  public final ShapeableImageView imgModsNewNew;

  @NonNull
  public final TextView textDescriptionModsNew;

  @NonNull
  public final TextView textNameModsNew;

  @NonNull
  public final TextView txtDownloadDetailedsNew;

  private FagotDeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteModDetailedsNew,
      @NonNull FrameLayout buttonDownloadDetailedsNew, @NonNull FrameLayout frameLayoutNew,
      @NonNull ConstraintLayout frameLayouts2New, @NonNull ShapeableImageView imgModsNewNew,
      @NonNull TextView textDescriptionModsNew, @NonNull TextView textNameModsNew,
      @NonNull TextView txtDownloadDetailedsNew) {
    this.rootView = rootView;
    this.btnFavoriteModDetailedsNew = btnFavoriteModDetailedsNew;
    this.buttonDownloadDetailedsNew = buttonDownloadDetailedsNew;
    this.frameLayoutNew = frameLayoutNew;
    this.frameLayouts2New = frameLayouts2New;
    this.imgModsNewNew = imgModsNewNew;
    this.textDescriptionModsNew = textDescriptionModsNew;
    this.textNameModsNew = textNameModsNew;
    this.txtDownloadDetailedsNew = txtDownloadDetailedsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagotDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagotDeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters that fit
    // the parent's type, while the method still returns the fagot_de root itself.
    View root = inflater.inflate(R.layout.fagot_de, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagotDeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order the fields are declared. If frameLayoutNew and
    // txtDownloadDetailedsNew are both missing, id holds R.id.frameLayoutNew when the break
    // happens, and only that one is reported.
    missingId: {
      id = R.id.btnFavoriteModDetailedsNew;
      ImageView btnFavoriteModDetailedsNew = rootView.findViewById(id);
      if (btnFavoriteModDetailedsNew == null) {
        break missingId;
      }

      id = R.id.buttonDownloadDetailedsNew;
      FrameLayout buttonDownloadDetailedsNew = rootView.findViewById(id);
      if (buttonDownloadDetailedsNew == null) {
        break missingId;
      }

      id = R.id.frameLayoutNew;
      FrameLayout frameLayoutNew = rootView.findViewById(id);
      if (frameLayoutNew == null) {
        break missingId;
      }

      id = R.id.frameLayouts2New;
      // This id must resolve to a ConstraintLayout; any other view type fails with
      // ClassCastException before the null check.
      ConstraintLayout frameLayouts2New = rootView.findViewById(id);
      if (frameLayouts2New == null) {
        break missingId;
      }

      id = R.id.imgModsNewNew;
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

      id = R.id.txtDownloadDetailedsNew;
      TextView txtDownloadDetailedsNew = rootView.findViewById(id);
      if (txtDownloadDetailedsNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only views whose root has that type.
      return new FagotDeBinding((ConstraintLayout) rootView, btnFavoriteModDetailedsNew,
          buttonDownloadDetailedsNew, frameLayoutNew, frameLayouts2New, imgModsNewNew,
          textDescriptionModsNew, textNameModsNew, txtDownloadDetailedsNew);
    }
    // This is reached only through a break, so id is always a view id that findViewById could not
    // resolve under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, an unchecked exception, so callers see a runtime
    // crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
