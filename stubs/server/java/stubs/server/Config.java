// Stand-in for the configuration service (ConfigurationApi, under /configuration/), the curbside
// service (CurbsideApi, under /fiesta/), the meta service (MetaService, GET /meta/api2/mobile/meta.json), the push
// service's REST call (CancelNotificationService, under /push/), and the policy pages that the meta and
// configuration data link to (under /pages/, opened by the app's web view without a key).
package stubs.server;

import static stubs.server.StubServer.bool;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.need;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Config {
    private final Store store;
    /** Notification ids canceled so far, per push app id. */
    private final Map<String, Set<String>> canceled = new HashMap<>();

    Config(Store store) {
        this.store = store;
    }

    void register(Service configuration, Service curbside, Service meta, Service push, Service pages) {
        configuration.on("GET", "restaurants", r -> Ordering.restaurants(store, Boolean.parseBoolean(r.query.get("includePrivate"))));
        configuration.on("GET", "limited-time-offers", r -> {
            // Offers whose end date has passed are no longer served.
            JsonArray out = new JsonArray();
            for (JsonObject lto : list(store.data, "limitedTimeOffers")) {
                if (!LocalDate.parse(str(lto, "endDate")).isBefore(LocalDate.now())) out.add(lto);
            }
            return out;
        });
        configuration.on("GET", "version", r -> store.data.getAsJsonArray("versions"));
        curbside.on("GET", "configuration/curbside", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject restaurant : list(store.data, "restaurants")) {
                if (bool(restaurant.getAsJsonObject("settings"), "enhancedCurbside")) out.add(obj("store", str(restaurant, "extref")));
            }
            return out;
        });
        curbside.on("POST", "store/checkin", this::checkIn);
        meta.on("GET", "api2/mobile/meta.json", r -> meta());
        pages.on("GET", "{}", r -> {
            JsonElement page = store.data.getAsJsonObject("pages").get(r.param(0));
            if (page == null) throw new Fail(404, "No page " + r.param(0));
            return page.getAsString();
        });
        push.on("DELETE", "notifications/{}", r -> {
            // Unlike OneSignal's cancel-notification call, which needs the app's REST API key in
            // the Authorization header, this stub checks no key; it only refuses a second cancel
            // of the same id under one app id.
            String appId = r.query.get("app_id");
            if (appId == null || appId.isBlank()) throw new Fail(400, "app_id is required");
            if (!canceled.computeIfAbsent(appId, k -> new HashSet<>()).add(r.param(0))) {
                throw new Fail(400, "Notification " + r.param(0) + " has already been canceled");
            }
            return obj("success", true);
        });
    }

    /** A curbside arrival: the order (by id or ordering-service number) records where the car is parked. */
    private Object checkIn(Req r) {
        JsonObject body = r.body();
        String orderId = need(body, "orderId");
        String spot = need(body, "parkingSpot");
        for (Store.Order o : store.orders.values()) {
            if (!orderId.equals(str(o.json, "id")) && !orderId.equals(str(o.json, "oloid"))) continue;
            if (o.canceled) throw new Fail(400, "Order " + orderId + " has been canceled");
            if (!"curbside".equals(str(o.json, "deliverymode"))) throw new Fail(400, "Order " + orderId + " is not a curbside order");
            o.json.addProperty("arrivalstatus", "Arrived at spot " + spot);
            return null;
        }
        throw new Fail(404, "Order " + orderId + " not found");
    }

    /** The meta record of the data file, with the restaurants as its locations. */
    private JsonObject meta() {
        JsonObject meta = store.data.getAsJsonObject("meta").deepCopy();
        JsonArray locations = new JsonArray();
        for (JsonObject r : list(store.data, "restaurants")) {
            if (bool(r.getAsJsonObject("settings"), "private")) continue;
            locations.add(obj("location_id", r.get("id"), "name", str(r, "name"), "address", str(r, "streetaddress"),
                    "city", str(r, "city"), "state", str(r, "state"), "post_code", str(r, "zip"), "country", "US",
                    "phone_number", str(r, "telephone"), "store_number", str(r, "extref"), "external_store_id", str(r, "extref"),
                    "latitude", str(r, "latitude"), "longitude", str(r, "longitude"), "status", "active"));
        }
        meta.add("locations", locations);
        return meta;
    }
}
