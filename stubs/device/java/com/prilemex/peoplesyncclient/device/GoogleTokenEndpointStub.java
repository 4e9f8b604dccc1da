// Stand-in for Google's OAuth token endpoint, for runs of the device here (started with -Ddevice.google=stub).
package com.prilemex.peoplesyncclient.device;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * POST /token: exchanges an authorization code (with redirect_uri, client_id and code_verifier) or a refresh token it
 * issued for fresh random tokens; anything else gets 400 invalid_grant. Tokens are kept in memory.
 */
final class GoogleTokenEndpointStub extends Dispatcher {
  private final MockWebServer server = new MockWebServer();
  private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
  private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
  private final SecureRandom random = new SecureRandom();

  /** Starts the endpoint on a free port of 127.0.0.1 and returns its base URL (without a trailing slash). */
  String start() throws IOException {
    return serve(server, this);
  }

  /** Starts the server with the dispatcher on a free port of 127.0.0.1 and returns its base URL. */
  static String serve(MockWebServer server, Dispatcher dispatcher) throws IOException {
    server.setDispatcher(dispatcher);
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    return "http://127.0.0.1:" + server.getPort();
  }

  @Override
  public MockResponse dispatch(RecordedRequest request) {
    if (!"POST".equals(request.getMethod()) || !"/token".equals(request.getPath())) {
      return new MockResponse().setResponseCode(404);
    }
    Map<String, String> form = new HashMap<>();
    for (String pair : request.getBody().readUtf8().split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) {
        form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
      }
    }
    String grant = form.get("grant_type");
    // Any non-empty code is accepted and the verifier is not checked against a challenge, unlike
    // Google, which rejects codes it did not issue.
    if ("authorization_code".equals(grant) && filled(form, "code", "redirect_uri", "client_id", "code_verifier")) {
      String refreshToken = token();
      refreshTokens.add(refreshToken);
      return tokens(",\"refresh_token\":\"" + refreshToken + "\"");
    }
    if ("refresh_token".equals(grant) && refreshTokens.contains(form.get("refresh_token"))) {
      return tokens("");
    }
    return json(400, "{\"error\":\"invalid_grant\"}");
  }

  /** Whether this endpoint issued the access token. */
  boolean issued(String accessToken) {
    return accessTokens.contains(accessToken);
  }

  private static boolean filled(Map<String, String> form, String... keys) {
    for (String key : keys) {
      if (form.get(key) == null || form.get(key).isEmpty()) return false;
    }
    return true;
  }

  private MockResponse tokens(String more) {
    String accessToken = token();
    accessTokens.add(accessToken);
    // Access tokens here never expire, whatever expires_in says.
    return json(200, "{\"access_token\":\"" + accessToken + "\",\"expires_in\":3600,\"token_type\":\"Bearer\"" + more + "}");
  }

  private static MockResponse json(int status, String body) {
    return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body);
  }

  private String token() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }
}
