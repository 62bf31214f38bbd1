// Stand-in for the user service (the app's UserApiService, under /gateway/: sign-up, log-in,
// Facebook connect) and the loyalty service (LoyaltyApi, under /loyalty/: profile, points, offers,
// history, check-ins, redemptions, passwords and messages).
package stubs.server;

import static stubs.server.StubServer.arr;
import static stubs.server.StubServer.bool;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.str;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Service;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.Random;

final class Loyalty {
    private final Store store;
    private final JsonObject settings;
    private final Random random = new Random();

    Loyalty(Store store) {
        this.store = store;
        this.settings = store.data.getAsJsonObject("loyalty");
    }

    void register(Service gateway, Service loyalty) {
        gateway.on("POST", "createuser", this::signUp);
        gateway.on("POST", "loginuser", this::signIn);
        gateway.on("POST", "connect_with_facebook", this::connectWithFacebook);
        String api = "api2/mobile/";
        loyalty.on("GET", api + "users/profile", r -> profile(auth(r), r));
        loyalty.on("PUT", api + "users", this::updateProfile);
        loyalty.on("GET", api + "users/balance", r -> balance(auth(r)));
        loyalty.on("GET", api + "offers", r -> obj("rewards", Store.array(auth(r), "offers")));
        loyalty.on("GET", api + "users/account_history", this::history);
        loyalty.on("POST", api + "checkins/barcode", this::checkIn);
        loyalty.on("POST", api + "redemptions/banked_currency", this::redeemPoints);
        loyalty.on("POST", api + "redemptions/reward", this::redeemReward);
        loyalty.on("POST", api + "users/forgot_password", this::forgotPassword);
        loyalty.on("POST", api + "users/send_verification_email", this::sendVerification);
        loyalty.on("DELETE", api + "message_readerships/{}", r -> {
            if (!Store.remove(Store.array(auth(r), "messages"), "message_id", r.param(0))) {
                throw new Fail(404, "Message " + r.param(0) + " not found");
            }
            return null;
        });
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The user of the loyalty access token in the Authorization header ("Bearer token" or the bare token). */
    private JsonObject auth(Req r) {
        String header = r.header("Authorization");
        return byToken(header == null ? null : header.replaceFirst("^Bearer ", ""));
    }

    private JsonObject byToken(String token) {
        JsonObject user = token == null ? null : store.loyaltyTokens.get(token);
        if (user == null) throw new Fail(401, "The access token is not valid; please sign in again");
        return user;
    }

    /** Requests that carry the app's client key in their body are refused with any other key. */
    private void checkClient(JsonObject body) {
        if (!store.data.getAsJsonObject("keys").get("loyaltyClientKey").getAsString().equals(str(body, "client"))) {
            throw new Fail(401, "The client key is not valid");
        }
    }

    // The user service: sign-up and sign-in answer with both tokens.

    private JsonObject signedIn(JsonObject user, String basketId) {
        String[] tokens = store.signIn(user);
        return obj("authtoken", tokens[0], "providertoken", tokens[1], "provider", "loyalty",
                "provideruserid", str(user, "id"), "firstname", str(user, "first_name"), "lastname", str(user, "last_name"),
                "contactnumber", str(user, "phone"), "basketid", basketId);
    }

    private Object signUp(Req r) {
        JsonObject u = r.body().getAsJsonObject("user");
        if (u == null) throw new Fail(422, "user is required");
        String password = str(u, "password") == null ? "" : str(u, "password");
        if (password.length() < 8) throw new Fail(422, "The password must have at least 8 characters");
        if (!bool(u, "terms_and_conditions")) throw new Fail(422, "The terms and conditions must be accepted");
        JsonObject user = newUser(u);
        user.addProperty("password", password);
        return signedIn(user, null);
    }

    /** Checks and stores a new member (e-mail, names, phone) with no points yet. */
    private JsonObject newUser(JsonObject u) {
        String email = String.valueOf(given(u, "email"));
        checkEmail(email, null);
        for (String key : new String[]{"first_name", "last_name"}) {
            if (given(u, key) == null) throw new Fail(422, "The " + key.replace('_', ' ') + " is required");
        }
        long id = store.nextId();
        JsonObject user = obj("id", id, "email", email, "first_name", given(u, "first_name"), "last_name", given(u, "last_name"),
                "phone", phone(u), "birthday", given(u, "birthday"), "email_verified", false, "points", 0, "lifetime_points", 0,
                "user_code", Long.toString(id, 36).toUpperCase(), "referral_code", "REF" + id, "created_at", now(),
                "marketing_email_subscription", bool(u, "marketing_email_subscription"),
                "marketing_pn_subscription", bool(u, "marketing_pn_subscription"));
        store.users().add(user);
        return user;
    }

    /** A field the request fills in, or null when it leaves it out or blank. */
    private static String given(JsonObject u, String key) {
        String value = str(u, key);
        return value == null || value.isBlank() ? null : value.trim();
    }

    private static String phone(JsonObject u) {
        String phone = given(u, "phone") == null ? null : given(u, "phone").replaceAll("\\D", "");
        if (phone != null && phone.length() != 10) throw new Fail(422, "The phone number must have 10 digits");
        return phone;
    }

    private void checkEmail(String email, JsonObject self) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The e-mail address is not valid");
        JsonObject other = store.userByEmail(email);
        if (other != null && other != self) throw new Fail(422, "The e-mail address has already been taken");
    }

    private Object signIn(Req r) {
        JsonObject u = r.body().getAsJsonObject("user");
        JsonObject user = store.userByEmail(str(u, "email"));
        if (user == null || str(user, "password") == null || !str(user, "password").equals(str(u, "password"))) {
            throw new Fail(422, "The e-mail address or password is incorrect");
        }
        // A guest basket named in the query passes to the member who signs in.
        Store.Basket basket = store.baskets.get(r.query.getOrDefault("basket", ""));
        if (basket != null && basket.user == null) basket.user = user;
        return signedIn(user, basket != null && basket.user == user ? basket.id : null);
    }

    private Object connectWithFacebook(Req r) {
        JsonObject body = r.body();
        checkClient(body);
        JsonObject u = body.getAsJsonObject("user");
        String fbToken = str(u, "facebook_access_token");
        if (fbToken == null || fbToken.isBlank()) throw new Fail(422, "A Facebook access token is required");
        JsonObject user = Store.find(store.users(), "facebook_access_token", fbToken);
        if (user == null) user = store.userByEmail(str(u, "email"));
        if (user == null) user = newUser(u);
        user.addProperty("facebook_access_token", fbToken);
        return signedIn(user, null);
    }

    // Profile.

    private JsonObject profile(JsonObject u, Req r) {
        String header = r.header("Authorization");
        String token = header != null ? header.replaceFirst("^Bearer ", "") : r.query.get("access_token");
        String id = str(u, "id");
        return obj("access_token", obj("token", token), "user", obj("user_id", id, "email", str(u, "email"),
                "communicable_email", str(u, "email"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                "phone", str(u, "phone"), "birthday", str(u, "birthday"), "email_verified", bool(u, "email_verified"),
                "marketing_email_subscription", bool(u, "marketing_email_subscription"),
                "marketing_pn_subscription", bool(u, "marketing_pn_subscription"), "sms_subscription", false,
                "migrate_status", false, "passcode_configured_for_giftcards", false, "superuser", false,
                "terms_and_conditions", true, "profile_field_answers", new JsonObject(), "user_relations", new JsonArray(),
                "user_code", str(u, "user_code"), "user_as_barcode", str(u, "user_code"), "user_as_qrcode", str(u, "user_code"),
                "referral_code", str(u, "referral_code"), "referral_path", str(settings, "referralUrl") + str(u, "referral_code"),
                "favourite_location_ids", str(u, "favourite_location_ids"),
                "facebook_signup", u.has("facebook_access_token") ? "true" : "false", "created_at", str(u, "created_at")));
    }

    private Object updateProfile(Req r) {
        JsonObject user = auth(r);
        JsonObject body = r.body();
        checkClient(body);
        JsonObject u = body.getAsJsonObject("user");
        if (u == null) throw new Fail(422, "user is required");
        // Every change is checked before any is stored.
        String email = given(u, "email"), phone = phone(u);
        if (email != null) checkEmail(email, user);
        if (given(u, "birthday") != null) {
            try {
                if (LocalDate.parse(given(u, "birthday")).isAfter(LocalDate.now())) throw new DateTimeParseException("future", "", 0);
            } catch (DateTimeParseException e) {
                throw new Fail(422, "The birthday must be a past date as yyyy-MM-dd");
            }
        }
        if (given(u, "password") != null && given(u, "password").length() < 8) {
            throw new Fail(422, "The password must have at least 8 characters");
        }
        if (email != null && !email.equalsIgnoreCase(str(user, "email"))) user.addProperty("email_verified", false);
        if (phone != null) user.addProperty("phone", phone);
        for (String key : new String[]{"email", "first_name", "last_name", "birthday", "password", "favourite_location_ids"}) {
            if (given(u, key) != null) user.addProperty(key, given(u, key));
        }
        for (String key : new String[]{"marketing_email_subscription", "marketing_pn_subscription"}) {
            if (u.has(key) && !u.get(key).isJsonNull()) user.addProperty(key, bool(u, key));
        }
        return profile(user, r);
    }

    private Object forgotPassword(Req r) {
        JsonObject body = r.body();
        checkClient(body);
        JsonObject user = store.userByEmail(str(body.getAsJsonObject("user"), "email"));
        if (user == null) throw new Fail(422, "No account uses this e-mail address");
        // The real service e-mails a reset link; the stand-in records that one was asked for.
        user.addProperty("password_reset_requested_at", now());
        return null;
    }

    private Object sendVerification(Req r) {
        JsonObject user = byToken(r.query.get("access_token"));
        checkClient(r.body());
        if (bool(user, "email_verified")) throw new Fail(422, "The e-mail address is already verified");
        // Only the time of the request is stored and no e-mail goes out, whereas the real
        // service's route of this name sends the member a verification message.
        user.addProperty("verification_email_sent_at", now());
        return null;
    }

    // Points, offers, history.

    private Object balance(JsonObject user) {
        JsonArray active = new JsonArray();
        for (JsonObject red : list(user, "redemptions")) {
            if (OffsetDateTime.parse(str(red, "expiring_at")).isAfter(OffsetDateTime.now())) active.add(red);
        }
        JsonArray messages = new JsonArray();
        for (JsonObject m : list(user, "messages")) messages.add(filled(m, MESSAGE));
        double points = num(user, "points", 0);
        return obj("account_balance", obj("banked_currency", num(user, "banked_currency", 0), "unbanked_points", points, "redeemable_points", points,
                "pending_points", 0.0, "lifetime_points", num(user, "lifetime_points", 0),
                "checkins_on_current_card", (double) count(user, "Checkin")),
                "rewards", Store.array(user, "offers"), "active_redemptions", active, "messages", messages);
    }

    private static int count(JsonObject user, String eventType) {
        int n = 0;
        for (JsonObject h : list(user, "history")) if (eventType.equals(str(h, "event_type"))) n++;
        return n;
    }

    /** What every account-history entry and message carries beside its own fields. */
    private static final JsonObject HISTORY = obj("allocations", new JsonArray(), "channel", "Mobile", "description", "",
            "disapproved", false, "event_details", new JsonObject(), "event_expiry", "", "event_title", "", "event_value", "",
            "expired", false, "external_uid", "", "pending_refresh", false, "receipt_amount", 0, "store_number", "",
            "sub_value", "", "tip_details", new JsonObject(), "total_banked_currency", 0.0, "total_offers", 0,
            "total_points", 0, "total_visits", 0);
    private static final JsonObject MESSAGE = obj("background_content", new JsonObject(), "cta", new JsonArray(),
            "dismissable", true, "hero_content", obj("alt_text", "", "initial_frame", "", "type", "image", "url", ""),
            "launch_time", "", "rank", 0, "read_at", "", "style_url", "", "subtitle", "", "tags", new JsonArray(),
            "take_down_time", "");

    private static JsonObject filled(JsonObject own, JsonObject defaults) {
        JsonObject out = defaults.deepCopy();
        for (Map.Entry<String, JsonElement> e : own.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private Object history(Req r) {
        JsonObject user = byToken(r.query.get("access_token"));
        JsonArray out = new JsonArray();
        for (JsonObject h : list(user, "history")) out.add(filled(h, HISTORY));
        return out;
    }

    /** Adds an event to the top of the history (newest first), with the member's totals after it. */
    private void record(JsonObject user, JsonObject event) {
        event.addProperty("date", now());
        event.addProperty("total_points", user.get("points").getAsInt());
        event.addProperty("total_visits", count(user, "Checkin") + ("Checkin".equals(str(event, "event_type")) ? 1 : 0));
        JsonArray history = arr(event);
        history.addAll(Store.array(user, "history"));
        user.add("history", history);
    }

    private Object checkIn(Req r) {
        JsonObject user = auth(r);
        JsonObject body = r.body();
        checkClient(body);
        long barcode = body.get("bar_code").getAsLong();
        JsonObject receipt = null;
        for (JsonObject rc : list(store.data, "receipts")) if (Long.parseLong(str(rc, "barcode")) == barcode) receipt = rc;
        if (receipt == null) throw new Fail(422, "This barcode is not a receipt of ours");
        if (receipt.has("scanned_by")) throw new Fail(422, "This receipt has already been scanned");
        int points = (int) Math.floor(num(receipt, "amount", 0) * num(settings, "pointsPerDollar", 1));
        boolean first = count(user, "Checkin") == 0;
        receipt.addProperty("scanned_by", str(user, "id"));
        user.addProperty("points", user.get("points").getAsInt() + points);
        user.addProperty("lifetime_points", user.get("lifetime_points").getAsInt() + points);
        JsonObject restaurant = store.restaurantByExtref(str(receipt, "store"));
        long checkinId = store.nextId();
        record(user, obj("event_type", "Checkin", "event_title", "Receipt scanned", "event_value", points + " points",
                "description", points + " points earned for your visit", "store_number", str(receipt, "store"),
                "receipt_amount", num(receipt, "amount", 0), "external_uid", String.valueOf(checkinId)));
        return obj("checkin_id", checkinId, "created_at", now(), "points_earned", points, "first_checkin", first,
                "pending_refresh", false, "store_number", str(receipt, "store"),
                "location_id", restaurant == null ? null : restaurant.get("id"));
    }

    private JsonObject redemption(JsonObject user, String name, String description, Long redeemableId, String value) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject red = obj("redemption_id", store.nextId(), "redemption_status", "unredeemed", "redemption_tracking_code", code,
                "redeemable_id", redeemableId, "redeemable_name", name, "redeemable_description", description,
                "redeemed_value", value, "redemption_message", "Show code " + code + " at the register",
                "created_at", now(), "updated_at", now(),
                "expiring_at", OffsetDateTime.now(ZoneOffset.UTC).plusMinutes((long) num(settings, "redemptionMinutes", 15))
                        .truncatedTo(ChronoUnit.SECONDS).toString());
        Store.array(user, "redemptions").add(red);
        return red;
    }

    private Object redeemPoints(Req r) {
        JsonObject user = auth(r);
        JsonObject body = r.body();
        checkClient(body);
        double amount = num(body, "banked_currency", 0);
        double banked = num(user, "banked_currency", 0);
        String value = String.format("%.2f", amount);
        if (amount <= 0) throw new Fail(422, "Choose an amount of banked rewards to redeem");
        if (amount > banked) throw new Fail(422, String.format("You have $%.2f in rewards, less than the $%s asked for", banked, value));
        user.addProperty("banked_currency", StubServer.money(banked - amount));
        record(user, obj("event_type", "Redemption", "event_title", "Rewards redeemed", "event_value", "($" + value + ")",
                "description", "$" + value + " in rewards redeemed"));
        return redemption(user, "Banked rewards", "$" + value + " in rewards", null, value);
    }

    private Object redeemReward(Req r) {
        JsonObject user = auth(r);
        JsonObject body = r.body();
        checkClient(body);
        String rewardId = body.get("reward_id").getAsString();
        JsonObject offer = Store.find(Store.array(user, "offers"), "reward_id", rewardId);
        if (offer == null) throw new Fail(422, "Reward " + rewardId + " is not available to redeem");
        Store.remove(Store.array(user, "offers"), "reward_id", rewardId);
        record(user, obj("event_type", "Redemption", "event_title", str(offer, "name"), "event_value", "(" + str(offer, "discount_amount") + ")",
                "description", str(offer, "name") + " redeemed"));
        return redemption(user, str(offer, "name"), str(offer, "description"), offer.get("reward_id").getAsLong(), str(offer, "discount_amount"));
    }
}
