package com.prilemex.peoplesyncclient.network;

import java.io.IOException;

/**
 * An HTTP error answer of the server.
 */
public class DavException extends IOException {

    private final int status;

    /**
     * status is the HTTP code, for example 401 or 404. Callers branch on it, and ServiceRefresher
     * treats 404 and 410 as gone.
     */
    public DavException(int status, String message) {
        super(message);
        this.status = status;
    }

    /** The HTTP status, or 0 if there was none. */
    public int status() {
        return status;
    }
}
