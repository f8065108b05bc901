/*
 * Declares the abstract data-binding type for the hu_bi layout, which exposes eleven child views
 * as final fields that a subclass fills through the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.hu_bi, and both bind overloads end in
 * ViewDataBinding.bind. The concrete object therefore comes from the registered mapper, which
 * accepts only a root tagged "layout/hu_bi_0". Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package represent.ozonosphere.outrageous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import represent.ozonosphere.outrageous.R;

@SuppressWarnings("unchecked")
public abstract class HuBiBinding extends ViewDataBinding {
  @NonNull
  public final TextView credo;

  @NonNull
  public final LinearLayout dozd;

  @NonNull
  public final ConstraintLayout droozb;

  @NonNull
  public final TextView gotohell;

  @NonNull
  public final ImageView grabit;

  @NonNull
  public final ConstraintLayout krizles;

  @NonNull
  public final TextView neVer;

  @NonNull
  public final TextView nev;

  @NonNull
  public final VideoView povidlo;

  @NonNull
  public final TextView sekP;

  @NonNull
  public final TextView sekT;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are only stored.
   */
  protected HuBiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView credo,
      LinearLayout dozd, ConstraintLayout droozb, TextView gotohell,
      ImageView grabit, ConstraintLayout krizles, TextView neVer, TextView nev,
      VideoView povidlo, TextView sekP, TextView sekT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credo = credo;
    this.dozd = dozd;
    this.droozb = droozb;
    this.gotohell = gotohell;
    this.grabit = grabit;
    this.krizles = krizles;
    this.neVer = neVer;
    this.nev = nev;
    this.povidlo = povidlo;
    this.sekP = sekP;
    this.sekT = sekT;
  }

  @NonNull
  public static HuBiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuBiBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root is marked non-null, and attaching is left to inflateInternal.
    return ViewDataBinding.<HuBiBinding>inflateInternal(inflater, R.layout.hu_bi, root, attachToRoot, component);
  }

  @NonNull
  public static HuBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false yields a detached tree, so no parent's layout
    // parameters are applied to the root.
    return ViewDataBinding.<HuBiBinding>inflateInternal(inflater, R.layout.hu_bi, null, false, component);
  }

  @NonNull
  public static HuBiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuBiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a HuBiBinding subclass for R.layout.hu_bi; if the
    // view's tag does not match, the mapper throws IllegalArgumentException.
    return (HuBiBinding)bind(component, view, R.layout.hu_bi);
  }
}
