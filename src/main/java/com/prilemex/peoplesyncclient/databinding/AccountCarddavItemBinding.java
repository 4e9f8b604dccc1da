/*
 * Holds typed references to the views of the account_carddav_item layout: a LinearLayout root with
 * an overflow action icon, description and title texts, a read-only icon and a sync switch. Both
 * inflate methods create the view tree and pass it to bind, which finds each required child by ID
 * and throws if one is absent, so a binding never holds a null view.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilemex.peoplesyncclient.R;

/**
 * A view binding is unique to each layout resource file. If you want to bind to R.layout.account_carddav_item, use AccountCarddavItemBinding.
 */
public final class AccountCarddavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Trailing action.
   */
  @NonNull
  public final ImageView actionOverflow;

  @NonNull
  public final TextView description;

  /**
   * Shows a small icon indicating the read-only status.
   */
  @NonNull
  public final ImageView readOnly;

  @NonNull
  public final SwitchMaterial sync;

  @NonNull
  public final TextView title;

  private AccountCarddavItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionOverflow, @NonNull TextView description,
      @NonNull ImageView readOnly, @NonNull SwitchMaterial sync, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionOverflow = actionOverflow;
    this.description = description;
    this.readOnly = readOnly;
    this.sync = sync;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCarddavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCarddavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent only supplying layout parameters. When
    // attachToParent is true it is added afterwards, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.account_carddav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCarddavItemBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // Each lookup sets id before searching, and the first miss breaks out of the labeled block
    // with id still naming that view, so later views are not searched.
    missingId: {
      id = R.id.action_overflow;
      ImageView actionOverflow = ViewBindings.findChildViewById(rootView, id);
      if (actionOverflow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.read_only;
      ImageView readOnly = ViewBindings.findChildViewById(rootView, id);
      if (readOnly == null) {
        break missingId;
      }

      id = R.id.sync;
      SwitchMaterial sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new AccountCarddavItemBinding((LinearLayout) rootView, actionOverflow, description,
          readOnly, sync, title);
    }
    // getResourceName turns the missing numeric ID into its resource name for the message; for
    // example, a missing sync switch yields a name ending in "id/sync".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
