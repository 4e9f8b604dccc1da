package com.prilemex.peoplesyncclient.network;

/**
 * How to sign in to the server: user name and password, a client certificate from the KeyChain,
 * or (for Google) an AppAuth AuthState as JSON. Unused parts are null.
 */
public class Credentials {

    public final String username;
    public final String password;
    public final String certificateAlias;
    public final String authState;

    /**
     * Any part may be null. HttpClient prefers authState, and uses Basic only when both username
     * and password are set. A certificate alias can go with either.
     */
    public Credentials(String username, String password, String certificateAlias, String authState) {
        this.username = username;
        this.password = password;
        this.certificateAlias = certificateAlias;
        this.authState = authState;
    }
}
