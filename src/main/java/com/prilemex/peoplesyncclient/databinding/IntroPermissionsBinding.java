/*
 * Gives typed access to the intro_permissions layout: inflate turns the layout into views, and
 * bind looks up the one required child, frame_container, under a FrameLayout root. Both inflate
 * overloads end in bind, which either returns a binding holding the root and that container or
 * throws.
 */
package com.prilemex.peoplesyncclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilemex.peoplesyncclient.R;

public final class IntroPermissionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView frameContainer;

  private IntroPermissionsBinding(@NonNull final FrameLayout rootView,
      @NonNull final FragmentContainerView frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPermissionsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPermissionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.intro_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPermissionsBinding bind(@NonNull final View rootView) {
    final int id;
    // The labeled block lets a missing child break out to the error path below instead of
    // returning a binding.
    missingId: {
      id = R.id.frame_container;
      final FragmentContainerView frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new IntroPermissionsBinding((FrameLayout) rootView, frameContainer);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
