/*
 * Runs the first-start intro as a sequence of pages chosen from the app component's
 * IntroPageFactory list. pagesToShow keeps the factories whose getOrder is not DONT_SHOW and sorts
 * them by that value. The resulting index array goes into the saved state, so a recreated activity
 * shows the same pages. The back stack holds one entry per "next", so its size plus one is the
 * current position in pages. The next button hides on the last page, and "done" opens the main
 * screen.
 */
package com.prilemex.peoplesyncclient.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.settings.SettingsManager;
import com.prilemex.peoplesyncclient.ui.LauncherActivity;

import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Shows, in order, the intro pages that have something to show, with "next" and "done".
 */
public class IntroActivity extends AppCompatActivity {

    private static final String STATE_PAGES = "pages";

    private List<IntroPageFactory> factories;
    /** the shown pages: indexes into factories, in order */
    private int[] pages;
    private View next;

    /** The indexes into the component's page factories of the pages to show, in their order. */
    public static int[] pagesToShow(Context context) {
        List<IntroPageFactory> factories = AppComponent.get(context).introPageFactories();
        // getOrder is called once per factory, and the sort then compares the stored values.
        // Example: orders [100, 0, 200, 300] give indexes 0, 2, 3. Equal orders keep the factory
        // list order, because sorting an ordered stream is stable.
        int[] orders = factories.stream().mapToInt(f -> f.getOrder(context)).toArray();
        return IntStream.range(0, orders.length)
                .filter(i -> orders[i] != IntroPageFactory.DONT_SHOW)
                .boxed()
                .sorted(Comparator.comparingInt(i -> orders[i]))
                .mapToInt(Integer::intValue)
                .toArray();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);
        factories = AppComponent.get(this).introPageFactories();
        // Restoring the saved array keeps the page list fixed even if a factory's order has
        // changed meanwhile, for example after the welcome page was marked shown.
        pages = savedInstanceState != null ? savedInstanceState.getIntArray(STATE_PAGES) : pagesToShow(this);

        FragmentManager fm = getSupportFragmentManager();
        next = findViewById(R.id.intro_next);
        next.setOnClickListener(v -> {
            // Example: with three pages and one back stack entry, the current page is pages[1], so
            // pages[2] is shown and pushed. On the last page nothing happens.
            int page = fm.getBackStackEntryCount() + 1;
            if (page < pages.length) {
                // Runs before the replace, while the current page is still in the container.
                leavePage();
                fm.beginTransaction()
                        .replace(R.id.intro_page, factories.get(pages[page]).create())
                        .addToBackStack(null)
                        .commit();
            }
        });
        findViewById(R.id.intro_done).setOnClickListener(v -> {
            leavePage();
            LauncherActivity.openMainScreen(this);
        });
        // Back presses pop entries too; the listener keeps the next button in step.
        fm.addOnBackStackChangedListener(this::updateButtons);

        // After recreation the FragmentManager restores the shown fragment itself. On a fresh
        // start pages must hold at least one index.
        if (savedInstanceState == null)
            fm.beginTransaction().replace(R.id.intro_page, factories.get(pages[0]).create()).commit();
        updateButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray(STATE_PAGES, pages);
    }

    private void updateButtons() {
        next.setVisibility(getSupportFragmentManager().getBackStackEntryCount() + 1 < pages.length ? View.VISIBLE : View.GONE);
    }

    /** Called when the user goes on from the current page: the welcome page counts as shown then. */
    private void leavePage() {
        // Only leaving by next or done marks the welcome page as shown; going back does not.
        if (getSupportFragmentManager().findFragmentById(R.id.intro_page) instanceof WelcomeFragment)
            AppComponent.get(this).settings().putBoolean(SettingsManager.WELCOME_SHOWN, true);
    }
}
