package com.prilemex.peoplesyncclient.settings;

/**
 * How contact groups are stored on the server: as separate group vCards, or as CATEGORIES of each
 * contact.
 */
public enum GroupMethod {
    /**
     * Constants are stored by name(), so renaming one makes valueOf fail on settings saved
     * earlier.
     */
    GROUP_VCARDS,
    CATEGORIES
}
