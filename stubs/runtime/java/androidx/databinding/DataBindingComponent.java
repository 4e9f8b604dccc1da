// Stand-in for the androidx data-binding runtime (not served by the Maven registry), written for this project.
package androidx.databinding;

/** Holder of instance binding adapters; this app's layouts need none, so it has no members. */
public interface DataBindingComponent {
}
