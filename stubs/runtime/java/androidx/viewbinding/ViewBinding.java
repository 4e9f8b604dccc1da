// Stand-in for the androidx data-binding runtime (not served by the Maven registry), written for this project.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one layout: gives the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
