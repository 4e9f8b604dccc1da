/*
 * Builds two OkHttp clients that share a network interceptor writing a redacted request log. plain
 * is used only for token refreshes. okHttp adds an application interceptor that sets the
 * Authorization header and, when an alias is given, presents a KeyChain client certificate. The
 * current AuthState JSON lives in a field that is replaced after each refresh, and a listener is
 * told the new value. The log buffer and the token refresh are each synchronized, so concurrent
 * calls neither interleave log text nor refresh twice at once.
 */
package com.prilemex.peoplesyncclient.network;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainException;

import net.openid.appauth.AuthState;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.function.Consumer;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp client that signs in with the given credentials: Basic auth (sent at once) for a user
 * name and password, a client certificate from the KeyChain, and a Bearer token from the AppAuth
 * state (refreshed first when it has expired). Every request and answer is noted in {@link #log()},
 * without secrets.
 */
public class HttpClient {

    /**
     * The application context; it is used for KeyChain lookups and outlives any Activity that was
     * passed in.
     */
    private final Context context;
    private final Credentials credentials;
    /**
     * Has neither the auth interceptor nor the client certificate, so the token request carries no
     * Authorization header of its own and can't re-enter accessToken().
     */
    private final OkHttpClient plain;
    private final OkHttpClient okHttp;
    /**
     * Appended to under its own lock by the interceptors of whichever thread runs a call.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * Starts as the credentials' JSON and is replaced after refreshes; whether to use Bearer or
     * Basic is still decided from credentials.authState.
     */
    private String authState;
    /**
     * Read in accessToken() only after a refresh, so it must be set before requests go out to
     * catch every refreshed state.
     */
    private Consumer<String> authStateListener;

    public HttpClient(Context context, Credentials credentials) {
        this.context = context.getApplicationContext();
        this.credentials = credentials;
        this.authState = credentials.authState;
        // As a network interceptor it sees each request as it is sent, with the auth header and
        // after redirects, so every attempt is logged with its status.
        plain = new OkHttpClient.Builder().addNetworkInterceptor(this::logExchange).build();
        // The builder keeps plain's network interceptor and connection pool; the auth interceptor
        // runs once per call, before redirects and retries.
        OkHttpClient.Builder builder = plain.newBuilder().addInterceptor(this::authenticate);
        // Only with an alias is the TLS setup replaced; otherwise the platform's default socket
        // factory stays.
        if (credentials.certificateAlias != null)
            useClientCertificate(builder, credentials.certificateAlias);
        okHttp = builder.build();
    }

    public OkHttpClient okHttp() {
        return okHttp;
    }

    /** The requests so far: request lines, the Authorization scheme and the answers' status. */
    public String log() {
        synchronized (log) {
            return log.toString();
        }
    }

    /** Called with the new AuthState JSON after the access token was refreshed, to store it. */
    public void setAuthStateListener(Consumer<String> listener) {
        authStateListener = listener;
    }

    private void log(CharSequence text) {
        synchronized (log) {
            log.append(text);
        }
    }

    /**
     * An AuthState wins over a user name and password even when both are set; with neither, the
     * request goes out unchanged. A failure in chain.proceed is logged here, because logExchange
     * writes nothing when proceed throws.
     */
    private Response authenticate(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = null;
        // accessToken() may throw before anything is sent; that failure isn't logged.
        if (credentials.authState != null)
            authorization = "Bearer " + accessToken();
        else if (credentials.username != null && credentials.password != null)
            authorization = okhttp3.Credentials.basic(credentials.username, credentials.password, StandardCharsets.UTF_8);
        if (authorization != null)
            request = request.newBuilder().header("Authorization", authorization).build();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // split(" ", 2)[0] keeps only the scheme, e.g. "Basic", so the secret never reaches
            // the log; "! " marks transport failures.
            log("! " + request.method() + " " + request.url()
                    + (authorization != null ? " (Authorization: " + authorization.split(" ", 2)[0] + " ***)" : "")
                    + ": " + e + "\n");
            throw e;
        }
    }

    /**
     * The entry is written in one append after the answer arrives, so entries of concurrent calls
     * don't mix; a request failing in transport leaves no entry here.
     */
    private Response logExchange(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder entry = new StringBuilder("> ").append(request.method()).append(' ').append(request.url()).append('\n');
        String authorization = request.header("Authorization");
        if (authorization != null)
            entry.append("> Authorization: ").append(authorization.split(" ", 2)[0]).append(" ***\n");
        Response response = chain.proceed(request);
        entry.append("< ").append(response.code()).append(' ').append(response.message()).append('\n');
        log(entry);
        return response;
    }

    /** The access token of the AuthState, refreshed through its token endpoint when needed. */
    private synchronized String accessToken() throws IOException {
        // The method is synchronized on the client, so when two requests find the token expired
        // the second waits and then deserializes the JSON the first one stored.
        try {
            AuthState state = AuthState.jsonDeserialize(authState);
            if (state.getNeedsTokenRefresh()) {
                refresh(state);
                // Stored before the listener runs, so later calls use the new tokens even if the
                // listener throws.
                authState = state.jsonSerializeString();
                if (authStateListener != null)
                    authStateListener.accept(authState);
            }
            // No access token even after a refresh is treated as a 401, so callers handle it like
            // wrong credentials.
            if (state.getAccessToken() == null)
                throw new DavException(401, "Not signed in to Google");
            return state.getAccessToken();
        } catch (JSONException | IllegalStateException | ClientAuthentication.UnsupportedAuthenticationMethod e) {
            // Broken or unusable AuthState data reaches OkHttp's caller as an IOException, like
            // other network failures.
            throw new IOException("Google sign-in state unusable: " + e.getMessage(), e);
        }
    }

    /**
     * Carries out AppAuth's refresh by hand over the plain client. The refresh parameters and the
     * client authentication's parameters form the POST body, its headers go on the request, and a
     * successful JSON answer updates the state in place. A non-2xx answer throws a DavException
     * with that status and leaves the state unchanged.
     */
    private void refresh(AuthState state) throws IOException, JSONException,
            ClientAuthentication.UnsupportedAuthenticationMethod {
        TokenRequest tokenRequest = state.createTokenRefreshRequest();
        ClientAuthentication clientAuth = state.getClientAuthentication();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : tokenRequest.getRequestParameters().entrySet())
            form.add(param.getKey(), param.getValue());
        // Client authentication may add form parameters, such as a posted client secret, or return
        // null when it adds none.
        Map<String, String> authParams = clientAuth.getRequestParameters(tokenRequest.clientId);
        if (authParams != null)
            for (Map.Entry<String, String> param : authParams.entrySet())
                form.add(param.getKey(), param.getValue());
        Request.Builder request = new Request.Builder()
                .url(tokenRequest.configuration.tokenEndpoint.toString())
                .post(form.build());
        // Header-based client authentication, such as a client secret sent as Basic, supplies
        // headers here; null means none.
        Map<String, String> authHeaders = clientAuth.getRequestHeaders(tokenRequest.clientId);
        if (authHeaders != null)
            for (Map.Entry<String, String> header : authHeaders.entrySet())
                request.header(header.getKey(), header.getValue());
        try (Response response = plain.newCall(request.build()).execute()) {
            if (!response.isSuccessful())
                throw new DavException(response.code(), "Google sign-in could not be renewed (HTTP " + response.code() + ")");
            // The second argument is the authorization exception, null because the refresh
            // succeeded.
            state.update(new TokenResponse.Builder(tokenRequest)
                    .fromResponseJsonString(response.body().string()).build(), null);
        }
    }

    /**
     * Combines the platform's default trust store with a key manager that offers one KeyChain
     * alias; OkHttp needs the same trust manager handed in beside the socket factory. Setup
     * failures escape the constructor as IllegalStateException.
     */
    private void useClientCertificate(OkHttpClient.Builder builder, String alias) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system's default trusted CAs.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(new KeyManager[]{new KeyChainKeyManager(alias)}, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(ssl.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Offers the KeyChain's key and certificate chain of one alias to the server. */
    private class KeyChainKeyManager extends X509ExtendedKeyManager {
        /**
         * Always offered to the server, whatever certificate types or issuers it asks for.
         */
        private final String alias;

        KeyChainKeyManager(String alias) {
            this.alias = alias;
        }

        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return new String[]{alias};
        }

        @Override
        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            return alias;
        }

        @Override
        public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
            return alias;
        }

        /**
         * Used only on the client side, so no server alias is ever offered.
         */
        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return null;
        }

        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            // KeyChain refuses these calls on the main thread and needs access granted to the
            // alias; on its errors null is returned, meaning no chain for the alias.
            try {
                return KeyChain.getCertificateChain(context, alias);
            } catch (KeyChainException | InterruptedException e) {
                return null;
            }
        }

        @Override
        public PrivateKey getPrivateKey(String alias) {
            try {
                return KeyChain.getPrivateKey(context, alias);
            } catch (KeyChainException | InterruptedException e) {
                return null;
            }
        }
    }
}
