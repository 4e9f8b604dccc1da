/*
 * Discovers a user's address books when an account is set up. find() sends one depth-0 PROPFIND to
 * a chosen start URL, asks the principal for its home sets only if the start resource named none,
 * then lists each home set at depth 1. Results collect in a Configuration, which also records
 * home-set display names and which home set each address book came from. ServiceRefresher reuses
 * the static helpers with its own Configuration. URLs are normalised to end in "/" so the same
 * resource compares equal across answers.
 */
package com.prilemex.peoplesyncclient.network;

import android.content.Context;

import com.prilemex.peoplesyncclient.db.Collection;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the address books of a user: from the start URL (or the .well-known/carddav of its host or
 * of the e-mail's domain) to the current-user-principal, its addressbook-home-sets and the address
 * books in them.
 */
public class DavResourceFinder {

    /**
     * Sent inside a prop element that declares the d and card prefixes.
     */
    static final String HOME_SET_PROPS = "<card:addressbook-home-set/>";
    /**
     * resourcetype tells address books apart; current-user-privilege-set feeds the write and
     * unbind flags in toCollection.
     */
    static final String COLLECTION_PROPS = "<d:resourcetype/><d:displayname/><card:addressbook-description/>"
            + "<d:current-user-privilege-set/>";

    /** What was found; error is set (and the lists may be empty) when finding failed. */
    public static class Configuration {
        public String principal;
        public List<String> homeSets = new ArrayList<>();
        public List<Collection> collections = new ArrayList<>();
        /**
         * The first exception raised in find(); principal and the lists then hold whatever was
         * gathered before it.
         */
        public Exception error;
        /**
         * The client's request log, filled even on failure once the client exists.
         */
        public String log;

        /** Home set URL -> display name, collection URL -> home set URL. */
        final Map<String, String> homeSetNames = new HashMap<>();
        /**
         * Filled only by listAddressBooks, so an address book found just at the start URL has no
         * entry and is saved with a null home set id.
         */
        final Map<String, String> homeSetOf = new HashMap<>();
    }

    private final Context context;
    private final URI baseUri;
    private final Credentials credentials;
    private final String email;

    /** email: the user's address for the e-mail method (then baseUri may be null), else null. */
    public DavResourceFinder(Context context, URI baseUri, Credentials credentials, String email) {
        this.context = context;
        this.baseUri = baseUri;
        this.credentials = credentials;
        this.email = email;
    }

    /** Never throws: failures are in {@link Configuration#error}. */
    public Configuration find() {
        Configuration config = new Configuration();
        HttpClient client = null;
        try {
            client = new HttpClient(context, credentials);
            WebDav dav = new WebDav(client);
            String start = startUrl();
            // Asking for every property at once lets one request handle a direct address-book URL,
            // a principal, or a resource that names its home sets.
            List<WebDav.Response> responses = dav.propfind(start, 0,
                    "<d:current-user-principal/>" + HOME_SET_PROPS + COLLECTION_PROPS);
            if (responses.isEmpty())
                throw new IOException("No WebDAV answer from " + start);
            // With depth 0 the first response is the start URL itself.
            WebDav.Response self = responses.get(0);
            if (self.isAddressBook)
                config.collections.add(toCollection(self));
            config.principal = self.principal;
            List<String> homeSets = self.homeSets;
            // Costs one more PROPFIND, made only when the start resource names no home set.
            if (homeSets.isEmpty() && self.principal != null)
                homeSets = homeSets(dav, self.principal);
            for (String homeSet : homeSets)
                listAddressBooks(dav, homeSet, config);
            // Successful requests that yield no address book still count as failure, so callers
            // get an error instead of an empty account.
            if (config.collections.isEmpty())
                throw new IOException("No address books found at " + start);
        } catch (Exception e) {
            config.error = e;
        }
        if (client != null)
            config.log = client.log();
        return config;
    }

    private String startUrl() {
        if (email != null) {
            if (baseUri != null && ("http".equals(baseUri.getScheme()) || "https".equals(baseUri.getScheme())))
                return wellKnown(baseUri);
            return "https://" + email.substring(email.lastIndexOf('@') + 1) + "/.well-known/carddav";
        }
        String path = baseUri.getRawPath();
        if (path != null && !path.isEmpty() && !path.equals("/"))
            return baseUri.toString();
        return wellKnown(baseUri);
    }

    private static String wellKnown(URI uri) {
        return uri.getScheme() + "://" + uri.getRawAuthority() + "/.well-known/carddav";
    }

    /** The addressbook-home-sets of a principal. */
    static List<String> homeSets(WebDav dav, String principal) throws IOException {
        List<String> homeSets = new ArrayList<>();
        // Home sets from every response are kept in order, duplicates included; listAddressBooks
        // adds each URL to config.homeSets only once.
        for (WebDav.Response response : dav.propfind(principal, 0, HOME_SET_PROPS))
            homeSets.addAll(response.homeSets);
        return homeSets;
    }

    /** Adds the home set and the address books in it to config. */
    static void listAddressBooks(WebDav dav, String homeSet, Configuration config) throws IOException {
        // Normalised first, so "/books" and "/books/" count as one home set and match the home
        // set's own entry in the listing.
        homeSet = withSlash(homeSet);
        if (!config.homeSets.contains(homeSet))
            config.homeSets.add(homeSet);
        // Depth 1 returns the home set itself plus its direct members.
        for (WebDav.Response response : dav.propfind(homeSet, 1, COLLECTION_PROPS)) {
            String url = withSlash(response.href);
            // The home set's own entry only supplies its display name; members that are not
            // address books are ignored.
            if (url.equals(homeSet))
                config.homeSetNames.put(homeSet, response.displayName);
            else if (response.isAddressBook) {
                config.homeSetOf.put(url, homeSet);
                // A URL already collected, such as the start URL, isn't added twice, though
                // homeSetOf still records the home set.
                if (config.collections.stream().noneMatch(c -> c.url.equals(url)))
                    config.collections.add(toCollection(response));
            }
        }
    }

    static Collection toCollection(WebDav.Response response) {
        Collection collection = new Collection();
        collection.type = Collection.TYPE_ADDRESSBOOK;
        collection.url = withSlash(response.href);
        collection.displayName = response.displayName;
        collection.description = response.description;
        // Without a privilege set both flags keep Collection's defaults. With one, "all" grants
        // both, e.g. {read, write-content} allows writing but not unbinding.
        if (response.privileges != null) {
            boolean all = response.privileges.contains("all");
            collection.privWriteContent = all || response.privileges.contains("write")
                    || response.privileges.contains("write-content");
            collection.privUnbind = all || response.privileges.contains("unbind");
        }
        return collection;
    }

    /**
     * Appends "/" only when missing, so applying it twice changes nothing.
     */
    static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
