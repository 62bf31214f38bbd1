// Stand-in for the ordering service (the app's OrderingApi, under /ordering/): restaurants, menu,
// calendars and modifiers; baskets with their totals; orders; the users/{authtoken} routes.
package stubs.server;

import static stubs.server.StubServer.arr;
import static stubs.server.StubServer.bool;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.money;
import static stubs.server.StubServer.need;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Ordering {
    private final Store store;

    Ordering(Store store) {
        this.store = store;
    }

    void register(Service s) {
        s.on("POST", "baskets/create", this::createBasket);
        s.on("POST", "baskets/createfromfave", this::createFromFave);
        s.on("POST", "baskets/createfromorder", this::createFromOrder);
        s.on("GET", "baskets/{}", r -> basketJson(basket(r)));
        s.on("POST", "baskets/{}/products/batch", r -> addProducts(r, false));
        s.on("PUT", "baskets/{}/products/batch", r -> addProducts(r, true));
        s.on("DELETE", "baskets/{}/products/{}", this::removeProduct);
        s.on("PUT", "baskets/{}/tip", this::setTip);
        s.on("PUT", "baskets/{}/coupon", this::applyCoupon);
        s.on("DELETE", "baskets/{}/coupon", r -> {
            Store.Basket b = basket(r);
            b.coupon = null;
            return basketJson(b);
        });
        s.on("GET", "baskets/{}/loyaltyschemes", this::loyaltySchemes);
        s.on("GET", "baskets/{}/loyaltyrewards/qualifying", this::qualifyingRewards);
        s.on("PUT", "baskets/{}/loyaltyrewards/byref", this::applyRewards);
        s.on("DELETE", "baskets/{}/loyaltyrewards/{}", this::removeReward);
        s.on("PUT", "baskets/{}/timewanted", this::setTimeWanted);
        s.on("DELETE", "baskets/{}/timewanted", r -> {
            Store.Basket b = basket(r);
            b.timeWanted = null;
            b.manualFire = false;
            return basketJson(b);
        });
        s.on("PUT", "baskets/{}/dispatchaddress", this::setDispatchAddress);
        s.on("PUT", "baskets/{}/deliverymode", this::setDeliveryMode);
        s.on("PUT", "baskets/{}/customfields", this::setCustomField);
        s.on("GET", "baskets/{}/billingschemes", this::billingSchemes);
        s.on("POST", "baskets/{}/billingschemes/{}/retrievebalance", this::giftCardBalance);
        s.on("POST", "baskets/{}/validate", this::validate);
        s.on("POST", "baskets/{}/submit", r -> submit(r, false));
        s.on("POST", "baskets/{}/submit/multiplepayments", r -> submit(r, true));
        s.on("GET", "orders/{}", r -> orderJson(order(r.param(0))));
        s.on("POST", "orders/{}/cancel", this::cancel);
        s.on("GET", "restaurants", r -> restaurants(store, Boolean.parseBoolean(r.query.get("includePrivate"))));
        s.on("GET", "restaurants/{}", r -> restaurantJson(restaurant(r.longParam(0))));
        s.on("GET", "restaurants/{}/menu", this::menu);
        s.on("GET", "restaurants/{}/calendars", this::calendars);
        s.on("GET", "products/{}/modifiers", this::modifiers);
        s.on("PUT", "users/{}", this::updateUser);
        s.on("PUT", "users/{}/contactdetails", this::updateContact);
        s.on("GET", "users/{}/recentorders", this::recentOrders);
        s.on("GET", "users/{}/userdeliveryaddresses", r -> obj("deliveryaddresses", Store.array(user(r), "deliveryaddresses")));
        s.on("DELETE", "users/{}/userdeliveryaddresses/{}", r -> {
            JsonObject user = user(r);
            if (!Store.remove(Store.array(user, "deliveryaddresses"), "id", r.param(1))) throw new Fail(404, "Delivery address not found");
            return obj("deliveryaddresses", Store.array(user, "deliveryaddresses"));
        });
        s.on("DELETE", "users/{}/billingaccounts/{}", r -> {
            JsonObject account = Store.find(Store.array(user(r), "billingaccounts"), "accountid", r.param(1));
            if (account == null) throw new Fail(404, "Billing account not found");
            if (!bool(account, "removable")) throw new Fail(400, "This billing account cannot be removed");
            Store.remove(Store.array(user(r), "billingaccounts"), "accountid", r.param(1));
            return null;
        });
        s.on("GET", "users/{}/faves", r -> obj("faves", Store.array(user(r), "faves")));
        s.on("POST", "users/{}/faves", this::createFave);
        s.on("DELETE", "users/{}/faves/{}", r -> {
            if (!Store.remove(Store.array(user(r), "faves"), "id", r.param(1))) throw new Fail(404, "Favorite not found");
            return null;
        });
        s.on("GET", "users/{}/favelocations", r -> obj("favelocations", Store.array(user(r), "favelocations")));
        s.on("POST", "users/{}/favelocations/{}", this::addFaveLocation);
        s.on("DELETE", "users/{}/favelocations/{}", r -> {
            if (!Store.remove(Store.array(user(r), "favelocations"), "vendorid", r.param(1))) throw new Fail(404, "Favorite location not found");
            return null;
        });
    }

    // Look-ups that refuse what is unknown.

    private JsonObject user(Req r) {
        return userByToken(r.param(0));
    }

    private JsonObject userByToken(String token) {
        JsonObject user = token == null ? null : store.orderingTokens.get(token);
        if (user == null) throw new Fail(401, "Invalid authtoken");
        return user;
    }

    private Store.Basket basket(Req r) {
        Store.Basket b = store.baskets.get(r.param(0));
        if (b == null) throw new Fail(404, "Basket " + r.param(0) + " not found");
        return b;
    }

    private Store.Order order(String id) {
        Store.Order o = store.orders.get(id);
        if (o == null) throw new Fail(404, "Order " + id + " not found");
        return o;
    }

    private JsonObject restaurant(long id) {
        JsonObject r = store.restaurant(id);
        if (r == null) throw new Fail(404, "Restaurant " + id + " not found");
        return r;
    }

    private static JsonObject settings(JsonObject restaurant) {
        return restaurant.getAsJsonObject("settings");
    }

    // Restaurants, menu, calendars, modifiers (the configuration service lists restaurants too).

    static JsonObject restaurants(Store store, boolean includePrivate) {
        JsonArray out = new JsonArray();
        for (JsonObject r : list(store.data, "restaurants")) {
            if (includePrivate || !bool(settings(r), "private")) out.add(restaurantJson(r));
        }
        return obj("restaurants", out);
    }

    static JsonObject restaurantJson(JsonObject r) {
        JsonObject out = r.deepCopy();
        out.remove("settings");
        return out;
    }

    private Object menu(Req r) {
        restaurant(r.longParam(0));
        JsonObject menu = store.data.getAsJsonObject("menu").deepCopy();
        for (JsonObject category : list(menu, "categories")) {
            for (JsonObject p : list(category, "products")) p.remove("modifiers");
        }
        return menu;
    }

    private Object modifiers(Req r) {
        JsonObject product = store.product(r.longParam(0));
        if (product == null) throw new Fail(404, "Product " + r.param(0) + " not found");
        return obj("optiongroups", groupsJson(product.getAsJsonArray("modifiers")));
    }

    /** The option groups by id, each option carrying its nested groups under "modifiers". */
    private JsonArray groupsJson(JsonArray groupIds) {
        JsonArray out = new JsonArray();
        if (groupIds == null) return out;
        for (JsonElement id : groupIds) {
            JsonObject group = store.modifierGroup(id.getAsLong()).deepCopy();
            // Every option on the menu can be ordered at any time.
            group.add("availability", obj("always", true, "now", true));
            for (JsonObject option : list(group, "options")) {
                option.add("availability", obj("always", true, "now", true));
                JsonArray nested = (JsonArray) option.remove("groups");
                option.addProperty("children", nested != null);
                option.add("modifiers", groupsJson(nested));
            }
            out.add(group);
        }
        return out;
    }

    private Object calendars(Req r) {
        JsonObject restaurant = restaurant(r.longParam(0));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyyMMdd");
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.query.getOrDefault("from", ""), day);
            to = LocalDate.parse(r.query.getOrDefault("to", ""), day);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "from and to must be dates as yyyyMMdd");
        }
        if (to.isBefore(from) || to.isAfter(from.plusDays(31))) throw new Fail(400, "to must be within 31 days after from");
        JsonArray calendar = new JsonArray();
        for (String type : settings(restaurant).getAsJsonObject("hours").keySet()) {
            JsonArray ranges = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                LocalTime[] open = hours(restaurant, type, d);
                if (open == null) continue;
                ranges.add(obj("weekday", weekday(d), "start", d.atTime(open[0]).format(Store.OLO_TIME),
                        "end", d.atTime(open[1]).format(Store.OLO_TIME)));
            }
            calendar.add(obj("type", type, "ranges", ranges));
        }
        return obj("calendar", calendar);
    }

    private static String weekday(LocalDate d) {
        return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US);
    }

    /** Opening and closing time of one schedule type on a date, or null when closed. */
    private static LocalTime[] hours(JsonObject restaurant, String type, LocalDate d) {
        JsonObject week = settings(restaurant).getAsJsonObject("hours").getAsJsonObject(type);
        if (week == null) return null;
        String span = week.has(weekday(d)) ? str(week, weekday(d)) : str(week, "default");
        if (span == null || span.equals("closed")) return null;
        String[] parts = span.split("-");
        return new LocalTime[]{LocalTime.parse(parts[0]), LocalTime.parse(parts[1])};
    }

    private static String scheduleType(String deliveryMode) {
        return deliveryMode.equals("dispatch") ? "dispatch" : deliveryMode.equals("curbside") ? "curbsidepickup" : "business";
    }

    // Baskets.

    private Object createBasket(Req r) {
        JsonObject body = r.body();
        JsonObject restaurant = restaurant(body.get("vendorid").getAsLong());
        String token = str(body, "authtoken");
        return basketJson(newBasket(restaurant, token == null || token.isEmpty() ? null : userByToken(token)));
    }

    private Store.Basket newBasket(JsonObject restaurant, JsonObject user) {
        Store.Basket b = new Store.Basket(restaurant, user);
        store.baskets.put(b.id, b);
        return b;
    }

    private Object createFromFave(Req r) {
        JsonObject user = userByToken(r.query.get("authtoken"));
        JsonObject body = r.body();
        JsonObject fave = Store.find(Store.array(user, "faves"), "id", body.get("faveid").getAsString());
        if (fave == null) throw new Fail(404, "Favorite " + body.get("faveid") + " not found");
        Store.Basket b = newBasket(restaurant(fave.get("vendorid").getAsLong()), user);
        copyLines(list(fave, "products"), b);
        return basketJson(b);
    }

    private Object createFromOrder(Req r) {
        JsonObject body = r.body();
        Store.Order order = order(need(body, "id"));
        Store.Basket b = newBasket(restaurant(order.json.get("vendorid").getAsLong()), order.user);
        copyLines(order.lines, b);
        return basketJson(b);
    }

    /** Copies lines into a basket, leaving out products no longer on the menu. */
    private void copyLines(List<JsonObject> lines, Store.Basket b) {
        for (JsonObject line : lines) {
            if (store.product(line.get("productId").getAsLong()) == null) continue;
            JsonObject copy = line.deepCopy();
            copy.addProperty("id", store.nextId());
            b.lines.add(copy);
        }
    }

    /** POST adds each product as a new line; PUT updates the line of the same product and options. */
    private Object addProducts(Req r, boolean update) {
        Store.Basket b = basket(r);
        JsonArray errors = new JsonArray();
        for (JsonObject p : list(r.body(), "products")) {
            long productId = p.get("productid").getAsLong();
            try {
                Map<Long, Long> chosen = new LinkedHashMap<>();
                for (JsonObject c : list(p, "choices")) chosen.put(c.get("choiceid").getAsLong(), (long) num(c, "quantity", 1));
                if (chosen.isEmpty() && str(p, "options") != null) {
                    for (String id : str(p, "options").split(",")) {
                        if (!id.isBlank()) chosen.put(Long.parseLong(id.trim()), 1L);
                    }
                }
                long quantity = (long) num(p, "quantity", 1);
                JsonObject existing = update ? sameLine(b, productId, chosen) : null;
                if (existing != null && quantity == 0) {
                    b.lines.remove(existing);
                    continue;
                }
                JsonObject line = buildLine(productId, quantity, chosen, str(p, "specialinstructions"), str(p, "recipient"));
                if (existing != null) {
                    line.add("id", existing.get("id"));
                    b.lines.set(b.lines.indexOf(existing), line);
                } else {
                    b.lines.add(line);
                }
            } catch (LineError e) {
                errors.add(obj("message", e.getMessage(), "num", 400, "productid", productId, "optionid", e.optionId));
            }
        }
        return obj("basket", basketJson(b), "errors", errors);
    }

    private static JsonObject sameLine(Store.Basket b, long productId, Map<Long, Long> chosen) {
        for (JsonObject line : b.lines) {
            if (line.get("productId").getAsLong() != productId) continue;
            List<Long> options = new ArrayList<>();
            for (JsonObject c : list(line, "choices")) options.add(c.get("optionid").getAsLong());
            if (options.size() == chosen.size() && options.containsAll(chosen.keySet())) return line;
        }
        return null;
    }

    /** A product that cannot go into the basket as asked; reported in the batch answer's errors. */
    private static final class LineError extends RuntimeException {
        final Long optionId;

        LineError(String message, Long optionId) {
            super(message);
            this.optionId = optionId;
        }
    }

    /** Checks the chosen options against the product's option groups and prices the line. */
    private JsonObject buildLine(long productId, long quantity, Map<Long, Long> chosen, String instructions, String recipient) {
        JsonObject product = store.product(productId);
        if (product == null) throw new LineError("Product " + productId + " is not on the menu", null);
        if (quantity < 1) throw new LineError("Quantity must be at least 1", null);
        Map<Long, Object[]> offered = new HashMap<>(); // option id -> {option, group, parent option id, indent}
        collectOptions(product.getAsJsonArray("modifiers"), null, 0, offered);
        for (long id : chosen.keySet()) {
            Object[] o = offered.get(id);
            if (o == null) throw new LineError("Option " + id + " is not offered with " + str(product, "name"), id);
            if (o[2] != null && !chosen.containsKey((Long) o[2])) throw new LineError("Option " + id + " needs option " + o[2], id);
        }
        checkGroups(product.getAsJsonArray("modifiers"), chosen);
        JsonArray choices = new JsonArray();
        double each = num(product, "cost", 0);
        for (Map.Entry<Long, Long> c : chosen.entrySet()) {
            JsonObject option = (JsonObject) offered.get(c.getKey())[0];
            double cost = num(option, "cost", 0) * c.getValue();
            each += cost;
            choices.add(obj("id", c.getKey(), "optionid", c.getKey(), "name", str(option, "name"), "cost", money(cost),
                    "quantity", c.getValue(), "indent", offered.get(c.getKey())[3], "metric", 0));
        }
        return obj("id", store.nextId(), "productId", productId, "name", str(product, "name"), "quantity", quantity,
                "basecost", num(product, "cost", 0), "totalcost", money(each * quantity), "choices", choices,
                "specialinstructions", instructions == null ? "" : instructions, "recipient", recipient == null ? "" : recipient);
    }

    private void collectOptions(JsonArray groupIds, Long parent, int indent, Map<Long, Object[]> out) {
        if (groupIds == null) return;
        for (JsonElement gid : groupIds) {
            JsonObject group = store.modifierGroup(gid.getAsLong());
            for (JsonObject option : list(group, "options")) {
                long id = option.get("id").getAsLong();
                out.put(id, new Object[]{option, group, parent, indent});
                collectOptions(option.getAsJsonArray("groups"), id, indent + 1, out);
            }
        }
    }

    /** Each group reached (top level, or under a chosen option) must get between min and max choices. */
    private void checkGroups(JsonArray groupIds, Map<Long, Long> chosen) {
        if (groupIds == null) return;
        for (JsonElement gid : groupIds) {
            JsonObject group = store.modifierGroup(gid.getAsLong());
            int count = 0;
            for (JsonObject option : list(group, "options")) {
                if (!chosen.containsKey(option.get("id").getAsLong())) continue;
                count++;
                checkGroups(option.getAsJsonArray("groups"), chosen);
            }
            int min = Math.max(bool(group, "mandatory") ? 1 : 0, (int) num(group, "minselects", 0));
            int max = (int) num(group, "maxselects", 0);
            if (count < min) throw new LineError("Choose at least " + min + " for " + str(group, "description"), null);
            if (max > 0 && count > max) throw new LineError("Choose at most " + max + " for " + str(group, "description"), null);
        }
    }

    /**
     * The app reads this path's answer both as a basket and as a batch answer ({basket, errors}), so
     * the basket carries both forms.
     */
    private Object removeProduct(Req r) {
        Store.Basket b = basket(r);
        if (!b.lines.removeIf(l -> l.get("id").getAsString().equals(r.param(1)))) {
            throw new Fail(404, "Basket product " + r.param(1) + " not found");
        }
        JsonObject basket = basketJson(b);
        JsonObject both = basket.deepCopy();
        both.add("basket", basket);
        both.add("errors", new JsonArray());
        return both;
    }

    private Object setTip(Req r) {
        Store.Basket b = basket(r);
        double amount = num(r.body(), "amount", -1);
        if (!bool(settings(b.restaurant), "allowsTip")) throw new Fail(400, "This restaurant does not take tips");
        if (amount < 0) throw new Fail(400, "The tip must be zero or more");
        b.tip = money(amount);
        return basketJson(b);
    }

    private Object applyCoupon(Req r) {
        Store.Basket b = basket(r);
        String code = need(r.body(), "couponcode");
        JsonObject coupon = null;
        for (JsonObject c : list(store.data, "coupons")) if (str(c, "code").equalsIgnoreCase(code)) coupon = c;
        if (coupon == null) throw new Fail(400, "The coupon code " + code + " is not valid");
        if (subtotal(b) < num(coupon, "minSubtotal", 0)) {
            throw new Fail(400, "The coupon " + code + " needs a subtotal of at least $" + num(coupon, "minSubtotal", 0));
        }
        b.coupon = coupon;
        return basketJson(b);
    }

    // Loyalty rewards of the basket's owner (the loyalty service's offers).

    private JsonObject reward(JsonObject offer, JsonObject user, boolean applied) {
        return obj("rewardid", offer.get("reward_id").getAsLong(), "membershipid", user.get("id").getAsLong(),
                "reference", offer.get("reward_id").getAsString(), "label", str(offer, "name"), "description", str(offer, "description"),
                "type", "reward", "value", num(offer, "discount_amount", 0), "quantityavailable", 1, "quantityapplied", applied ? 1 : 0,
                "applied", applied, "availableonline", true, "availableoffline", true,
                "expirationdate", str(offer, "expiring_at"), "imageurl", str(offer, "reward_image_url"));
    }

    private boolean applied(Store.Basket b, String reference) {
        for (JsonObject reward : b.rewards) if (str(reward, "reference").equals(reference)) return true;
        return false;
    }

    private Object loyaltySchemes(Req r) {
        Store.Basket b = basket(r);
        JsonObject user = userByToken(r.query.get("authtoken"));
        JsonArray rewards = new JsonArray();
        if (Boolean.parseBoolean(r.query.get("checkrewards"))) {
            for (JsonObject offer : list(user, "offers")) rewards.add(reward(offer, user, applied(b, offer.get("reward_id").getAsString())));
        }
        JsonObject scheme = store.data.getAsJsonObject("loyalty").getAsJsonObject("scheme").deepCopy();
        JsonObject balance = Boolean.parseBoolean(r.query.get("checkbalance"))
                ? obj("label", str(scheme, "label"), "quantity", user.get("points").getAsInt(), "unit", "points") : null;
        scheme.add("membership", obj("id", user.get("id").getAsLong(), "membershipnumber", str(user, "user_code"),
                "description", str(user, "first_name") + " " + str(user, "last_name"), "balance", balance, "rewards", rewards));
        scheme.addProperty("cancheckbalance", true);
        return obj("schemes", arr(scheme));
    }

    private Object qualifyingRewards(Req r) {
        Store.Basket b = basket(r);
        JsonObject user = userByToken(r.query.get("authtoken"));
        if (!String.valueOf(user.get("id").getAsLong()).equals(r.query.get("membershipid"))) {
            throw new Fail(400, "Membership " + r.query.get("membershipid") + " is not this user's");
        }
        JsonArray rewards = new JsonArray();
        double subtotal = subtotal(b);
        for (JsonObject offer : list(user, "offers")) {
            if (subtotal > 0 && num(offer, "discount_amount", 0) <= subtotal) {
                rewards.add(reward(offer, user, applied(b, offer.get("reward_id").getAsString())));
            }
        }
        return obj("rewards", rewards);
    }

    private Object applyRewards(Req r) {
        Store.Basket b = basket(r);
        JsonObject body = r.body();
        if (b.user == null || b.user.get("id").getAsLong() != body.get("membershipid").getAsLong()) {
            throw new Fail(400, "Membership " + body.get("membershipid") + " does not own this basket");
        }
        List<JsonObject> adding = new ArrayList<>();
        for (JsonElement ref : body.getAsJsonArray("references")) {
            JsonObject offer = Store.find(Store.array(b.user, "offers"), "reward_id", ref.getAsString());
            if (offer == null) throw new Fail(400, "Reward " + ref.getAsString() + " is not available");
            if (!applied(b, ref.getAsString())) adding.add(reward(offer, b.user, true));
        }
        b.rewards.addAll(adding);
        return basketJson(b);
    }

    private Object removeReward(Req r) {
        Store.Basket b = basket(r);
        if (!b.rewards.removeIf(x -> x.get("rewardid").getAsString().equals(r.param(1)))) {
            throw new Fail(404, "Reward " + r.param(1) + " is not applied to this basket");
        }
        return basketJson(b);
    }

    // Handoff: time wanted, delivery mode, dispatch address, custom fields.

    private Object setTimeWanted(Req r) {
        Store.Basket b = basket(r);
        JsonObject t = r.body();
        LocalDateTime wanted;
        try {
            wanted = LocalDateTime.of(t.get("year").getAsInt(), t.get("month").getAsInt(), t.get("day").getAsInt(),
                    t.get("hour").getAsInt(), t.get("minute").getAsInt());
        } catch (DateTimeException | NullPointerException e) {
            throw new Fail(400, "The time wanted is not a valid date and time");
        }
        int lead = settings(b.restaurant).get("leadTimeMinutes").getAsInt();
        if (wanted.isBefore(LocalDateTime.now().plusMinutes(lead))) {
            throw new Fail(400, "The time wanted must be at least " + lead + " minutes from now");
        }
        LocalTime[] open = hours(b.restaurant, scheduleType(b.deliveryMode), wanted.toLocalDate());
        if (open == null || wanted.toLocalTime().isBefore(open[0]) || wanted.toLocalTime().isAfter(open[1])) {
            throw new Fail(400, "The restaurant is closed for " + b.deliveryMode + " at " + wanted.format(Store.OLO_TIME));
        }
        b.timeWanted = wanted;
        b.manualFire = bool(t, "ismanualfire");
        return basketJson(b);
    }

    private Object setDeliveryMode(Req r) {
        Store.Basket b = basket(r);
        String mode = need(r.body(), "deliverymode");
        String flag = Map.of("pickup", "canpickup", "curbside", "supportscurbside", "dispatch", "supportsdispatch").get(mode);
        if (flag == null || !bool(b.restaurant, flag)) throw new Fail(400, "Delivery mode " + mode + " is not offered here");
        b.deliveryMode = mode;
        if (!mode.equals("dispatch")) b.address = null;
        return basketJson(b);
    }

    private Object setDispatchAddress(Req r) {
        Store.Basket b = basket(r);
        if (!bool(b.restaurant, "supportsdispatch")) throw new Fail(400, "This restaurant does not deliver");
        JsonObject body = r.body();
        String street = need(body, "streetaddress"), city = need(body, "city"), zip = need(body, "zipcode");
        if (!zip.matches("\\d{5}")) throw new Fail(400, "The zip code must have 5 digits");
        JsonObject address = obj("streetaddress", street, "building", str(body, "building"), "city", city, "zipcode", zip,
                "phonenumber", str(body, "phonenumber"), "specialinstructions", str(body, "specialinstructions"),
                "isdefault", bool(body, "isdefault"));
        if (b.user != null) {
            // The address joins the member's address book; an address id replaces that entry.
            JsonArray book = Store.array(b.user, "deliveryaddresses");
            String id = str(body, "id");
            if (id != null && !Store.remove(book, "id", id)) throw new Fail(404, "Delivery address " + id + " not found");
            if (bool(address, "isdefault")) book.forEach(a -> a.getAsJsonObject().addProperty("isdefault", false));
            address.addProperty("id", id != null ? Long.parseLong(id) : store.nextId());
            book.add(address);
        }
        b.address = address;
        b.deliveryMode = "dispatch";
        return basketJson(b);
    }

    private List<JsonObject> customFields(Store.Basket b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(store.data, "customFields")) {
            if (!str(f, "scope").equals(b.deliveryMode)) continue;
            JsonObject field = f.deepCopy();
            field.addProperty("value", b.fieldValues.get(f.get("id").getAsLong()));
            out.add(field);
        }
        return out;
    }

    private Object setCustomField(Req r) {
        Store.Basket b = basket(r);
        JsonObject body = r.body();
        long id = body.get("id").getAsLong();
        String value = str(body, "value") == null ? "" : str(body, "value");
        for (JsonObject f : customFields(b)) {
            if (f.get("id").getAsLong() != id) continue;
            if (!value.matches(str(f, "validationregex"))) throw new Fail(400, "The value for " + str(f, "label") + " is not valid");
            b.fieldValues.put(id, value);
            return basketJson(b);
        }
        throw new Fail(404, "Custom field " + id + " is not asked for " + b.deliveryMode);
    }

    // Totals.

    private static double subtotal(Store.Basket b) {
        double sum = 0;
        for (JsonObject line : b.lines) sum += line.get("totalcost").getAsDouble();
        return money(sum);
    }

    /** Subtotal, discounts (coupon, then rewards, never past the subtotal), tax, tip, handoff charge and total. */
    private JsonObject totals(Store.Basket b) {
        double subtotal = subtotal(b), couponDiscount = 0;
        JsonArray discounts = new JsonArray();
        if (b.coupon != null && subtotal >= num(b.coupon, "minSubtotal", 0)) {
            couponDiscount = money(Math.min(subtotal, b.coupon.has("percent")
                    ? subtotal * num(b.coupon, "percent", 0) / 100 : num(b.coupon, "amount", 0)));
            discounts.add(obj("type", "coupon", "description", str(b.coupon, "description"), "amount", couponDiscount));
        }
        double discount = couponDiscount;
        for (JsonObject reward : b.rewards) {
            double amount = money(Math.min(subtotal - discount, num(reward, "value", 0)));
            discount += amount;
            discounts.add(obj("type", "reward", "description", str(reward, "label"), "amount", amount));
        }
        discount = money(discount);
        double tax = money((subtotal - discount) * num(settings(b.restaurant), "taxRate", 0));
        double handoff = b.deliveryMode.equals("dispatch") ? num(settings(b.restaurant), "deliveryFee", 0) : 0;
        return obj("subtotal", subtotal, "discount", discount, "coupondiscount", couponDiscount, "discounts", discounts,
                "salestax", tax, "taxes", arr(obj("label", "Sales Tax", "tax", tax)), "tip", b.tip,
                "customerhandoffcharge", handoff, "totalfees", 0, "fees", new JsonArray(),
                "total", money(subtotal - discount + tax + b.tip + handoff));
    }

    private LocalDateTime readyTime(Store.Basket b) {
        return b.timeWanted != null ? b.timeWanted
                : LocalDateTime.now().plusMinutes(settings(b.restaurant).get("leadTimeMinutes").getAsInt());
    }

    private JsonObject basketJson(Store.Basket b) {
        JsonObject out = totals(b);
        out.addProperty("id", b.id);
        out.addProperty("vendorid", b.restaurant.get("id").getAsLong());
        out.addProperty("vendoronline", bool(b.restaurant, "isavailable"));
        out.add("products", arr(b.lines));
        out.add("appliedrewards", arr(b.rewards));
        if (b.coupon != null) out.add("coupon", obj("couponcode", str(b.coupon, "code"), "description", str(b.coupon, "description")));
        out.addProperty("allowstip", bool(settings(b.restaurant), "allowsTip"));
        out.addProperty("deliverymode", b.deliveryMode);
        out.add("deliveryaddress", b.address);
        out.add("customfields", arr(customFields(b)));
        out.addProperty("timemode", b.timeWanted == null ? "asap" : "advance");
        if (b.timeWanted != null) out.addProperty("timewanted", b.timeWanted.format(Store.OLO_TIME));
        out.addProperty("earliestreadytime", readyTime(b).format(Store.OLO_TIME));
        out.addProperty("leadtimeestimateminutes", settings(b.restaurant).get("leadTimeMinutes").getAsLong());
        out.addProperty("contactnumber", b.user == null ? null : str(b.user, "phone"));
        return out;
    }

    // Billing, validation, submission.

    private Object billingSchemes(Req r) {
        Store.Basket b = basket(r);
        JsonArray schemes = new JsonArray();
        for (JsonObject s : list(store.data, "billingSchemes")) {
            JsonObject scheme = s.deepCopy();
            JsonArray accounts = new JsonArray();
            if (b.user != null) {
                for (JsonObject a : list(b.user, "billingaccounts")) {
                    if (str(a, "accounttype").equals(str(s, "type"))) accounts.add(accountJson(a));
                }
            }
            scheme.add("accounts", accounts);
            scheme.add("billingsettings", new JsonArray());
            if (!scheme.has("fields")) scheme.add("fields", new JsonArray());
            scheme.addProperty("supportsfulladdresscollection", false);
            schemes.add(scheme);
        }
        return obj("billingschemes", schemes);
    }

    /** A saved card as the app sees it. */
    private static JsonObject accountJson(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.add("balance", obj("message", "", "success", true));
        return out;
    }

    private JsonObject giftCard(String number) {
        for (JsonObject card : list(store.data, "giftCards")) if (str(card, "number").equals(number)) return card;
        return null;
    }

    private Object giftCardBalance(Req r) {
        basket(r);
        JsonObject scheme = null;
        for (JsonObject s : list(store.data, "billingSchemes")) if (str(s, "id").equals(r.param(1))) scheme = s;
        if (scheme == null || !str(scheme, "type").equals("giftcard")) throw new Fail(404, "Billing scheme " + r.param(1) + " not found");
        JsonObject body = r.body();
        JsonObject card = giftCard(str(body, "cardnumber"));
        // The app reads a refused card from success=false in a 200 answer.
        if (card == null) return obj("success", false, "message", "This gift card number is not valid");
        if (!str(card, "pin").equals(str(body, "pin"))) return obj("success", false, "message", "The PIN does not match this gift card");
        return obj("success", true, "balance", num(card, "balance", 0), "message", "Balance retrieved");
    }

    /** Refuses a basket that cannot be ordered as it stands. */
    private void checkReady(Store.Basket b) {
        if (b.lines.isEmpty()) throw new Fail(400, "The basket is empty");
        if (b.deliveryMode.equals("dispatch") && b.address == null) throw new Fail(400, "A delivery address is needed for delivery");
        for (JsonObject f : customFields(b)) {
            if (bool(f, "isrequired") && str(f, "value") == null) throw new Fail(400, str(f, "label") + " is required");
        }
        if (b.timeWanted != null && b.timeWanted.isBefore(LocalDateTime.now())) throw new Fail(400, "The time wanted has passed");
    }

    private Object validate(Req r) {
        Store.Basket b = basket(r);
        checkReady(b);
        JsonObject t = totals(b);
        return obj("basketid", b.id, "subtotal", t.get("subtotal"), "tax", t.get("salestax"), "taxes", t.get("taxes"),
                "total", t.get("total"), "fees", new JsonArray(), "totalfees", 0, "customerhandoffcharge", t.get("customerhandoffcharge"),
                "readytime", readyTime(b).format(Store.OLO_TIME), "posreferenceresponse", "POS-" + b.id.substring(0, 8),
                "contextualpricing", new JsonObject(), "upsellgroups", new JsonArray());
    }

    private Object submit(Req r, boolean multiple) {
        Store.Basket b = basket(r);
        checkReady(b);
        JsonObject body = r.body();
        JsonObject user = null;
        if ("guest".equals(str(body, "usertype"))) {
            need(body, "firstname");
            need(body, "lastname");
            need(body, "emailaddress");
        } else {
            user = userByToken(str(body, "authtoken"));
            if (b.user != null && b.user != user) throw new Fail(403, "This basket belongs to another user");
        }
        double total = totals(b).get("total").getAsDouble(), paid = 0;
        // Every payment is checked before any is taken: cards, saved accounts, gift cards and their balances.
        List<Object[]> charges = new ArrayList<>();
        List<JsonObject> newAccounts = new ArrayList<>();
        JsonArray accountIds = new JsonArray();
        for (JsonObject p : multiple ? list(body, "billingaccounts") : List.of(body)) {
            double amount = multiple ? num(p, "amount", 0) : total;
            paid += amount;
            String method = String.valueOf(str(p, "billingmethod"));
            if (method.equals("creditcard")) {
                // Card details are checked here only for their form (Luhn sum, expiry month, a
                // three- or four-digit security code). No money is taken from the card, unlike the
                // real ordering service, which charges it. The gift card balances are the only
                // payment state that submit changes.
                String number = checkCreditCard(p);
                if (bool(p, "saveonfile") && user != null) {
                    String suffix = number.substring(number.length() - 4);
                    JsonObject account = obj("accountid", store.nextId(), "accounttype", "creditcard", "cardtype", "Card",
                            "cardsuffix", suffix, "description", "Card ending " + suffix, "isdefault", false, "removable", true,
                            "expiration", String.format("%d-%02d", (int) num(p, "expiryyear", 0), (int) num(p, "expirymonth", 0)));
                    newAccounts.add(account);
                    accountIds.add(str(account, "accountid"));
                }
            } else if (method.equals("billingaccount")) {
                JsonObject account = user == null ? null : Store.find(Store.array(user, "billingaccounts"), "accountid", str(p, "billingaccountid"));
                if (account == null) throw new Fail(400, "Billing account " + str(p, "billingaccountid") + " not found");
                accountIds.add(str(account, "accountid"));
            } else if (method.equals("storedvalue")) {
                Map<String, String> fields = new HashMap<>();
                for (JsonObject f : list(p, "billingfields")) fields.put(str(f, "name"), str(f, "value"));
                JsonObject card = giftCard(fields.get("number"));
                if (card == null) throw new Fail(400, "This gift card number is not valid");
                if (!str(card, "pin").equals(fields.get("pin"))) throw new Fail(400, "The PIN does not match this gift card");
                double used = amount;
                for (Object[] c : charges) if (c[0] == card) used += (double) c[1];
                if (used > num(card, "balance", 0) + 0.005) throw new Fail(400, "The gift card balance is too low for this order");
                charges.add(new Object[]{card, amount});
            } else {
                throw new Fail(400, "Billing method " + method + " is not accepted");
            }
        }
        if (Math.abs(paid - total) > 0.005) throw new Fail(400, "The payments (" + money(paid) + ") do not add up to the total (" + total + ")");
        charge(charges, -1);
        if (user != null) {
            newAccounts.forEach(Store.array(user, "billingaccounts")::add);
            for (JsonObject reward : b.rewards) Store.remove(Store.array(user, "offers"), "reward_id", str(reward, "reference"));
        }
        JsonObject order = totals(b);
        LocalDateTime readyAt = readyTime(b);
        String oloId = String.valueOf(store.nextId());
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject line : b.lines) {
            JsonArray choices = new JsonArray();
            for (JsonObject c : list(line, "choices")) choices.add(obj("name", str(c, "name"), "quantity", c.get("quantity")));
            products.add(obj("name", str(line, "name"), "quantity", line.get("quantity"), "totalcost", line.get("totalcost"),
                    "specialinstructions", str(line, "specialinstructions"), "choices", choices, "custompassthroughdata", ""));
        }
        for (Map.Entry<String, JsonElement> e : obj("id", UUID.randomUUID().toString(), "oloid", oloId, "orderref", oloId,
                "vendorid", b.restaurant.get("id"), "vendorname", str(b.restaurant, "name"), "vendorextref", str(b.restaurant, "extref"),
                "deliverymode", b.deliveryMode, "mode", b.deliveryMode, "deliveryaddress", b.address,
                "timemode", b.timeWanted == null ? "asap" : "advance", "timeplaced", LocalDateTime.now().format(Store.OLO_TIME),
                "readytime", readyAt.format(Store.OLO_TIME), "products", arr(products), "customfields", arr(customFields(b)),
                "billingaccountids", accountIds, "billingaccountid", accountIds.size() > 0 ? accountIds.get(0) : null,
                "arrivalstatus", "", "contextualpricing", new JsonObject(), "posreferenceresponse", "", "trackingeventsubscriptionid", "",
                "unavailableproducts", new JsonArray(), "hasolopass", false).entrySet()) {
            order.add(e.getKey(), e.getValue());
        }
        Store.Order placed = new Store.Order(order, b, user != null ? user : b.user, readyAt, charges);
        store.orders.put(str(order, "id"), placed);
        store.baskets.remove(b.id);
        return orderJson(placed);
    }

    /** The card number, once it passes the Luhn check and the expiry and security code look valid. */
    private static String checkCreditCard(JsonObject p) {
        String number = String.valueOf(str(p, "cardnumber")).replaceAll("[ -]", "");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (!number.matches("\\d{13,19}") || sum % 10 != 0) throw new Fail(400, "The card number is not valid");
        int year = (int) num(p, "expiryyear", 0), month = (int) num(p, "expirymonth", 0);
        if (month < 1 || month > 12 || YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(YearMonth.now())) {
            throw new Fail(400, "The card has expired");
        }
        if (!String.valueOf(str(p, "cvv")).matches("\\d{3,4}")) throw new Fail(400, "The security code is not valid");
        return number;
    }

    /** Takes (sign -1) or gives back (sign 1) the gift card amounts of an order. */
    private static void charge(List<Object[]> charges, int sign) {
        for (Object[] c : charges) ((JsonObject) c[0]).addProperty("balance", money(num((JsonObject) c[0], "balance", 0) + sign * (double) c[1]));
    }

    // Orders.

    /** The order as placed, with its status as of now: ready orders are completed. */
    private static JsonObject orderJson(Store.Order o) {
        JsonObject out = o.json.deepCopy();
        boolean ready = !LocalDateTime.now().isBefore(o.readyAt);
        out.addProperty("status", o.canceled ? "Canceled" : ready ? "Completed" : o.manualFire ? "Pending Manual Fire"
                : str(o.json, "timemode").equals("advance") ? "Scheduled" : "In Progress");
        out.addProperty("iseditable", !o.canceled && !ready);
        return out;
    }

    private Object cancel(Req r) {
        Store.Order o = order(r.param(0));
        if (!orderJson(o).get("iseditable").getAsBoolean()) throw new Fail(400, "This order can no longer be canceled");
        o.canceled = true;
        charge(o.giftCardCharges, 1);
        return orderJson(o);
    }

    private Object recentOrders(Req r) {
        JsonObject user = user(r);
        List<JsonObject> mine = new ArrayList<>();
        for (Store.Order o : store.orders.values()) if (o.user == user) mine.add(0, orderJson(o));
        return obj("orders", arr(mine));
    }

    // The ordering service's own user routes.

    private Object updateUser(Req r) {
        JsonObject user = user(r);
        JsonObject body = r.body();
        String email = need(body, "emailaddress");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "The e-mail address is not valid");
        JsonObject other = store.userByEmail(email);
        if (other != null && other != user) throw new Fail(400, "The e-mail address is already in use");
        user.addProperty("first_name", need(body, "firstname"));
        user.addProperty("last_name", need(body, "lastname"));
        user.addProperty("email", email);
        return obj("firstname", str(user, "first_name"), "lastname", str(user, "last_name"), "emailaddress", email);
    }

    private Object updateContact(Req r) {
        JsonObject user = user(r);
        String phone = need(r.body(), "contactdetails").replaceAll("\\D", "");
        if (phone.length() != 10) throw new Fail(400, "The contact number must have 10 digits");
        user.addProperty("phone", phone);
        return obj("contactdetails", phone);
    }

    private Object createFave(Req r) {
        JsonObject user = user(r);
        JsonObject body = r.body();
        Store.Basket b = store.baskets.get(need(body, "basketid"));
        if (b == null) throw new Fail(404, "Basket " + str(body, "basketid") + " not found");
        if (b.user != null && b.user != user) throw new Fail(403, "This basket belongs to another user");
        if (b.lines.isEmpty()) throw new Fail(400, "An empty basket cannot be saved as a favorite");
        String name = need(body, "description");
        JsonArray faves = Store.array(user, "faves");
        if (Store.find(faves, "name", name) != null) throw new Fail(400, "A favorite named " + name + " already exists");
        if (bool(body, "isdefault")) faves.forEach(f -> f.getAsJsonObject().addProperty("isdefault", false));
        faves.add(obj("id", store.nextId(), "name", name, "vendorid", b.restaurant.get("id"), "vendorname", str(b.restaurant, "name"),
                "products", arr(b.lines).deepCopy(), "isdefault", bool(body, "isdefault"), "disabled", false, "online", true));
        return obj("faves", faves);
    }

    private Object addFaveLocation(Req r) {
        JsonObject user = user(r);
        JsonObject restaurant = restaurant(r.longParam(1));
        boolean isDefault = Boolean.parseBoolean(r.query.get("isdefault"));
        JsonArray faves = Store.array(user, "favelocations");
        if (isDefault) faves.forEach(f -> f.getAsJsonObject().addProperty("isdefault", false));
        JsonObject fave = Store.find(faves, "vendorid", r.param(1));
        if (fave == null) {
            fave = obj("id", store.nextId(), "vendorid", restaurant.get("id"), "vendorname", str(restaurant, "name"));
            faves.add(fave);
        }
        fave.addProperty("isdefault", isDefault);
        return fave;
    }
}
