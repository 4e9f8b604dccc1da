package com.prilemex.peoplesyncclient.ui.intro;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A page of the intro: whether and where it shows, and its fragment.
 */
public interface IntroPageFactory {

    /** getOrder() value of a page that has nothing to show */
    int DONT_SHOW = 0;

    /** DONT_SHOW, or the page's position (pages with lower values show first) */
    int getOrder(Context context);

    /**
     * Returns a new fragment on each call; the intro calls it each time the page is shown.
     */
    Fragment create();
}
