/*
 * Holds typed references to the views of the account_collections layout. Its root is a
 * SwipeRefreshLayout wrapping a RecyclerView list, an empty-state LinearLayout with a
 * no-collections text, and a permissions card with its text and button. inflate creates the tree
 * and hands it to bind, which resolves six children by ID in a fixed order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilemex.peoplesyncclient.R;

/**
 * A view binding is unique to each layout resource file. If you want to bind to R.layout.account_collections, use AccountCollectionsBinding.
 */
public final class AccountCollectionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noCollections;

  @NonNull
  public final Button permissionsBtn;

  @NonNull
  public final MaterialCardView permissionsCard;

  @NonNull
  public final TextView permissionsText;

  /**
   * Same object as the root view: bind takes it from the root rather than by child lookup, so
   * getRoot() and swipeRefresh return the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private AccountCollectionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout empty, @NonNull RecyclerView list, @NonNull TextView noCollections,
      @NonNull Button permissionsBtn, @NonNull MaterialCardView permissionsCard,
      @NonNull TextView permissionsText, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.noCollections = noCollections;
    this.permissionsBtn = permissionsBtn;
    this.permissionsCard = permissionsCard;
    this.permissionsText = permissionsText;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that a non-null parent supplies only layout parameters.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.account_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCollectionsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // id is assigned before each search so that, when a child is missing, the break leaves it
    // holding that child's ID. For example, if list is found but no_collections is not, id equals
    // R.id.no_collections and the lookups after it are skipped.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_collections;
      TextView noCollections = ViewBindings.findChildViewById(rootView, id);
      if (noCollections == null) {
        break missingId;
      }

      id = R.id.permissionsBtn;
      Button permissionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionsBtn == null) {
        break missingId;
      }

      id = R.id.permissionsCard;
      MaterialCardView permissionsCard = ViewBindings.findChildViewById(rootView, id);
      if (permissionsCard == null) {
        break missingId;
      }

      id = R.id.permissionsText;
      TextView permissionsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionsText == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh view, so no lookup is done; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new AccountCollectionsBinding((SwipeRefreshLayout) rootView, empty, list, noCollections,
          permissionsBtn, permissionsCard, permissionsText, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
