// Stand-in backends' shared in-memory state (users and their sign-in tokens, restaurants, menu,
// baskets, orders), seeded from stubs/server/data.json.
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    /** The ordering service's date-time form, e.g. "20240105 09:30". */
    static final DateTimeFormatter OLO_TIME = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm");

    final JsonObject data;
    /** Ordering-service auth tokens (the users/{authtoken} paths) and loyalty access tokens. */
    final Map<String, JsonObject> orderingTokens = new HashMap<>();
    final Map<String, JsonObject> loyaltyTokens = new HashMap<>();
    final Map<String, Basket> baskets = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private long nextId = 100000;

    Store(JsonObject data) {
        this.data = data;
    }

    long nextId() {
        return ++nextId;
    }

    JsonArray users() {
        return data.getAsJsonArray("users");
    }

    JsonObject userByEmail(String email) {
        for (JsonElement u : users()) {
            if (email != null && email.equalsIgnoreCase(str(u.getAsJsonObject(), "email"))) return u.getAsJsonObject();
        }
        return null;
    }

    /** Issues a fresh token pair (ordering auth token and loyalty access token) for the user. */
    String[] signIn(JsonObject user) {
        String ordering = UUID.randomUUID().toString().replace("-", "");
        String loyalty = UUID.randomUUID().toString().replace("-", "");
        orderingTokens.put(ordering, user);
        loyaltyTokens.put(loyalty, user);
        return new String[]{ordering, loyalty};
    }

    JsonObject restaurant(long id) {
        for (JsonObject r : list(data, "restaurants")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        return null;
    }

    JsonObject restaurantByExtref(String extref) {
        for (JsonObject r : list(data, "restaurants")) {
            if (r.get("extref").getAsString().equals(extref)) return r;
        }
        return null;
    }

    JsonObject product(long id) {
        for (JsonObject category : list(data.getAsJsonObject("menu"), "categories")) {
            for (JsonObject p : list(category, "products")) {
                if (p.get("id").getAsLong() == id) return p;
            }
        }
        return null;
    }

    JsonObject modifierGroup(long id) {
        return data.getAsJsonObject("modifierGroups").getAsJsonObject(String.valueOf(id));
    }

    /** The array under key, created when the object has none yet, so additions persist. */
    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean remove(JsonArray array, String key, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (value.equals(str(array.get(i).getAsJsonObject(), key))) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A basket: the restaurant it orders from, its owner (null for a guest) and what it holds. */
    static final class Basket {
        final String id = UUID.randomUUID().toString();
        final JsonObject restaurant;
        JsonObject user;
        final List<JsonObject> lines = new ArrayList<>();
        String deliveryMode = "pickup";
        JsonObject address;
        double tip;
        JsonObject coupon;
        final List<JsonObject> rewards = new ArrayList<>();
        LocalDateTime timeWanted;
        boolean manualFire;
        final Map<Long, String> fieldValues = new HashMap<>();

        Basket(JsonObject restaurant, JsonObject user) {
            this.restaurant = restaurant;
            this.user = user;
        }
    }

    /** A submitted order: its JSON as placed, plus what its status and a cancellation depend on. */
    static final class Order {
        final JsonObject json;
        final JsonObject user;
        final List<JsonObject> lines;
        final LocalDateTime readyAt;
        final boolean manualFire;
        /** Gift cards charged, as {card, amount} pairs, refunded when the order is canceled. */
        final List<Object[]> giftCardCharges;
        boolean canceled;

        Order(JsonObject json, Basket basket, JsonObject user, LocalDateTime readyAt, List<Object[]> charges) {
            this.json = json;
            this.lines = basket.lines;
            this.user = user;
            this.readyAt = readyAt;
            this.manualFire = basket.manualFire;
            this.giftCardCharges = charges;
        }
    }
}
