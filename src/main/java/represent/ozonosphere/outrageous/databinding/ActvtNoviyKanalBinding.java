/*
 * Binds the actvt_noviy_kanal layout, whose root must be a ConstraintLayout, to typed fields for
 * seven child views. inflate builds the view tree, optionally adds it to a parent and passes the
 * root to bind. bind looks up each child by id and hands them all to the private constructor,
 * which only stores them. A missing child stops binding with a NullPointerException naming that
 * id's resource, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import represent.ozonosphere.outrageous.R;

public final class ActvtNoviyKanalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenuFavoriteNew;

  @NonNull
  public final ImageView btnMenuMainNew;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewNew;

  @NonNull
  public final ViewPager2 mainViewPagersNew;

  @NonNull
  public final TextView textTypeMenuNew;

  private ActvtNoviyKanalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMenuFavoriteNew, @NonNull ImageView btnMenuMainNew,
      @NonNull FrameLayout fragmentLayout, @NonNull Guideline guideline2,
      @NonNull ImageView imageViewNew, @NonNull ViewPager2 mainViewPagersNew,
      @NonNull TextView textTypeMenuNew) {
    this.rootView = rootView;
    this.btnMenuFavoriteNew = btnMenuFavoriteNew;
    this.btnMenuMainNew = btnMenuMainNew;
    this.fragmentLayout = fragmentLayout;
    this.guideline2 = guideline2;
    this.imageViewNew = imageViewNew;
    this.mainViewPagersNew = mainViewPagersNew;
    this.textTypeMenuNew = textTypeMenuNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvtNoviyKanalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvtNoviyKanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the layout's own root
    // rather than the parent, while the parent still supplies layout parameters; bind needs that
    // root.
    View root = inflater.inflate(R.layout.actvt_noviy_kanal, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvtNoviyKanalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null test, so leaving this block by a break
    // leaves id naming the first missing view in field order; if both btnMenuMainNew and
    // textTypeMenuNew are absent, the error names btnMenuMainNew.
    missingId: {
      id = R.id.btnMenuFavoriteNew;
      ImageView btnMenuFavoriteNew = rootView.findViewById(id);
      if (btnMenuFavoriteNew == null) {
        break missingId;
      }

      id = R.id.btnMenuMainNew;
      ImageView btnMenuMainNew = rootView.findViewById(id);
      if (btnMenuMainNew == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageViewNew;
      ImageView imageViewNew = rootView.findViewById(id);
      if (imageViewNew == null) {
        break missingId;
      }

      id = R.id.mainViewPagersNew;
      ViewPager2 mainViewPagersNew = rootView.findViewById(id);
      if (mainViewPagersNew == null) {
        break missingId;
      }

      id = R.id.textTypeMenuNew;
      TextView textTypeMenuNew = rootView.findViewById(id);
      if (textTypeMenuNew == null) {
        break missingId;
      }

      // Because of this cast, a root of any other type throws ClassCastException instead of being
      // bound.
      return new ActvtNoviyKanalBinding((ConstraintLayout) rootView, btnMenuFavoriteNew,
          btnMenuMainNew, fragmentLayout, guideline2, imageViewNew, mainViewPagersNew,
          textTypeMenuNew);
    }
    // getResourceName returns the full package:type/entry name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
