/*
 * Holds a typed reference to each view of the debug-info layout and a bindable
 * DebugInfoActivity.ReportModel; a subclass supplies setModel. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_debug_info.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor, so only the model can change afterwards.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.DebugInfoActivity;
import com.prilemex.peoplesyncclient.ui.widget.CropImageView;

public abstract class ActivityDebugInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView causeCaption;

  @NonNull
  public final Guideline causeEnd;

  @NonNull
  public final ImageView causeIcon;

  @NonNull
  public final Guideline causeStart;

  @NonNull
  public final TextView causeSubtitle;

  @NonNull
  public final TextView causeText;

  @Nullable
  public final CropImageView causeTheme;

  @Nullable
  public final MaterialButton causeView;

  @NonNull
  public final TextView debugInfoCaption;

  @NonNull
  public final Guideline debugInfoEnd;

  @NonNull
  public final ImageView debugInfoIcon;

  @NonNull
  public final Guideline debugInfoStart;

  @NonNull
  public final TextView debugInfoSubtitle;

  @Nullable
  public final CropImageView debugInfoTheme;

  @Nullable
  public final MaterialButton debugInfoView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView logsCaption;

  @NonNull
  public final ImageView logsIcon;

  @NonNull
  public final TextView logsSubtitle;

  @NonNull
  public final MaterialButton logsView;

  @NonNull
  public final TextView resCaption;

  @NonNull
  public final ImageView resIcon;

  @NonNull
  public final TextView resLocal;

  @NonNull
  public final TextView resLocalTitle;

  @NonNull
  public final TextView resRemote;

  @NonNull
  public final TextView resRemoteTitle;

  @NonNull
  public final TextView resSubtitle;

  @NonNull
  public final TextView zipCaption;

  @NonNull
  public final Guideline zipEnd;

  @NonNull
  public final ImageView zipIcon;

  @NonNull
  public final ProgressBar zipProgress;

  @NonNull
  public final MaterialButton zipShare;

  @NonNull
  public final Guideline zipStart;

  @NonNull
  public final TextView zipSubtitle;

  @NonNull
  public final TextView zipText;

  @Bindable
  protected DebugInfoActivity.ReportModel mModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each given
   * view in its final field; it reads no model and binds nothing.
   */
  public ActivityDebugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView causeCaption, Guideline causeEnd, ImageView causeIcon, Guideline causeStart,
      TextView causeSubtitle, TextView causeText, CropImageView causeTheme, MaterialButton causeView,
      TextView debugInfoCaption, Guideline debugInfoEnd, ImageView debugInfoIcon,
      Guideline debugInfoStart, TextView debugInfoSubtitle, CropImageView debugInfoTheme,
      MaterialButton debugInfoView, FloatingActionButton fab, TextView logsCaption,
      ImageView logsIcon, TextView logsSubtitle, MaterialButton logsView, TextView resCaption,
      ImageView resIcon, TextView resLocal, TextView resLocalTitle, TextView resRemote,
      TextView resRemoteTitle, TextView resSubtitle, TextView zipCaption, Guideline zipEnd,
      ImageView zipIcon, ProgressBar zipProgress, MaterialButton zipShare, Guideline zipStart,
      TextView zipSubtitle, TextView zipText) {
    // _localFieldCount sizes the base class's table of observed fields, one entry per slot the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.causeCaption = causeCaption;
    this.causeEnd = causeEnd;
    this.causeIcon = causeIcon;
    this.causeStart = causeStart;
    this.causeSubtitle = causeSubtitle;
    this.causeText = causeText;
    this.causeTheme = causeTheme;
    this.causeView = causeView;
    this.debugInfoCaption = debugInfoCaption;
    this.debugInfoEnd = debugInfoEnd;
    this.debugInfoIcon = debugInfoIcon;
    this.debugInfoStart = debugInfoStart;
    this.debugInfoSubtitle = debugInfoSubtitle;
    this.debugInfoTheme = debugInfoTheme;
    this.debugInfoView = debugInfoView;
    this.fab = fab;
    this.logsCaption = logsCaption;
    this.logsIcon = logsIcon;
    this.logsSubtitle = logsSubtitle;
    this.logsView = logsView;
    this.resCaption = resCaption;
    this.resIcon = resIcon;
    this.resLocal = resLocal;
    this.resLocalTitle = resLocalTitle;
    this.resRemote = resRemote;
    this.resRemoteTitle = resRemoteTitle;
    this.resSubtitle = resSubtitle;
    this.zipCaption = zipCaption;
    this.zipEnd = zipEnd;
    this.zipIcon = zipIcon;
    this.zipProgress = zipProgress;
    this.zipShare = zipShare;
    this.zipStart = zipStart;
    this.zipSubtitle = zipSubtitle;
    this.zipText = zipText;
  }

  /**
   * Inflates the view hierarchy of this layout.
   *
   * @param inflater The LayoutInflater views to inflate.
   * @return The binding of the inflated hierarchy.
   */
  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; like the deprecated two-argument form, the result is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy of this layout.
   *
   * @param inflater The LayoutInflater views to inflate.
   * @param root An optional ViewGroup to set as the parent from which the inflated views will be
   *     returned.
   * @return The binding of the inflated hierarchy.
   */
  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy of this layout.
   *
   * @param inflater The LayoutInflater views to inflate.
   * @param root An optional ViewGroup to set as the parent from which the inflated views will be
   *     returned.
   * @return The binding of the inflated hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is named here for inflation; inflateInternal inflates
    // R.layout.activity_debug_info and returns the binding created for it, with component allowed
    // to be null.
    return ViewDataBinding.<ActivityDebugInfoBinding>inflateInternal(inflater, R.layout.activity_debug_info, root, attachToRoot, component);
  }

  /**
   * Inflates the view hierarchy of this layout.
   *
   * @param inflater The LayoutInflater views to inflate.
   * @return The binding of the inflated hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, and no parent supplies
    // layout params for its root.
    return ViewDataBinding.<ActivityDebugInfoBinding>inflateInternal(inflater, R.layout.activity_debug_info, null, false, component);
  }

  @NonNull
  public static ActivityDebugInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (ActivityDebugInfoBinding)bind(component, view, R.layout.activity_debug_info);
  }

  @Nullable
  public DebugInfoActivity.ReportModel getModel() {
    // Returns whatever mModel holds, which is null until something assigns it.
    return mModel;
  }

  public abstract void setModel(@Nullable DebugInfoActivity.ReportModel model);
}
