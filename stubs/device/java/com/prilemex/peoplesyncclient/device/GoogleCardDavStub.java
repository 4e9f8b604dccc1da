// Stand-in for Google's CardDAV server, for runs of the device here (started with -Ddevice.google=stub).
package com.prilemex.peoplesyncclient.device;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Takes only requests with a Bearer access token that the token stand-in issued (else 401) and hands each on to a
 * Radicale that holds the Google accounts' address books (system property device.google.radicale, default
 * http://127.0.0.1:5233/, as started by "scripts/radicale.sh google"), logged in as the address in the path's first
 * segment. As Google's server has one for every account, {@code <address>/lists/default/} is made there when missing.
 */
final class GoogleCardDavStub extends Dispatcher {
  private static final String[] REQUEST_HEADERS = {"Depth", "Content-Type", "If-Match", "If-None-Match"};
  private static final String[] RESPONSE_HEADERS = {"ETag", "Content-Type"};
  private static final String ADDRESS_BOOK = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
      + "<mkcol xmlns=\"DAV:\" xmlns:CR=\"urn:ietf:params:xml:ns:carddav\"><set><prop>"
      + "<resourcetype><collection/><CR:addressbook/></resourcetype></prop></set></mkcol>";

  private final MockWebServer server = new MockWebServer();
  private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
  private final HttpUrl radicale = HttpUrl.get(System.getProperty("device.google.radicale", "http://127.0.0.1:5233/"));
  private final GoogleTokenEndpointStub tokens;
  private final Set<String> withAddressBook = ConcurrentHashMap.newKeySet();

  GoogleCardDavStub(GoogleTokenEndpointStub tokens) {
    this.tokens = tokens;
  }

  /** Starts the server on a free port of 127.0.0.1 and returns its base URL (without a trailing slash). */
  String start() throws IOException {
    return GoogleTokenEndpointStub.serve(server, this);
  }

  @Override
  public MockResponse dispatch(RecordedRequest request) {
    String authorization = request.getHeader("Authorization");
    if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.issued(authorization.substring(7))) {
      return new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Bearer");
    }
    HttpUrl url = radicale.resolve(request.getPath());
    // Any token this stub issued reaches any address in the path, unlike Google, where an access
    // token opens only its own account's address books.
    String address = url == null ? "" : url.pathSegments().get(0);
    if (address.isEmpty()) {
      return new MockResponse().setResponseCode(404);
    }
    String basic = Credentials.basic(address, "");
    try {
      if (!withAddressBook.contains(address)) {
        makeAddressBook(address, basic);
        withAddressBook.add(address);
      }
      Request.Builder forward = new Request.Builder().url(url).header("Authorization", basic);
      for (String name : REQUEST_HEADERS) {
        if (request.getHeader(name) != null) forward.header(name, request.getHeader(name));
      }
      String method = request.getMethod();
      byte[] body = request.getBody().readByteArray();
      forward.method(method, HttpMethod.permitsRequestBody(method) ? RequestBody.create(body, null) : null);
      try (Response response = client.newCall(forward.build()).execute()) {
        MockResponse answer = new MockResponse().setResponseCode(response.code())
            .setBody(new Buffer().write(response.body().bytes()));
        for (String name : RESPONSE_HEADERS) {
          if (response.header(name) != null) answer.setHeader(name, response.header(name));
        }
        return answer;
      }
    } catch (IOException e) {
      return new MockResponse().setResponseCode(502).setBody("Google's address books not reached: " + e);
    }
  }

  /** Makes {@code <address>/lists/} and the address book {@code <address>/lists/default/} unless it is there. */
  private void makeAddressBook(String address, String basic) throws IOException {
    HttpUrl lists = radicale.newBuilder().addPathSegment(address).addPathSegment("lists").addPathSegment("").build();
    HttpUrl book = lists.resolve("default/");
    if (call(book, "PROPFIND", null, basic) != 404) return;
    call(lists, "MKCOL", null, basic);
    int status = call(book, "MKCOL", ADDRESS_BOOK, basic);
    if (status >= 300) throw new IOException("MKCOL " + book + ": " + status);
  }

  private int call(HttpUrl url, String method, String body, String basic) throws IOException {
    Request request = new Request.Builder().url(url).header("Authorization", basic).header("Depth", "0")
        .method(method, RequestBody.create(body != null ? body : "", null)).build();
    try (Response response = client.newCall(request).execute()) {
      return response.code();
    }
  }
}
