/*
 * Updates a stored CardDAV service's home sets and address books from the server. refresh does all
 * network work first, outside any transaction: home sets come from the stored principal or else
 * from the stored home-set rows, each is listed into a fresh Configuration, and address books
 * stored without a home set are probed one by one. Only then, in one Room transaction, are found
 * and stored rows matched by URL. saveNew writes a finder result for a new account, and both
 * methods share saveHomeSets.
 */
package com.prilemex.peoplesyncclient.network;

import android.content.Context;

import com.prilemex.peoplesyncclient.db.AppDatabase;
import com.prilemex.peoplesyncclient.db.Collection;
import com.prilemex.peoplesyncclient.db.HomeSet;
import com.prilemex.peoplesyncclient.db.Service;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Brings a service's home sets and address books in the database in line with the server
 * (compared by URL).
 */
public final class ServiceRefresher {

    private ServiceRefresher() {
    }

    /**
     * Asks the server for the principal's home sets and their address books: new ones are inserted
     * (not synced), known ones updated, gone ones removed. Blocks; call in the background.
     */
    public static void refresh(Context context, AppDatabase db, long serviceId, Credentials credentials) throws IOException {
        Service service = db.serviceDao().get(serviceId);
        // A missing row is reported as an IOException, like network failures.
        if (service == null)
            throw new IOException("No service " + serviceId);
        WebDav dav = new WebDav(new HttpClient(context, credentials));
        DavResourceFinder.Configuration found = new DavResourceFinder.Configuration();
        List<String> homeSets = new ArrayList<>();
        // Without a stored principal the home sets can't be rediscovered, so the stored URLs are
        // listed again as they are.
        if (service.principal != null)
            homeSets.addAll(DavResourceFinder.homeSets(dav, service.principal));
        else
            for (HomeSet homeSet : db.homeSetDao().getByService(serviceId))
                homeSets.add(homeSet.url);
        // Any error here, even a 404 for one home set, ends the refresh before the database is
        // touched.
        for (String homeSet : homeSets)
            DavResourceFinder.listAddressBooks(dav, homeSet, found);

        // address books that were given directly, outside of any home set
        for (Collection known : db.collectionDao().getByService(serviceId))
            if (known.homeSetId == null && !contains(found.collections, known.url))
                try {
                    // A depth-0 request on the address book itself. A 404 or 410 leaves it out of
                    // found, so it is deleted below; any other error ends the refresh.
                    for (WebDav.Response response : dav.propfind(known.url, 0, DavResourceFinder.COLLECTION_PROPS))
                        if (response.isAddressBook)
                            found.collections.add(DavResourceFinder.toCollection(response));
                } catch (DavException e) {
                    if (e.status() != 404 && e.status() != 410)
                        throw e;
                }

        // One transaction, so readers never see the home sets and collections half replaced, and a
        // failure rolls all of it back.
        db.runInTransaction(() -> {
            Map<String, HomeSet> oldHomeSets = new HashMap<>();
            for (HomeSet homeSet : db.homeSetDao().getByService(serviceId))
                oldHomeSets.put(homeSet.url, homeSet);
            // Home sets are saved first, so new ones have ids for the collections; afterwards
            // oldHomeSets holds only those the server no longer lists.
            Map<String, Long> homeSetIds = saveHomeSets(db, serviceId, found, oldHomeSets);

            Map<String, Collection> oldCollections = new HashMap<>();
            for (Collection collection : db.collectionDao().getByService(serviceId))
                oldCollections.put(collection.url, collection);
            for (Collection collection : found.collections) {
                // Null when the collection came from no listed home set; HashMap.get(null) is null
                // too.
                Long homeSetId = homeSetIds.get(found.homeSetOf.get(collection.url));
                // Removing the match leaves oldCollections holding only rows the server no longer
                // lists.
                Collection old = oldCollections.remove(collection.url);
                if (old == null) {
                    collection.serviceId = serviceId;
                    collection.homeSetId = homeSetId;
                    db.collectionDao().insert(collection);
                } else {
                    // Existing rows keep their id and sync flag; only the server-side fields are
                    // copied in.
                    old.homeSetId = homeSetId;
                    old.displayName = collection.displayName;
                    old.description = collection.description;
                    old.privWriteContent = collection.privWriteContent;
                    old.privUnbind = collection.privUnbind;
                    db.collectionDao().update(old);
                }
            }
            // Collections go before home sets, so no remaining collection still points at a
            // deleted home set.
            for (Collection gone : oldCollections.values())
                db.collectionDao().delete(gone);
            for (HomeSet gone : oldHomeSets.values())
                db.homeSetDao().delete(gone);
        });
    }

    /** Saves what the finder found as the account's new CardDAV service; returns the service id. */
    public static long saveNew(AppDatabase db, String accountName, DavResourceFinder.Configuration config) {
        // Inside a transaction, so a failed insert leaves no partial service behind.
        return db.runInTransaction(() -> {
            Service service = new Service();
            service.accountName = accountName;
            service.type = Service.TYPE_CARDDAV;
            service.principal = config.principal;
            // Fails if the account already has a CardDAV service, because of the unique index.
            long serviceId = db.serviceDao().insert(service);
            Map<String, Long> homeSetIds = saveHomeSets(db, serviceId, config, new HashMap<>());
            for (Collection collection : config.collections) {
                // Reset to 0 so Room's autoGenerate assigns a new id. serviceId and homeSetId are
                // written into config's own Collection objects.
                collection.id = 0;
                collection.serviceId = serviceId;
                collection.homeSetId = homeSetIds.get(config.homeSetOf.get(collection.url));
                db.collectionDao().insert(collection);
            }
            return serviceId;
        });
    }

    /** Inserts or updates the found home sets (removing them from old); returns their ids by URL. */
    private static Map<String, Long> saveHomeSets(AppDatabase db, long serviceId, DavResourceFinder.Configuration found,
                                                  Map<String, HomeSet> old) {
        Map<String, Long> ids = new HashMap<>();
        for (String url : found.homeSets) {
            // remove instead of get, so old ends up holding only the home sets missing from found,
            // which the caller deletes.
            HomeSet homeSet = old.remove(url);
            if (homeSet == null) {
                homeSet = new HomeSet();
                homeSet.serviceId = serviceId;
                homeSet.url = url;
                homeSet.displayName = found.homeSetNames.get(url);
                // The generated id is kept on the object so it can go into ids for the
                // collections' homeSetId.
                homeSet.id = db.homeSetDao().insert(homeSet);
            } else {
                // The name is overwritten, even with null when the listing gave no displayname.
                homeSet.displayName = found.homeSetNames.get(url);
                db.homeSetDao().update(homeSet);
            }
            ids.put(url, homeSet.id);
        }
        return ids;
    }

    /**
     * Compares exact strings, e.g. ".../book" and ".../book/" don't match.
     */
    private static boolean contains(List<Collection> collections, String url) {
        for (Collection collection : collections)
            if (collection.url.equals(url))
                return true;
        return false;
    }
}
