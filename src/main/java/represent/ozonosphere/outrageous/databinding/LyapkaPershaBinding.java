/*
 * Inflates the lyapka_persha layout and holds typed references to its root and three children.
 * Both inflate overloads funnel into bind. bind looks up each required id and throws a
 * NullPointerException naming the first one that is absent, so a binding that gets built never has
 * a null field.
 */
package represent.ozonosphere.outrageous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import represent.ozonosphere.outrageous.R;

public final class LyapkaPershaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSplash;

  @NonNull
  public final ImageView imageViews6New;

  @NonNull
  public final TextView loadingPercent;

  @NonNull
  public final ProgressBar progressBarSplashsNew;

  private LyapkaPershaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSplash, @NonNull ImageView imageViews6New,
      @NonNull TextView loadingPercent, @NonNull ProgressBar progressBarSplashsNew) {
    this.rootView = rootView;
    this.constraintLayoutSplash = constraintLayoutSplash;
    this.imageViews6New = imageViews6New;
    this.loadingPercent = loadingPercent;
    this.progressBarSplashsNew = progressBarSplashsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyapkaPershaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyapkaPershaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself when asked, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.lyapka_persha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyapkaPershaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root doubles as constraintLayoutSplash. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout constraintLayoutSplash = (ConstraintLayout) rootView;

      id = R.id.imageViews6New;
      ImageView imageViews6New = rootView.findViewById(id);
      if (imageViews6New == null) {
        break missingId;
      }

      id = R.id.loading_percent;
      TextView loadingPercent = rootView.findViewById(id);
      if (loadingPercent == null) {
        break missingId;
      }

      id = R.id.progressBarSplashsNew;
      ProgressBar progressBarSplashsNew = rootView.findViewById(id);
      if (progressBarSplashsNew == null) {
        break missingId;
      }

      return new LyapkaPershaBinding((ConstraintLayout) rootView, constraintLayoutSplash,
          imageViews6New, loadingPercent, progressBarSplashsNew);
    }
    // Reached only through break. id then holds the last id tried: for example, loading_percent
    // when imageViews6New was found but that TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
