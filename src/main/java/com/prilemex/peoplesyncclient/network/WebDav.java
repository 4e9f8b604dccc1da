/*
 * A thin WebDAV/CardDAV layer on the authenticated client. Every request goes through execute,
 * which closes an error answer and turns it into a DavException. propfind and report parse the
 * multistatus with a namespace-aware pull parser: each DAV response element becomes a Response,
 * with hrefs resolved against the URL that finally answered. Only properties from propstats with a
 * 2xx status are merged into it. next and skip walk the tree by depth, so unknown elements at any
 * depth are passed over whole.
 */
package com.prilemex.peoplesyncclient.network;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The WebDAV/CardDAV requests of the app, with the multistatus answers parsed into
 * {@link Response}s. Errors (any status that isn't 2xx) are thrown as {@link DavException}s.
 */
public class WebDav {

    public static final String NS_DAV = "DAV:";
    public static final String NS_CARDDAV = "urn:ietf:params:xml:ns:carddav";
    /**
     * Namespace of getctag, bound to the cs prefix in PROPFIND bodies.
     */
    public static final String NS_CALENDARSERVER = "http://calendarserver.org/ns/";

    /**
     * Used for PROPFIND, REPORT and extended MKCOL bodies, which OkHttp encodes as UTF-8.
     */
    private static final MediaType XML = MediaType.get("application/xml; charset=utf-8");

    /** One response element of a multistatus; only the properties that were found (2xx) are set. */
    public static class Response {
        /** Absolute URL. */
        public String href;
        /** The response's own status, or 200 when it only has property stats. */
        public int status = 200;
        /**
         * e.g. etag stays null when the server lists getetag only in a 404 propstat.
         */
        public String etag, displayName, description, contentType, ctag, syncToken, addressData;
        /**
         * True if the resourcetype of any 2xx propstat names the element.
         */
        public boolean isCollection, isAddressBook;
        /** Absolute URLs (current-user-principal, addressbook-home-set). */
        public String principal;
        /**
         * Every addressbook-home-set href from all 2xx propstats, in document order.
         */
        public List<String> homeSets = new ArrayList<>();
        /** Local names of the current-user-privilege-set ("read", "write-content", "all", ...), null if not given. */
        public Set<String> privileges;

        /**
         * Set values of a later propstat override earlier ones, flags are OR-ed and home sets
         * appended.
         */
        private void merge(Response props) {
            if (props.etag != null) etag = props.etag;
            if (props.displayName != null) displayName = props.displayName;
            if (props.description != null) description = props.description;
            if (props.contentType != null) contentType = props.contentType;
            if (props.ctag != null) ctag = props.ctag;
            if (props.syncToken != null) syncToken = props.syncToken;
            if (props.addressData != null) addressData = props.addressData;
            if (props.principal != null) principal = props.principal;
            if (props.privileges != null) privileges = props.privileges;
            isCollection |= props.isCollection;
            isAddressBook |= props.isAddressBook;
            homeSets.addAll(props.homeSets);
        }
    }

    /** A GET answer. */
    public static class Resource {
        /**
         * The whole answer body, read into memory.
         */
        public String body;
        public String etag;
    }

    private final HttpClient client;

    public WebDav(HttpClient client) {
        this.client = client;
    }

    /**
     * PROPFIND; propXml is what goes in the prop element, with the prefixes d (DAV:), card (CardDAV)
     * and cs (calendarserver), e.g. {@code <d:resourcetype/><d:displayname/>}.
     */
    public List<Response> propfind(String url, int depth, String propXml) throws IOException {
        // The prefixes are bound on the root element, so propXml can use d, card and cs; any other
        // prefix needs its own xmlns inside propXml.
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><d:propfind xmlns:d=\"DAV:\" xmlns:card=\"" + NS_CARDDAV
                + "\" xmlns:cs=\"" + NS_CALENDARSERVER + "\"><d:prop>" + propXml + "</d:prop></d:propfind>";
        // Depth 0 asks about the URL itself; 1 adds its direct members.
        return multistatus(new Request.Builder().url(url).header("Depth", String.valueOf(depth))
                .method("PROPFIND", RequestBody.create(body, XML)).build());
    }

    /** REPORT with the given whole XML body. */
    public List<Response> report(String url, int depth, String bodyXml) throws IOException {
        // Unlike propfind, the caller must declare every namespace in bodyXml.
        return multistatus(new Request.Builder().url(url).header("Depth", String.valueOf(depth))
                .method("REPORT", RequestBody.create(bodyXml, XML)).build());
    }

    /** MKCOL, extended (RFC 5689) when bodyXml isn't null. */
    public void mkcol(String url, String bodyXml) throws IOException {
        // With a null body OkHttp sends MKCOL without one; the answer is closed at once, since
        // only a non-2xx status matters.
        execute(new Request.Builder().url(url)
                .method("MKCOL", bodyXml != null ? RequestBody.create(bodyXml, XML) : null).build()).close();
    }

    public void delete(String url, String ifMatchEtag) throws IOException {
        Request.Builder request = new Request.Builder().url(url).delete();
        // The server then answers 412, thrown as a DavException, if the resource changed since
        // that ETag.
        if (ifMatchEtag != null)
            request.header("If-Match", ifMatchEtag);
        execute(request.build()).close();
    }

    public Resource get(String url) throws IOException {
        // try-with-resources closes the answer after the body has been read into a String.
        try (okhttp3.Response response = execute(new Request.Builder().url(url).get().build())) {
            Resource resource = new Resource();
            resource.body = response.body().string();
            resource.etag = response.header("ETag");
            return resource;
        }
    }

    /** PUT; returns the new ETag, or null when the server gave none. */
    public String put(String url, String body, String contentType, String ifMatch, boolean ifNoneMatchStar)
            throws IOException {
        // MediaType.get throws IllegalArgumentException for a malformed contentType.
        Request.Builder request = new Request.Builder().url(url).put(RequestBody.create(body, MediaType.get(contentType)));
        if (ifMatch != null)
            request.header("If-Match", ifMatch);
        // Makes the server refuse with 412 when something already exists at the URL, so creating
        // never overwrites.
        if (ifNoneMatchStar)
            request.header("If-None-Match", "*");
        try (okhttp3.Response response = execute(request.build())) {
            return response.header("ETag");
        }
    }

    private okhttp3.Response execute(Request request) throws IOException {
        okhttp3.Response response = client.okHttp().newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            String message = response.code() == 401
                    ? "Wrong user name or password (HTTP 401)"
                    : "HTTP " + response.code() + " " + response.message() + " (" + request.method() + " " + response.request().url() + ")";
            throw new DavException(response.code(), message);
        }
        return response;
    }

    /**
     * The base is the URL of the request that produced the answer, after redirects, so relative
     * hrefs resolve against where the server actually answered.
     */
    private List<Response> multistatus(Request request) throws IOException {
        try (okhttp3.Response response = execute(request)) {
            HttpUrl base = response.request().url();
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(response.body().charStream());
            List<Response> responses = new ArrayList<>();
            // Looks for DAV response start tags at any depth; parseResponse consumes each one
            // through its end tag.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
                if (event == XmlPullParser.START_TAG && is(parser, NS_DAV, "response"))
                    responses.add(parseResponse(parser, base));
            return responses;
        } catch (XmlPullParserException e) {
            // Parse errors become IOExceptions, so callers handle a single exception type.
            throw new IOException("Invalid XML from the server: " + e.getMessage(), e);
        }
    }

    /**
     * Starts on a response start tag; next(parser, depth) visits its children until the matching
     * end tag.
     */
    private static Response parseResponse(XmlPullParser parser, HttpUrl base) throws IOException, XmlPullParserException {
        Response response = new Response();
        int depth = parser.getDepth();
        while (next(parser, depth))
            if (is(parser, NS_DAV, "href"))
                response.href = resolve(base, parser.nextText());
            else if (is(parser, NS_DAV, "status"))
                response.status = status(parser.nextText());
            else if (is(parser, NS_DAV, "propstat")) {
                Response props = new Response();
                // A propstat with no status of its own counts as 200.
                int status = 200;
                int propstatDepth = parser.getDepth();
                while (next(parser, propstatDepth))
                    if (is(parser, NS_DAV, "prop"))
                        parseProp(parser, base, props);
                    else if (is(parser, NS_DAV, "status"))
                        status = status(parser.nextText());
                    else
                        skip(parser);
                // e.g. a 404 propstat listing properties the server lacks is dropped, so those
                // fields stay null.
                if (status / 100 == 2)
                    response.merge(props);
            } else
                skip(parser);
        return response;
    }

    /**
     * Known properties read their text with nextText, which leaves the parser on the property's
     * end tag; unknown ones are skipped whole.
     */
    private static void parseProp(XmlPullParser parser, HttpUrl base, Response props) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (next(parser, depth))
            if (is(parser, NS_DAV, "getetag"))
                props.etag = parser.nextText();
            else if (is(parser, NS_DAV, "displayname"))
                props.displayName = parser.nextText();
            else if (is(parser, NS_CARDDAV, "addressbook-description"))
                props.description = parser.nextText();
            else if (is(parser, NS_DAV, "getcontenttype"))
                props.contentType = parser.nextText();
            else if (is(parser, NS_CALENDARSERVER, "getctag"))
                props.ctag = parser.nextText();
            else if (is(parser, NS_DAV, "sync-token"))
                props.syncToken = parser.nextText();
            else if (is(parser, NS_CARDDAV, "address-data"))
                props.addressData = parser.nextText();
            else if (is(parser, NS_DAV, "resourcetype")) {
                // Each child is checked, then skipped, so <d:collection/><card:addressbook/> sets
                // both flags.
                int typeDepth = parser.getDepth();
                while (next(parser, typeDepth)) {
                    props.isCollection |= is(parser, NS_DAV, "collection");
                    props.isAddressBook |= is(parser, NS_CARDDAV, "addressbook");
                    skip(parser);
                }
            } else if (is(parser, NS_DAV, "current-user-principal") || is(parser, NS_CARDDAV, "addressbook-home-set")) {
                // Both properties hold href children, resolved against base.
                boolean principal = is(parser, NS_DAV, "current-user-principal");
                int hrefDepth = parser.getDepth();
                while (next(parser, hrefDepth))
                    if (is(parser, NS_DAV, "href")) {
                        String url = resolve(base, parser.nextText());
                        // If current-user-principal holds several hrefs, the last one wins.
                        if (principal)
                            props.principal = url;
                        else
                            props.homeSets.add(url);
                    } else
                        skip(parser);
            } else if (is(parser, NS_DAV, "current-user-privilege-set")) {
                // A present but empty set gives an empty set, not null, so toCollection then
                // grants neither write nor unbind.
                props.privileges = new HashSet<>();
                int privDepth = parser.getDepth();
                while (next(parser, privDepth))
                    if (is(parser, NS_DAV, "privilege")) {
                        int nameDepth = parser.getDepth();
                        while (next(parser, nameDepth)) {
                            // Only the local name of each privilege's child element is kept, so a
                            // write privilege from DAV: and one from any other namespace become
                            // the same entry.
                            props.privileges.add(parser.getName());
                            skip(parser);
                        }
                    } else
                        skip(parser);
            } else
                skip(parser);
    }

    /** Moves to the next child element of the element at depth; false at its end. */
    private static boolean next(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
        // Text and deeper events are passed over: a START_TAG at depth + 1 is a direct child, and
        // the END_TAG at depth closes the parent. Leftover events from a child, such as its end
        // tag after nextText, are skipped here too.
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
            if (event == XmlPullParser.START_TAG && parser.getDepth() == depth + 1)
                return true;
            else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth)
                return false;
        return false;
    }

    /** Skips the current element with its content. */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Expects to sit on a START_TAG and reads up to the END_TAG at the same depth; it stops at
        // END_DOCUMENT when the input is cut short.
        int depth = parser.getDepth();
        while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth)
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT)
                return;
    }

    /**
     * Namespaces must match exactly, so an element without a namespace never matches.
     */
    private static boolean is(XmlPullParser parser, String namespace, String name) {
        return namespace.equals(parser.getNamespace()) && name.equals(parser.getName());
    }

    /**
     * e.g. "HTTP/1.1 404 Not Found" gives 404. Anything unparseable gives 0, which the propstat
     * check treats as a failure.
     */
    private static int status(String statusLine) {
        String[] parts = statusLine.trim().split(" ");
        try {
            return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String resolve(HttpUrl base, String href) {
        HttpUrl url = base.resolve(href.trim());
        return url != null ? url.toString() : href.trim();
    }
}
