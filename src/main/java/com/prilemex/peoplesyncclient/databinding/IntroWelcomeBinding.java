/*
 * Declares the abstract data-binding class for the intro_welcome layout, with public fields for
 * its two logo images and two text views. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and every bind overload into ViewDataBinding.bind, each with the
 * intro_welcome layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). IntroWelcomeBindingImpl and IntroWelcomeBindingLandImpl
 * extend it and fill the fields from their own view mappings.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilemex.peoplesyncclient.R;

public abstract class IntroWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  /**
   * IntroWelcomeBindingImpl passes null here; only IntroWelcomeBindingLandImpl supplies a view.
   */
  @NonNull
  public final AppCompatImageView logoBackground;

  @NonNull
  public final TextView takeControl;

  @NonNull
  public final TextView yourDataYourChoice;

  /**
   * Subclasses pass in their mapped views; both subclasses give 0 for _localFieldCount because
   * this layout observes no fields.
   */
  public IntroWelcomeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView logo,
      final AppCompatImageView logoBackground, final TextView takeControl,
      final TextView yourDataYourChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.logoBackground = logoBackground;
    this.takeControl = takeControl;
    this.yourDataYourChoice = yourDataYourChoice;
  }

  @NonNull
  public static IntroWelcomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is deprecated; the non-deprecated overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static IntroWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      final Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static IntroWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroWelcomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Passes root and attachToRoot through unchanged, so the shorter overloads reach here with
    // null and false.
    return ViewDataBinding.<IntroWelcomeBinding>inflateInternal(inflater, R.layout.intro_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static IntroWelcomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroWelcomeBinding bind(@NonNull final View view,
      final Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the intro_welcome layout.
    return (IntroWelcomeBinding)bind(component, view, R.layout.intro_welcome);
  }
}
