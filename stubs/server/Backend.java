/*
 * Stand-in for the app's backend server, for running and testing on this machine: the in-memory
 * state and the work of every endpoint. LocalApiServer puts it on HTTP. Each method answers with
 * the JSON keys the app's models read, or throws a Failure that becomes an ErrorResponse.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

final class Backend {
	/** Distance within which another user's cards count as nearby. */
	static final double NEARBY_METERS = 1000;
	/** Credit taken from the giving card for each card it is sent to. */
	static final int GIVING_COST = 1;

	private static final List<String> SOCIAL = Arrays.asList("F", "G");
	private static final List<String> CARD_TYPES = Arrays.asList("P", "B", "S", "C");
	/** Types that stand for a real person: they can be given, found, and hold contacts. */
	private static final List<String> GIVABLE = Arrays.asList("P", "B", "S");
	private static final List<String> VISIBILITIES = Arrays.asList("E", "C", "H", "N");
	private static final List<String> SHAREABILITIES = Arrays.asList("E", "N");
	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	private static final Pattern MOBILE = Pattern.compile("\\+?[0-9][0-9 -]{4,}");

	/** An answer other than success; the server writes it as {"message": ...}. */
	static final class Failure extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;

		Failure(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	/** The user a request was authenticated as, and the token it carried. */
	static final class Caller {
		final User user;
		final String token;

		Caller(User user, String token) {
			this.user = user;
			this.token = token;
		}
	}

	static final class User {
		int id;
		Integer avatar;
		String email, name, platform, status, salt, passwordHash, verificationToken, pushToken, pushType;
		boolean resetPending, located;
		double lat, lng, lastLogin;
		JsonObject device;
	}

	static final class Card {
		int id, userId, personal, company;
		String type, visibility = "E", shareability = "E";
		JsonArray properties = new JsonArray();
		final JsonArray[] tiers = {new JsonArray(), new JsonArray(), new JsonArray()};
	}

	/** The holder card keeps the card as a contact, at a tier. */
	static final class Contact {
		int id, holder, card, tier;
	}

	/** A card offered to a card: given by its owner, or introduced (suggestion) by a third card. */
	static final class Request {
		int id, byCard, fromCard, toCard, tier;
		boolean suggestion;
		String message;
	}

	/** A note, or a task (with a start time), that a user keeps about a contact card. */
	static final class Entry {
		int id, userId, fromCard, toCard, localId;
		double created, updated, start;
		String content;
	}

	static final class Media {
		int id, userId, width = 1, height = 1;
		String name, type, comment, externalUrl;
		byte[] bytes;
	}

	private final Map<Integer, User> users = new LinkedHashMap<>();
	private final Map<String, Integer> sessions = new HashMap<>();
	private final Map<Integer, Card> cards = new LinkedHashMap<>();
	private final Map<Integer, Contact> contacts = new LinkedHashMap<>();
	private final Map<Integer, Request> requests = new LinkedHashMap<>();
	private final Map<Integer, Entry> notes = new LinkedHashMap<>();
	private final Map<Integer, Entry> tasks = new LinkedHashMap<>();
	private final List<JsonObject> notifications = new ArrayList<>();
	private final Map<Integer, Media> media = new LinkedHashMap<>();
	private final Map<String, String[]> socialAccounts = new HashMap<>();
	private final Set<String> accessCodes = new HashSet<>();
	private final Set<String> spentPurchaseTokens = new HashSet<>();
	private final List<String> outbox = new ArrayList<>();
	private final Map<String, Integer> sequences = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private String baseUrl = "";

	synchronized void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	// ---- Test hooks ---------------------------------------------------------------------------

	/**
	 * Follows the link of the last e-mail sent to this address: an unverified account, or one that
	 * asked for a password reset, then needs a (new) password. False when no link was waiting.
	 */
	synchronized boolean verifyEmail(String email) {
		User u = existingUser(email);
		if (!u.status.equals("U") && !u.resetPending) {
			return false;
		}
		u.status = "P";
		u.resetPending = false;
		u.verificationToken = null;
		return true;
	}

	synchronized void deactivate(String email) {
		existingUser(email).status = "I";
	}

	synchronized void addAccessCode(String code) {
		accessCodes.add(code.trim());
	}

	/** Makes an access token of a sign-in provider ("F" or "G") stand for a person. */
	synchronized void addSocialAccount(String platform, String accessToken, String email, String name) {
		check(SOCIAL.contains(platform), "platform must be F or G.");
		socialAccounts.put(platform + ":" + accessToken, new String[] {normalEmail(email), name});
	}

	/** What the server sent out by e-mail or SMS, oldest first. */
	synchronized List<String> sentMessages() {
		return new ArrayList<>(outbox);
	}

	// ---- Accounts -----------------------------------------------------------------------------

	Caller authenticate(String header) {
		if (header == null || header.trim().isEmpty()) {
			throw new Failure(401, "Authentication credentials were not provided.");
		}
		String token = header.startsWith("Token ") ? header.substring("Token ".length()).trim() : "";
		Integer id = sessions.get(token);
		if (id == null) {
			throw new Failure(401, "Invalid token.");
		}
		return new Caller(users.get(id), token);
	}

	JsonObject accountStatus(String email) {
		User u = existingUser(email);
		String message = u.status.equals("U") ? "The e-mail address is not verified yet."
				: u.status.equals("P") ? "The account needs a password." : "The account is active.";
		return reply(message, obj("status", status(u), "platform", u.platform));
	}

	JsonObject register(JsonObject body) {
		String name = required(body, "name").trim();
		String email = email(body, "email");
		String platform = text(body, "platform");
		check(platform == null || platform.isEmpty() || platform.equals("P"),
				"Register with platform P here; use third-party-register for F and G.");
		check(userByEmail(email) == null, "An account with this e-mail address already exists.");
		User u = newUser(email, name, "P", "U");
		String avatar = text(body, "avatar");
		if (avatar != null && !avatar.trim().isEmpty()) {
			Media m = newMedia(u.id, null, null, null);
			m.externalUrl = avatar.trim();
			u.avatar = m.id;
		}
		u.verificationToken = token();
		String message = "A verification e-mail has been sent to " + email + ".";
		return reply(message, obj("token", u.verificationToken, "message", message));
	}

	JsonObject login(JsonObject body) {
		String platform = required(body, "platform");
		User u;
		if (platform.equals("P")) {
			u = userByEmail(required(body, "username"));
			String password = text(body, "password");
			check(u == null || !u.status.equals("U"), "Verify your e-mail address first.");
			check(u == null || !u.status.equals("P"), "Set a password first.");
			check(u != null && password != null && hasPassword(u, password), "Wrong e-mail address or password.");
		} else {
			check(SOCIAL.contains(platform), "platform must be P, F or G.");
			u = userByEmail(socialIdentity(platform, required(body, "access_token"))[0]);
			check(u != null && u.status.equals("A"), "No active account is registered for this sign-in.");
		}
		return signIn(u, "Logged in.");
	}

	JsonObject registerWithSocial(JsonObject body) {
		String platform = required(body, "platform");
		check(SOCIAL.contains(platform), "platform must be F or G.");
		String[] identity = socialIdentity(platform, required(body, "access_token"));
		check(userByEmail(identity[0]) == null, "An account with this e-mail address already exists.");
		// The provider has checked the address, so the account needs no verification or password.
		return signIn(newUser(identity[0], identity[1], platform, "A"), "Registered.");
	}

	JsonObject setPassword(JsonObject body) {
		User u = existingUser(email(body, "email"));
		String password = text(body, "password");
		check(!u.status.equals("U"), "Verify your e-mail address first.");
		check(u.status.equals("P"), "The password is already set; log in or reset it.");
		checkPassword(password, "password");
		storePassword(u, password);
		u.status = "A";
		u.platform = "P";
		return signIn(u, "Password set.");
	}

	JsonObject resetPassword(JsonObject body) {
		User u = existingUser(email(body, "email"));
		check(!u.status.equals("U"), "Verify your e-mail address first.");
		check(u.passwordHash != null || !u.status.equals("A"),
				"This account signs in with " + (u.platform.equals("F") ? "Facebook." : "Google."));
		u.resetPending = true;
		u.verificationToken = token();
		return reply("A password reset link has been sent to " + u.email + ".", null);
	}

	JsonObject logout(Caller me) {
		sessions.remove(me.token);
		return reply("Logged out.", null);
	}

	JsonObject changePassword(Caller me, JsonObject body) {
		String current = text(body, "current_password");
		check(current != null && hasPassword(me.user, current), "The current password is wrong.");
		String fresh = text(body, "new_password");
		checkPassword(fresh, "new_password");
		storePassword(me.user, fresh);
		return authReply(me.user, me.token, "Password changed.");
	}

	JsonObject fetchUser(Caller me, int id) {
		ownAccount(me, id);
		return authReply(me.user, me.token, "OK");
	}

	JsonObject deleteUser(Caller me, int id) {
		ownAccount(me, id);
		User u = me.user;
		users.remove(u.id);
		sessions.values().removeIf(owner -> owner == u.id);
		for (Card c : new ArrayList<>(cards.values())) {
			if (c.userId == u.id) {
				removeCard(c);
			}
		}
		notes.values().removeIf(e -> e.userId == u.id);
		tasks.values().removeIf(e -> e.userId == u.id);
		notifications.removeIf(n -> n.get("user_id").getAsInt() == u.id);
		media.values().removeIf(m -> m.userId == u.id);
		return reply("Account deleted.", null);
	}

	JsonObject updatePushToken(Caller me, JsonObject body) {
		me.user.pushToken = required(body, "registration_id");
		String type = text(body, "type");
		me.user.pushType = type == null ? "android" : type;
		return authReply(me.user, me.token, "Push token saved.");
	}

	JsonObject updateLocation(Caller me, JsonObject body) {
		double lat = requiredNumber(body, "latitude");
		double lng = requiredNumber(body, "longitude");
		check(Math.abs(lat) <= 90 && Math.abs(lng) <= 180, "latitude must lie within ±90 and longitude within ±180.");
		me.user.lat = lat;
		me.user.lng = lng;
		me.user.located = true;
		return authReply(me.user, me.token, "Location saved.");
	}

	JsonObject registerDevice(Caller me, JsonObject body) {
		required(body, "device_id");
		me.user.device = body.deepCopy();
		return reply("Device registered.", me.user.device.deepCopy());
	}

	// ---- Cards --------------------------------------------------------------------------------

	JsonObject myCards(Caller me) {
		JsonArray list = new JsonArray();
		cards.values().stream().filter(c -> c.userId == me.user.id && !c.type.equals("C")).forEach(c -> list.add(cardJson(c, me.user)));
		return reply(list.size() + " cards.", list);
	}

	JsonObject identityCard(Caller me) {
		return reply("OK", cardJson(identity(me.user), me.user));
	}

	JsonObject fetchCard(Caller me, int id) {
		return reply("OK", cardJson(visibleCard(me.user, id), me.user));
	}

	JsonObject createCard(Caller me, JsonObject body) {
		String type = required(body, "card_type");
		check(!type.equals("I"), "The identity card comes with the account.");
		check(CARD_TYPES.contains(type), "card_type must be P, B, S or C.");
		// A scanned card of someone else is kept as a contact of one of the user's own cards.
		Card holder = type.equals("C") ? myCard(me.user, integer(body, "to_card"), "to_card") : null;
		Card c = newCard(me.user.id, type);
		applyCard(c, body);
		cards.put(c.id, c);
		if (holder != null) {
			link(holder.id, c.id, 1);
		}
		return reply("Card created.", cardJson(c, me.user));
	}

	JsonObject activateBusinessCard(Caller me, JsonObject body) {
		check(accessCodes.remove(required(body, "access_code").trim()), "The access code is wrong or already used.");
		Card c = newCard(me.user.id, "B");
		cards.put(c.id, c);
		return reply("Business card activated.", cardJson(c, me.user));
	}

	JsonObject updateIdentityCard(Caller me, JsonObject body) {
		JsonArray properties = list(body, "properties");
		check(properties != null, "properties is required.");
		Card c = identity(me.user);
		c.properties = fields(properties);
		String name = field(c, "name");
		me.user.name = name == null ? me.user.name : name;
		return reply("Personal information saved.", cardJson(c, me.user));
	}

	JsonObject updateCard(Caller me, int id, JsonObject body) {
		Card c = ownCard(me.user, id);
		check(!c.type.equals("I"), "Update the identity card through cards/identity/.");
		String type = text(body, "card_type");
		check(type == null || type.equals(c.type), "A card's type can not change.");
		applyCard(c, body);
		Set<Integer> told = new HashSet<>();
		for (Contact k : contacts.values()) {
			int holder = cards.get(k.holder).userId;
			if (k.card == c.id && holder != me.user.id && told.add(holder)) {
				notify(holder, "CARD_UPDATED", "Card updated", displayName(c) + " updated a card.", c.id, c);
			}
		}
		return reply("Card updated.", cardJson(c, me.user));
	}

	JsonObject deleteCard(Caller me, int id, JsonObject body) {
		Card c = ownCard(me.user, id);
		check(!c.type.equals("I"), "The identity card can not be deleted.");
		Integer receivingId = integer(body, "receiving_card");
		Card receiver = receivingId == null ? null : myCard(me.user, receivingId, "receiving_card");
		check(receiver == null || receiver.id != c.id, "receiving_card must be another card.");
		check(receiver != null || c.personal + c.company == 0,
				"The card still holds credit; name a receiving_card to move it to.");
		if (receiver != null) {
			receiver.personal += c.personal;
			receiver.company += c.company;
		}
		removeCard(c);
		return reply("Card deleted.", receiver != null ? cardJson(receiver, me.user) : cardJson(c, me.user));
	}

	JsonObject searchCards(Caller me, String key) {
		String needle = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
		JsonArray list = new JsonArray();
		cards.values().stream().filter(c -> !needle.isEmpty() && c.userId != me.user.id && GIVABLE.contains(c.type)
				&& c.visibility.equals("E") && matches(c, needle)).forEach(c -> list.add(minimalJson(c)));
		return reply(list.size() + " cards found.", list);
	}

	/** Public cards of other users whose last location lies within NEARBY_METERS, nearest first. */
	JsonObject searchNearbyCards(Caller me, String limitParam) {
		long limit = limitParam == null ? 1000 : parseLong(limitParam, "limit");
		check(limit > 0, "limit must be above 0.");
		User u = me.user;
		JsonArray list = new JsonArray();
		cards.values().stream().filter(c -> u.located && users.get(c.userId).located && c.userId != u.id
				&& GIVABLE.contains(c.type) && !c.visibility.equals("H") && meters(u, users.get(c.userId)) <= NEARBY_METERS)
				.sorted(Comparator.comparingDouble((Card c) -> meters(u, users.get(c.userId))).thenComparingInt(c -> c.id))
				.limit(limit).forEach(c -> list.add(minimalJson(c)));
		return reply(list.size() + " cards nearby.", list);
	}

	/** Which of the caller's cards the given card holds, and which it has been offered. */
	JsonObject cardRelations(Caller me, int id) {
		Card target = visibleCard(me.user, id);
		JsonArray held = new JsonArray();
		for (Contact k : contacts.values()) {
			Card mine = cards.get(k.card);
			if (k.holder == target.id && mine.userId == me.user.id) {
				held.add(obj("id", k.id, "company", field(mine, "company name"), "tier_number", k.tier,
						"card", minimalJson(mine)));
			}
		}
		JsonArray offered = new JsonArray();
		for (Request r : requests.values()) {
			Card mine = cards.get(r.fromCard);
			if (!r.suggestion && r.toCard == target.id && mine.userId == me.user.id) {
				offered.add(obj("id", r.id, "from_card", minimalJson(mine), "tier_number", r.tier));
			}
		}
		return reply("OK", obj("contacts", held, "contact_requests", offered));
	}

	// ---- Credit -------------------------------------------------------------------------------

	JsonObject balance(Caller me, int id) {
		return reply("OK", cardJson(ownCard(me.user, id), me.user));
	}

	JsonObject addBalance(Caller me, int id, JsonObject body) {
		Card c = ownCard(me.user, id);
		String type = required(body, "type");
		check(type.equals("C") || type.equals("P"), "type must be C (company) or P (personal).");
		int amount = ranged(body, "amount", 1, Integer.MAX_VALUE);
		c.company += type.equals("C") ? amount : 0;
		c.personal += type.equals("P") ? amount : 0;
		return reply(amount + " credits added.", cardJson(c, me.user));
	}

	/** Redeems a store purchase once; the stand-in can not ask the store, so any new token counts. */
	JsonObject verifyPurchase(Caller me, int id, JsonObject body) {
		Card c = ownCard(me.user, id);
		int amount = ranged(body, "amount", 1, Integer.MAX_VALUE);
		required(body, "product_id");
		check(spentPurchaseTokens.add(required(body, "token")), "This purchase has already been redeemed.");
		c.personal += amount;
		return reply(amount + " credits added.", cardJson(c, me.user));
	}

	// ---- Giving and introducing ---------------------------------------------------------------

	JsonObject giveCard(Caller me, JsonObject body) {
		Card from = myCard(me.user, integer(body, "from_card_id"), "from_card_id");
		int tier = ranged(body, "tier_number", 1, 3);
		List<Card> targets = new ArrayList<>();
		for (JsonElement e : nonEmptyList(body, "to_card_id")) {
			Card t = cards.get(intOf(e, "to_card_id"));
			check(t != null && canSee(me.user, t) && GIVABLE.contains(t.type) && t.userId != me.user.id,
					"Card " + e + " can not receive cards from you.");
			if (!targets.contains(t)) {
				targets.add(t);
			}
		}
		int cost = 0;
		for (Card t : targets) {
			cost += pending(false, from.id, t.id) == null ? GIVING_COST : 0;
		}
		check(from.personal + from.company >= cost, "Not enough credit on this card: " + cost + " needed.");
		int fromPersonal = Math.min(cost, from.personal);
		from.personal -= fromPersonal;
		from.company -= cost - fromPersonal;
		for (Card t : targets) {
			Request r = pending(false, from.id, t.id);
			if (r == null) {
				r = newRequest(false, from.id, from.id, t.id);
				notify(t.userId, "NEW_CONTACT_RECEIVED", "New card", displayName(from) + " sent you a card.", from.id, from);
			}
			r.tier = tier;
			r.message = text(body, "message");
		}
		JsonArray data = new JsonArray();
		data.add(cardJson(from, me.user));
		return reply("Card sent to " + targets.size() + " cards.", data);
	}

	/** Offers one of the caller's cards to the caller's own (first) personal card. */
	JsonObject sendCardToMyCard(Caller me, int id) {
		Card from = ownCard(me.user, id);
		check(!from.type.equals("I"), "The identity card can not be sent.");
		Card to = null;
		for (Card c : cards.values()) {
			to = to == null && c.userId == me.user.id && c.type.equals("P") && c.id != from.id ? c : to;
		}
		check(to != null, "You have no personal card to receive it.");
		Request r = pending(false, from.id, to.id);
		r = r == null ? newRequest(false, from.id, from.id, to.id) : r;
		r.tier = 3;
		return reply("Card sent to your personal card.", eventJson(r));
	}

	/** Introduces a card the caller can see to contacts of the caller's cards. */
	JsonObject shareCard(Caller me, JsonObject body) {
		Integer fromId = integer(body, "from_card");
		Card from = fromId == null ? null : cards.get(fromId);
		check(from != null && canSee(me.user, from) && GIVABLE.contains(from.type), "from_card must be a card you can see.");
		check(from.userId != me.user.id, "Give your own card instead of introducing it.");
		check(from.shareability.equals("E"), "The owner of this card does not allow sharing it.");
		List<int[]> pairs = new ArrayList<>();
		for (JsonElement e : nonEmptyList(body, "to_card")) {
			Card t = cards.get(intOf(e, "to_card"));
			List<Integer> mine = t == null ? new ArrayList<>() : belongTo(me.user, t.id);
			check(!mine.isEmpty() && GIVABLE.contains(t.type) && t.userId != from.userId,
					"Card " + e + " is not a contact you can introduce this card to.");
			pairs.add(new int[] {mine.get(0), t.id});
		}
		JsonArray data = new JsonArray();
		for (int[] pair : pairs) {
			Request r = pending(true, from.id, pair[1]);
			if (r == null) {
				r = newRequest(true, pair[0], from.id, pair[1]);
				r.tier = 1;
				Card by = cards.get(pair[0]);
				notify(cards.get(pair[1]).userId, "SHARE_CONTACT_REQUESTED", "New introduction",
						displayName(by) + " introduced you to " + displayName(from) + ".", from.id, by);
			}
			data.add(eventJson(r));
		}
		return reply("Introduced to " + data.size() + " contacts.", data);
	}

	JsonObject receivedRequests(Caller me, boolean suggestions) {
		JsonArray list = new JsonArray();
		requests.values().stream().filter(r -> r.suggestion == suggestions && cards.get(r.toCard).userId == me.user.id)
				.forEach(r -> list.add(eventJson(r)));
		return reply(list.size() + " waiting.", list);
	}

	JsonObject confirmRequest(Caller me, int id, boolean suggestion) {
		Request r = request(me.user, id, suggestion);
		Card to = cards.get(r.toCard);
		allow(to.userId == me.user.id, "Only the receiver can confirm this.");
		requests.remove(r.id);
		Card from = cards.get(r.fromCard);
		link(to.id, from.id, r.tier);
		boolean sendBack = from.userId != me.user.id && findLink(from.id, to.id) == null;
		return reply("Saved to your contacts.", obj("send_card_back", sendBack,
				"contact_card", contactJson(from, belongTo(me.user, from.id)), "card", cardJson(from, me.user)));
	}

	/** Declines a received request, or withdraws a sent one. */
	JsonObject deleteRequest(Caller me, int id, boolean suggestion) {
		requests.remove(request(me.user, id, suggestion).id);
		return reply(suggestion ? "Introduction removed." : "Card request removed.", null);
	}

	// ---- Contacts, notes, tasks ---------------------------------------------------------------

	JsonObject contactCards(Caller me) {
		Map<Integer, List<Integer>> held = contacts.values().stream().filter(k -> cards.get(k.holder).userId == me.user.id)
				.collect(Collectors.groupingBy(k -> k.card, LinkedHashMap::new, Collectors.mapping(k -> k.holder, Collectors.toList())));
		JsonArray list = new JsonArray();
		held.forEach((card, holders) -> list.add(contactJson(cards.get(card), holders)));
		return reply(list.size() + " contacts.", list);
	}

	JsonObject entries(Caller me, int cardId, boolean task) {
		Card c = visibleCard(me.user, cardId);
		JsonArray list = new JsonArray();
		(task ? tasks : notes).values().stream().filter(e -> e.userId == me.user.id && e.toCard == c.id)
				.forEach(e -> list.add(entryJson(e, task)));
		return reply(list.size() + (task ? " tasks." : " notes."), list);
	}

	/** Checks the whole batch first, so one bad item saves none. */
	JsonObject createEntries(Caller me, JsonArray body, boolean task) {
		check(body.size() > 0, "Send at least one item.");
		List<Entry> made = new ArrayList<>();
		for (JsonElement element : body) {
			JsonObject o = object(element);
			Entry e = new Entry();
			e.fromCard = myCard(me.user, integer(o, "from_card"), "from_card").id;
			Integer to = integer(o, "to_card");
			check(to != null && cards.containsKey(to) && canSee(me.user, cards.get(to)), "to_card must be a card you can see.");
			e.toCard = to;
			e.content = required(o, "content");
			Integer localId = integer(o, "local_id");
			e.localId = localId == null ? 0 : localId;
			e.start = task ? requiredNumber(o, "start_time") : 0;
			made.add(e);
		}
		JsonArray data = new JsonArray();
		for (Entry e : made) {
			e.id = next(task ? "task" : "note");
			e.userId = me.user.id;
			e.created = now();
			e.updated = e.created;
			(task ? tasks : notes).put(e.id, e);
			data.add(entryJson(e, task));
		}
		return reply(made.size() + " saved.", data);
	}

	JsonObject updateEntry(Caller me, int id, JsonObject body, boolean task) {
		Entry e = entry(me.user, id, task);
		String content = text(body, "content");
		Double start = task ? number(body, "start_time") : null;
		check(content == null || !content.trim().isEmpty(), "content must not be empty.");
		check(content != null || start != null, task ? "Send content or start_time." : "content is required.");
		e.content = content == null ? e.content : content;
		e.start = start == null ? e.start : start;
		e.updated = now();
		return reply("Saved.", entryJson(e, task));
	}

	JsonObject deleteEntry(Caller me, int id, boolean task) {
		(task ? tasks : notes).remove(entry(me.user, id, task).id);
		return reply("Deleted.", null);
	}

	// ---- Notifications, media, sending out ----------------------------------------------------

	/** Newest first; a null filter is left out. Dates are seconds since 1970, both ends included. */
	JsonObject notifications(Caller me, String name, String company, String fromDate, String toDate) {
		double from = fromDate == null ? Double.NEGATIVE_INFINITY : parseLong(fromDate, "from_date");
		double to = toDate == null ? Double.POSITIVE_INFINITY : parseLong(toDate, "to_date");
		JsonArray list = new JsonArray();
		for (int i = notifications.size() - 1; i >= 0; i--) {
			JsonObject n = notifications.get(i);
			double created = n.get("_created").getAsDouble();
			JsonObject by = n.getAsJsonObject("by_card");
			if (n.get("user_id").getAsInt() == me.user.id && created >= from && created <= to
					&& contains(by, "user_name", name) && contains(by, "company_name", company)) {
				list.add(n.deepCopy());
			}
		}
		return reply(list.size() + " notifications.", list);
	}

	JsonObject uploadMedia(Caller me, String fileName, String contentType, byte[] bytes) {
		check(bytes != null && bytes.length > 0, "Send the file as the multipart part \"file\".");
		Media m = newMedia(me.user.id, fileName, contentType, bytes);
		try {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
			if (image != null) {
				m.width = image.getWidth();
				m.height = image.getHeight();
			}
		} catch (IOException | RuntimeException e) {
			// Not an image the JDK reads: the size stays 1 × 1.
		}
		return reply("File uploaded.", mediaJson(m));
	}

	JsonObject updateMediaText(Caller me, int id, JsonObject body) {
		Media m = media.get(id);
		found(m != null && m.userId == me.user.id ? m : null, "Media");
		m.comment = text(body, "comment");
		return reply("Caption saved.", mediaJson(m));
	}

	/** The uploaded file behind a media URL, or null. */
	Media mediaFile(int id) {
		Media m = media.get(id);
		return m == null || m.bytes == null ? null : m;
	}

	/** Sends a card by e-mail or SMS; the stand-in keeps what it sent in sentMessages(). */
	JsonObject sendCardOut(Caller me, int id, JsonObject body, boolean byEmail) {
		Card c = ownCard(me.user, id);
		check(GIVABLE.contains(c.type), "Only personal and business cards can be sent.");
		int tier = ranged(body, "tier", 1, 3);
		String to = byEmail ? email(body, "user_email") : required(body, "mobile").trim();
		check(byEmail || MOBILE.matcher(to).matches(), "mobile must be a phone number.");
		outbox.add((byEmail ? "email " : "sms ") + to + " card " + c.id + " tier " + tier);
		return reply("Card sent to " + to + ".", null);
	}

	// ---- Rules shared by the endpoints --------------------------------------------------------

	private User newUser(String email, String name, String platform, String status) {
		User u = new User();
		u.id = next("user");
		u.email = email;
		u.name = name;
		u.platform = platform;
		u.status = status;
		users.put(u.id, u);
		Card identity = newCard(u.id, "I");
		identity.visibility = "H";
		identity.shareability = "N";
		identity.properties.add(obj("id", next("field"), "label", "name", "value", name, "property_type", "N"));
		identity.properties.add(obj("id", next("field"), "label", "email", "value", email, "property_type", "E"));
		cards.put(identity.id, identity);
		return u;
	}

	/** An active account answers C (a card is required) while it has no card of its own besides the identity card. */
	private String status(User u) {
		boolean hasCard = cards.values().stream().anyMatch(c -> c.userId == u.id && GIVABLE.contains(c.type));
		return u.status.equals("A") && !hasCard ? "C" : u.status;
	}

	private Card newCard(int userId, String type) {
		Card c = new Card();
		c.id = next("card");
		c.userId = userId;
		c.type = type;
		return c;
	}

	private JsonObject signIn(User u, String message) {
		String token = token();
		sessions.put(token, u.id);
		u.lastLogin = now();
		return authReply(u, token, message);
	}

	private void ownAccount(Caller me, int id) {
		found(users.get(id), "User");
		allow(id == me.user.id, "You can only use your own account.");
	}

	private String[] socialIdentity(String platform, String accessToken) {
		String[] identity = socialAccounts.get(platform + ":" + accessToken);
		check(identity != null, "The sign-in provider does not know this access token.");
		return identity;
	}

	private User userByEmail(String email) {
		return users.values().stream().filter(u -> u.email.equals(normalEmail(email))).findFirst().orElse(null);
	}

	private User existingUser(String email) {
		return found(userByEmail(email), "Account for " + email);
	}

	private Card identity(User u) {
		return found(cards.values().stream().filter(c -> c.userId == u.id && c.type.equals("I")).findFirst().orElse(null),
				"Identity card");
	}

	/** Own cards, contacts, cards offered to the user, and the not hidden cards of real people. */
	private boolean canSee(User u, Card c) {
		if (c.userId == u.id || !belongTo(u, c.id).isEmpty()) {
			return true;
		}
		for (Request r : requests.values()) {
			if ((r.fromCard == c.id || r.byCard == c.id) && cards.get(r.toCard).userId == u.id) {
				return true;
			}
		}
		return GIVABLE.contains(c.type) && !c.visibility.equals("H");
	}

	private Card visibleCard(User u, int id) {
		Card c = cards.get(id);
		return found(c != null && canSee(u, c) ? c : null, "Card");
	}

	private Card ownCard(User u, int id) {
		Card c = visibleCard(u, id);
		allow(c.userId == u.id, "Only the card's owner can do this.");
		return c;
	}

	/** A card named in a request body that must be one of the caller's personal or business cards. */
	private Card myCard(User u, Integer id, String key) {
		Card c = id == null ? null : cards.get(id);
		check(c != null && c.userId == u.id && GIVABLE.contains(c.type), key + " must be one of your personal or business cards.");
		return c;
	}

	/** The caller's own cards that hold the card as a contact. */
	private List<Integer> belongTo(User u, int cardId) {
		return contacts.values().stream().filter(k -> k.card == cardId && cards.get(k.holder).userId == u.id)
				.map(k -> k.holder).collect(Collectors.toList());
	}

	private Contact findLink(int holder, int card) {
		return contacts.values().stream().filter(k -> k.holder == holder && k.card == card).findFirst().orElse(null);
	}

	private void link(int holder, int card, int tier) {
		Contact k = findLink(holder, card);
		if (k == null) {
			k = new Contact();
			k.id = next("contact");
			k.holder = holder;
			k.card = card;
			contacts.put(k.id, k);
		}
		k.tier = tier;
	}

	private Request pending(boolean suggestion, int fromCard, int toCard) {
		return requests.values().stream().filter(r -> r.suggestion == suggestion && r.fromCard == fromCard
				&& r.toCard == toCard).findFirst().orElse(null);
	}

	private Request newRequest(boolean suggestion, int byCard, int fromCard, int toCard) {
		Request r = new Request();
		r.id = next("request");
		r.suggestion = suggestion;
		r.byCard = byCard;
		r.fromCard = fromCard;
		r.toCard = toCard;
		requests.put(r.id, r);
		return r;
	}

	/** A request the user received or sent; other people's requests do not exist for them. */
	private Request request(User u, int id, boolean suggestion) {
		Request r = requests.get(id);
		boolean mine = r != null && r.suggestion == suggestion
				&& (cards.get(r.toCard).userId == u.id || cards.get(r.byCard).userId == u.id);
		return found(mine ? r : null, suggestion ? "Introduction" : "Card request");
	}

	private Entry entry(User u, int id, boolean task) {
		Entry e = (task ? tasks : notes).get(id);
		return found(e != null && e.userId == u.id ? e : null, task ? "Task" : "Note");
	}

	private void removeCard(Card c) {
		cards.remove(c.id);
		contacts.values().removeIf(k -> k.holder == c.id || k.card == c.id);
		requests.values().removeIf(r -> r.byCard == c.id || r.fromCard == c.id || r.toCard == c.id);
		notes.values().removeIf(e -> e.fromCard == c.id || e.toCard == c.id);
		tasks.values().removeIf(e -> e.fromCard == c.id || e.toCard == c.id);
	}

	private void notify(int userId, String action, String subject, String content, int target, Card by) {
		double now = now();
		notifications.add(obj("id", next("notification"), "user_id", userId, "_created", now, "_updated", now,
				"subject", subject, "action", action, "target_id", target, "content", content,
				"by_card", contactJson(by, belongTo(users.get(userId), by.id))));
	}

	private Media newMedia(int userId, String name, String type, byte[] bytes) {
		Media m = new Media();
		m.id = next("media");
		m.userId = userId;
		m.name = name == null || name.isEmpty() ? "file" : name;
		m.type = type;
		m.bytes = bytes;
		media.put(m.id, m);
		return m;
	}

	/** Sets what the body names, after checking all of it. */
	private void applyCard(Card c, JsonObject body) {
		JsonArray properties = list(body, "properties");
		JsonArray[] tiers = new JsonArray[3];
		for (int i = 0; i < 3; i++) {
			String key = "tier_" + (i + 1) + "_view_key";
			tiers[i] = list(body, key);
			for (JsonElement e : tiers[i] == null ? new JsonArray() : tiers[i]) {
				check(e.isJsonPrimitive() && e.getAsJsonPrimitive().isString(), key + " must list texts.");
			}
		}
		String visibility = text(body, "visibility");
		check(visibility == null || VISIBILITIES.contains(visibility), "visibility must be E, C, H or N.");
		String shareability = text(body, "shareability");
		check(shareability == null || SHAREABILITIES.contains(shareability), "shareability must be E or N.");
		c.properties = properties == null ? c.properties : fields(properties);
		for (int i = 0; i < 3; i++) {
			c.tiers[i] = tiers[i] == null ? c.tiers[i] : tiers[i].deepCopy();
		}
		c.visibility = visibility == null ? c.visibility : visibility;
		c.shareability = shareability == null ? c.shareability : shareability;
	}

	/**
	 * Copies the card's fields, giving each field without an id a new one; a field's media sent as
	 * an id becomes the media object it names, as api/medias/ answers it.
	 */
	private JsonArray fields(JsonArray properties) {
		JsonArray out = new JsonArray();
		for (JsonElement e : properties) {
			JsonObject f = object(e).deepCopy();
			check(text(f, "label") != null, "Every property needs a label.");
			if (f.get("id") == null || f.get("id").isJsonNull()) {
				f.addProperty("id", next("field"));
			}
			JsonElement m = f.get("media");
			if (m != null && m.isJsonPrimitive()) {
				f.add("media", mediaJson(found(media.get(m.getAsInt()), "Media " + m.getAsString())));
			}
			out.add(f);
		}
		return out;
	}

	/** The first non-empty value of a field with one of the labels, in the labels' order. */
	private static String field(Card c, String... labels) {
		for (String label : labels) {
			for (JsonElement e : c.properties) {
				String value = string(e.getAsJsonObject().get("value"));
				if (label.equals(string(e.getAsJsonObject().get("label"))) && value != null && !value.isEmpty()) {
					return value;
				}
			}
		}
		return null;
	}

	/** The URL of the card's avatar, else of its printed-card scan. */
	private static String avatar(Card c) {
		for (String label : new String[] {"avatar", "scan 1"}) {
			for (JsonElement e : c.properties) {
				JsonElement m = e.getAsJsonObject().get("media");
				String url = m != null && m.isJsonObject() ? string(m.getAsJsonObject().get("url")) : null;
				if (label.equals(string(e.getAsJsonObject().get("label"))) && url != null) {
					return url;
				}
			}
		}
		return null;
	}

	private String displayName(Card c) {
		String name = field(c, "name");
		return name != null ? name : users.containsKey(c.userId) ? users.get(c.userId).name : "";
	}

	private static boolean matches(Card c, String needle) {
		return StreamSupport.stream(c.properties.spliterator(), false).map(e -> string(e.getAsJsonObject().get("value")))
				.anyMatch(value -> value != null && value.toLowerCase(Locale.ROOT).contains(needle));
	}

	private static double meters(User a, User b) {
		double dLat = Math.toRadians(b.lat - a.lat);
		double dLng = Math.toRadians(b.lng - a.lng);
		double h = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	private boolean hasPassword(User u, String password) {
		return u.passwordHash != null && u.passwordHash.equals(hash(u.salt, password));
	}

	private void storePassword(User u, String password) {
		u.salt = token();
		u.passwordHash = hash(u.salt, password);
	}

	private static void checkPassword(String password, String key) {
		check(password != null && password.length() >= 6, key + " must have at least 6 characters.");
	}

	private static String hash(String salt, String password) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
			return String.format("%064x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 40 random hex digits. */
	private String token() {
		return String.format("%040x", new BigInteger(160, random));
	}

	private int next(String kind) {
		return sequences.merge(kind, 1, Integer::sum);
	}

	private static double now() {
		return System.currentTimeMillis() / 1000.0;
	}

	// ---- JSON out -----------------------------------------------------------------------------

	/** A JSON object from key, value pairs; a value is a number, text, boolean, JSON or null. */
	static JsonObject obj(Object... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) {
			Object v = pairs[i + 1];
			o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
					: v instanceof Number ? new JsonPrimitive((Number) v)
					: v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
		}
		return o;
	}

	static JsonObject reply(String message, JsonElement data) {
		JsonObject o = obj("message", message);
		if (data != null) {
			o.add("data", data);
		}
		return o;
	}

	private JsonObject authReply(User u, String token, String message) {
		int personal = 0;
		int company = 0;
		for (Card c : cards.values()) {
			personal += c.userId == u.id ? c.personal : 0;
			company += c.userId == u.id ? c.company : 0;
		}
		int space = u.name.indexOf(' ');
		Media avatar = u.avatar == null ? null : media.get(u.avatar);
		JsonObject user = obj("id", u.id, "email", u.email, "name", u.name,
				"first_name", space < 0 ? u.name : u.name.substring(0, space),
				"last_name", space < 0 ? "" : u.name.substring(space + 1),
				"avatar", avatar == null ? null : mediaJson(avatar), "status", status(u), "last_login", (long) u.lastLogin,
				"location_longitude", u.lng, "location_latitude", u.lat,
				"balance_personal_credit", personal, "balance_business_credit", company, "token", token);
		return reply(message, obj("token", token, "s_users", user));
	}

	/** Balances show to the owner only. */
	private JsonObject cardJson(Card c, User viewer) {
		boolean own = c.userId == viewer.id;
		return obj("id", c.id, "name", displayName(c), "card_type", c.type, "user", accountOf(c),
				"properties", c.properties.deepCopy(), "tier_1_view_key", c.tiers[0].deepCopy(),
				"tier_2_view_key", c.tiers[1].deepCopy(), "tier_3_view_key", c.tiers[2].deepCopy(),
				"visibility", c.visibility, "shareability", c.shareability,
				"balance_total_personal", own ? c.personal : 0, "balance_total_company", own ? c.company : 0,
				"balance_free_lock_until", 0);
	}

	private JsonObject minimalJson(Card c) {
		return obj("id", c.id, "user_name", displayName(c), "avatar", avatar(c),
				"company_name", field(c, "company name"), "job_title", field(c, "job title"),
				"user", accountOf(c), "card_type", c.type);
	}

	/** The person whose card it is; someone else's scanned card (C) belongs to no account. */
	private static Integer accountOf(Card c) {
		return c.type.equals("C") ? null : c.userId;
	}

	private JsonObject contactJson(Card c, List<Integer> belongTo) {
		JsonObject o = minimalJson(c);
		o.addProperty("address", field(c, "address", "company address"));
		o.addProperty("mobile", field(c, "mobile", "work mobile", "company mobile"));
		o.addProperty("email", field(c, "email", "work email", "company email"));
		o.addProperty("selected", false);
		JsonArray holders = new JsonArray();
		belongTo.forEach(holders::add);
		o.add("belong_to_cards", holders);
		return o;
	}

	private JsonObject eventJson(Request r) {
		return obj("id", r.id, "by_card", minimalJson(cards.get(r.byCard)), "from_card", minimalJson(cards.get(r.fromCard)),
				"to_card", minimalJson(cards.get(r.toCard)), "message", r.message,
				"type", r.suggestion ? "suggestion" : "card", "tier_number", r.tier);
	}

	private JsonObject entryJson(Entry e, boolean task) {
		Contact k = findLink(e.fromCard, e.toCard);
		JsonObject o = obj("id", e.id, "content", e.content, "_created", e.created, "_updated", e.updated,
				"user", e.userId, "contact", obj("id", k == null ? 0 : k.id, "card", e.toCard, "user_card", e.fromCard),
				"local_id", e.localId);
		if (task) {
			o.addProperty("start_time", e.start);
			o.addProperty("end_time", e.start);
		}
		return o;
	}

	private JsonObject mediaJson(Media m) {
		String url = m.externalUrl != null ? m.externalUrl : baseUrl + "media/" + m.id + "/" + m.name;
		return obj("id", m.id, "url", url, "comment", m.comment, "thumbnail", obj("url", url),
				"height", m.height, "width", m.width);
	}

	// ---- JSON in ------------------------------------------------------------------------------

	static <T> T found(T value, String what) {
		if (value == null) {
			throw new Failure(404, what + " not found.");
		}
		return value;
	}

	static void allow(boolean ok, String message) {
		if (!ok) {
			throw new Failure(403, message);
		}
	}

	static Failure bad(String message) {
		return new Failure(400, message);
	}

	static void check(boolean ok, String message) {
		if (!ok) {
			throw bad(message);
		}
	}

	static JsonObject object(JsonElement e) {
		check(e != null && e.isJsonObject(), "Send a JSON object.");
		return e.getAsJsonObject();
	}

	private static String string(JsonElement e) {
		return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
	}

	private static String text(JsonObject o, String key) {
		JsonElement e = o.get(key);
		check(e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()), key + " must be text.");
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static String required(JsonObject o, String key) {
		String value = text(o, key);
		check(value != null && !value.trim().isEmpty(), key + " is required.");
		return value;
	}

	private static String normalEmail(String email) {
		return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
	}

	private static String email(JsonObject o, String key) {
		String email = normalEmail(required(o, key));
		check(EMAIL.matcher(email).matches(), key + " must be an e-mail address.");
		return email;
	}

	private static int intOf(JsonElement e, String key) {
		boolean number = e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber();
		double d = number ? e.getAsDouble() : 0.5;
		check(d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE, key + " must be a whole number.");
		return (int) d;
	}

	private static Integer integer(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : intOf(e, key);
	}

	/** A whole number from min to max. */
	private static int ranged(JsonObject o, String key, int min, int max) {
		Integer value = integer(o, key);
		check(value != null && value >= min && value <= max, key + " must be a whole number from " + min + " to " + max + ".");
		return value;
	}

	private static Double number(JsonObject o, String key) {
		JsonElement e = o.get(key);
		check(e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()), key + " must be a number.");
		return e == null || e.isJsonNull() ? null : e.getAsDouble();
	}

	private static double requiredNumber(JsonObject o, String key) {
		Double value = number(o, key);
		check(value != null, key + " is required.");
		return value;
	}

	private static JsonArray nonEmptyList(JsonObject o, String key) {
		JsonArray value = list(o, key);
		check(value != null && value.size() > 0, key + " must list at least one card.");
		return value;
	}

	private static JsonArray list(JsonObject o, String key) {
		JsonElement e = o.get(key);
		check(e == null || e.isJsonNull() || e.isJsonArray(), key + " must be a list.");
		return e == null || e.isJsonNull() ? null : e.getAsJsonArray();
	}

	private static long parseLong(String value, String key) {
		try {
			return Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			throw bad(key + " must be a whole number.");
		}
	}

	private static boolean contains(JsonObject o, String key, String needle) {
		String value = string(o.get(key));
		return needle == null || needle.trim().isEmpty()
				|| (value != null && value.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT)));
	}
}
