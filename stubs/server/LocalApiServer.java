/*
 * Stand-in for the app's backend server, for running and testing on this machine: a small HTTP
 * server on 127.0.0.1 that answers the app's REST API (app/data/remote/auth/ApiService.java) from
 * data kept in memory. Backend does the work; this class is the HTTP side, the routes and the test
 * hooks.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalApiServer {
	private static final Gson GSON = new GsonBuilder().serializeNulls().create();
	private static final Pattern MEDIA_FILE = Pattern.compile("/media/(\\d+)/[^/]*");
	/** Route flags: no Authorization header needed; answers 201 Created. */
	private static final int OPEN = 1, CREATED = 2;

	private int port;
	private final Backend backend = new Backend();
	private final List<Route> routes = new ArrayList<>();
	private HttpServer http;
	private ExecutorService executor;

	/** A server for the port; 0 takes any free one, which a later start() listens on again. Nothing listens before start(). */
	public LocalApiServer(int port) {
		if (port < 0 || port > 65535) {
			throw new IllegalArgumentException("port must lie within 0 and 65535: " + port);
		}
		this.port = port;
		defineRoutes();
	}

	/** Listens on 127.0.0.1 only. */
	public synchronized void start() throws IOException {
		if (http != null) {
			throw new IllegalStateException("The server is already running.");
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
		port = http.getAddress().getPort();
		executor = Executors.newFixedThreadPool(4, task -> {
			Thread thread = new Thread(task, "local-api-server");
			thread.setDaemon(true);
			return thread;
		});
		http.setExecutor(executor);
		http.createContext("/", this::handle);
		backend.setBaseUrl(baseUrl());
		http.start();
	}

	public synchronized void stop() {
		if (http != null) {
			http.stop(0);
			executor.shutdownNow();
			http = null;
		}
	}

	/** For example "http://127.0.0.1:8000/"; the app's base URL points here. */
	public synchronized String baseUrl() {
		if (http == null) {
			throw new IllegalStateException("The server is not running.");
		}
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	/**
	 * Test hook: the owner of the address follows the link in the server's last e-mail (after
	 * register or reset-password). False when no link was waiting; an unknown address throws.
	 */
	public boolean verifyEmail(String email) {
		return backend.verifyEmail(email);
	}

	/** Test hook: the server closes the account of the address; it reports status "I" from then on. */
	public void deactivate(String email) {
		backend.deactivate(email);
	}

	/** Test hook: one more single-use code that activates a business card. */
	public void addAccessCode(String code) {
		backend.addAccessCode(code);
	}

	/** Test hook: an access token that Facebook ("F") or Google ("G") would hand the app. */
	public void addSocialAccount(String platform, String accessToken, String email, String name) {
		backend.addSocialAccount(platform, accessToken, email, name);
	}

	/** Test hook: the e-mails and SMS the server sent, as "email|sms <to> card <id> tier <n>". */
	public List<String> sentMessages() {
		return backend.sentMessages();
	}

	/** Runs on 127.0.0.1 at the port given as first argument, 8000 without one. */
	public static void main(String[] args) throws IOException {
		LocalApiServer server = new LocalApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
		server.start();
		System.out.println("Listening at " + server.baseUrl());
	}

	private void defineRoutes() {
		Backend b = backend;
		route("GET", "api/users/{id}/", 0, c -> b.fetchUser(c.caller, c.id(1)));
		route("GET", "api/auth/account-status/{text}", OPEN, c -> b.accountStatus(c.text(1)));
		route("GET", "api/cards/all/", 0, c -> b.myCards(c.caller));
		route("GET", "api/cards/identity/", 0, c -> b.identityCard(c.caller));
		route("GET", "api/cards/{id}/", 0, c -> b.fetchCard(c.caller, c.id(1)));
		route("GET", "api/cards/search/", 0, c -> b.searchCards(c.caller, c.query("key")));
		route("GET", "api/cards/search-nearby/", 0, c -> b.searchNearbyCards(c.caller, c.query("limit")));
		route("GET", "api/cards/{id}/relations/", 0, c -> b.cardRelations(c.caller, c.id(1)));
		route("GET", "api/contact-requests/", 0, c -> b.receivedRequests(c.caller, false));
		route("GET", "api/notifications/", 0, c -> b.notifications(c.caller, null, null, null, null));
		route("GET", "api/share-contact-requests/", 0, c -> b.receivedRequests(c.caller, true));
		route("GET", "api/contact-cards/", 0, c -> b.contactCards(c.caller));
		route("GET", "api/contact-cards/{id}/notes/", 0, c -> b.entries(c.caller, c.id(1), false));
		route("GET", "api/contact-cards/{id}/tasks/", 0, c -> b.entries(c.caller, c.id(1), true));
		route("GET", "api/notifications/search-advanced/", 0, c -> b.notifications(c.caller,
				c.query("name"), c.query("company"), c.query("from_date"), c.query("to_date")));
		route("GET", "api/balances/{id}/", 0, c -> b.balance(c.caller, c.id(1)));
		route("POST", "api/medias/", CREATED, c -> c.upload("file"));
		route("PUT", "api/medias/{id}/", 0, c -> b.updateMediaText(c.caller, c.id(1), c.object()));
		route("POST", "api/auth/register/", OPEN | CREATED, c -> b.register(c.object()));
		route("POST", "api/auth/login/", OPEN, c -> b.login(c.object()));
		route("POST", "api/auth/third-party-register/", OPEN | CREATED, c -> b.registerWithSocial(c.object()));
		route("POST", "api/auth/set-password/", OPEN, c -> b.setPassword(c.object()));
		route("POST", "api/auth/reset-password/", OPEN, c -> b.resetPassword(c.object()));
		route("POST", "api/auth/logout/", 0, c -> b.logout(c.caller));
		route("POST", "api/users/push-token/", 0, c -> b.updatePushToken(c.caller, c.object()));
		route("POST", "api/contact-requests/", CREATED, c -> b.giveCard(c.caller, c.object()));
		route("POST", "api/contact-requests/{id}/send-one-to-my-card/", CREATED, c -> b.sendCardToMyCard(c.caller, c.id(1)));
		route("POST", "api/contact-requests/{id}/confirm/", 0, c -> b.confirmRequest(c.caller, c.id(1), false));
		route("POST", "api/share-contact-requests/", CREATED, c -> b.shareCard(c.caller, c.object()));
		route("POST", "api/share-contact-requests/{id}/confirm/", 0, c -> b.confirmRequest(c.caller, c.id(1), true));
		route("POST", "api/cards/", CREATED, c -> b.createCard(c.caller, c.object()));
		route("POST", "api/cards/access/", CREATED, c -> b.activateBusinessCard(c.caller, c.object()));
		route("PUT", "api/cards/identity/", 0, c -> b.updateIdentityCard(c.caller, c.object()));
		route("PUT", "api/cards/{id}/", 0, c -> b.updateCard(c.caller, c.id(1), c.object()));
		route("PUT", "api/users/location/", 0, c -> b.updateLocation(c.caller, c.object()));
		route("DELETE", "api/users/{id}/", 0, c -> b.deleteUser(c.caller, c.id(1)));
		route("PUT", "api/contact-notes/{id}/", 0, c -> b.updateEntry(c.caller, c.id(1), c.object(), false));
		route("POST", "api/contact-notes/", CREATED, c -> b.createEntries(c.caller, c.array(), false));
		route("DELETE", "api/contact-notes/{id}/", 0, c -> b.deleteEntry(c.caller, c.id(1), false));
		route("DELETE", "api/cards/{id}/", 0, c -> b.deleteCard(c.caller, c.id(1), c.objectOrEmpty()));
		route("PUT", "api/contact-tasks/{id}/", 0, c -> b.updateEntry(c.caller, c.id(1), c.object(), true));
		route("DELETE", "api/contact-tasks/{id}/", 0, c -> b.deleteEntry(c.caller, c.id(1), true));
		route("POST", "api/contact-tasks/", CREATED, c -> b.createEntries(c.caller, c.array(), true));
		route("DELETE", "api/share-contact-requests/{id}/", 0, c -> b.deleteRequest(c.caller, c.id(1), true));
		route("DELETE", "api/contact-requests/{id}/", 0, c -> b.deleteRequest(c.caller, c.id(1), false));
		route("POST", "api/users/change-password/", 0, c -> b.changePassword(c.caller, c.object()));
		route("POST", "api/cards/{id}/send-to-email/", 0, c -> b.sendCardOut(c.caller, c.id(1), c.object(), true));
		route("POST", "api/cards/{id}/send-to-mobile/", 0, c -> b.sendCardOut(c.caller, c.id(1), c.object(), false));
		route("POST", "api/balances/{id}/add/", 0, c -> b.addBalance(c.caller, c.id(1), c.object()));
		route("POST", "api/balances/{id}/verify-token/", 0, c -> b.verifyPurchase(c.caller, c.id(1), c.object()));
		route("POST", "api/users/device/", 0, c -> b.registerDevice(c.caller, c.object()));
		// For running by hand (tests call the hooks): the same hooks, reachable from 127.0.0.1 only.
		route("POST", "_admin/verify-email/{text}", OPEN, c -> Backend.reply("Verified: " + b.verifyEmail(c.text(1)), null));
		route("POST", "_admin/access-codes/{text}", OPEN | CREATED, c -> {
			b.addAccessCode(c.text(1));
			return Backend.reply("Access code added.", null);
		});
	}

	private interface Action {
		JsonObject run(Call call);
	}

	private static final class Route {
		final String method;
		final Pattern path;
		final int flags;
		final Action action;

		Route(String method, Pattern path, int flags, Action action) {
			this.method = method;
			this.path = path;
			this.flags = flags;
			this.action = action;
		}
	}

	/** {id} stands for a number, {text} for one path segment; a trailing slash is optional. */
	private void route(String method, String path, int flags, Action action) {
		String regex = path.replace("{id}", "(\\d+)").replace("{text}", "([^/]+)").replaceAll("/$", "");
		routes.add(new Route(method, Pattern.compile("/" + regex + "/?"), flags, action));
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] body = exchange.getRequestBody().readAllBytes();
			Matcher media = MEDIA_FILE.matcher(exchange.getRequestURI().getRawPath());
			if (media.matches() && exchange.getRequestMethod().equals("GET")) {
				Backend.Media m;
				synchronized (backend) {
					m = backend.mediaFile(Integer.parseInt(media.group(1)));
				}
				if (m == null) {
					throw new Backend.Failure(404, "Media not found.");
				}
				String type = m.type != null && m.type.contains("/") && !m.type.contains("*") ? m.type
						: URLConnection.guessContentTypeFromName(m.name);
				send(exchange, 200, type == null ? "application/octet-stream" : type, m.bytes);
			} else {
				dispatch(exchange, body);
			}
		} catch (Backend.Failure failure) {
			sendJson(exchange, failure.status, Backend.reply(failure.getMessage(), null));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sendJson(exchange, 500, Backend.reply("Server error: " + e, null));
		} finally {
			exchange.close();
		}
	}

	private void dispatch(HttpExchange exchange, byte[] body) throws IOException {
		String path = exchange.getRequestURI().getRawPath();
		boolean pathKnown = false;
		for (Route route : routes) {
			Matcher match = route.path.matcher(path);
			if (!match.matches()) {
				continue;
			}
			pathKnown = true;
			if (route.method.equals(exchange.getRequestMethod())) {
				JsonObject json;
				synchronized (backend) {
					Backend.Caller caller = (route.flags & OPEN) != 0 ? null
							: backend.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
					json = route.action.run(new Call(exchange, match, body, caller));
				}
				sendJson(exchange, (route.flags & CREATED) != 0 ? 201 : 200, json);
				return;
			}
		}
		throw new Backend.Failure(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
	}

	private static void sendJson(HttpExchange exchange, int status, JsonObject json) throws IOException {
		send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** One request as a route sees it. */
	private final class Call {
		final HttpExchange exchange;
		final Matcher match;
		final byte[] body;
		final Backend.Caller caller;

		Call(HttpExchange exchange, Matcher match, byte[] body, Backend.Caller caller) {
			this.exchange = exchange;
			this.match = match;
			this.body = body;
			this.caller = caller;
		}

		int id(int group) {
			try {
				return Integer.parseInt(match.group(group));
			} catch (NumberFormatException e) {
				throw new Backend.Failure(404, "Not found.");
			}
		}

		/** A path segment, percent-decoded; "+" stays a plus sign. */
		String text(int group) {
			return URLDecoder.decode(match.group(group).replace("+", "%2B"), StandardCharsets.UTF_8);
		}

		String query(String name) {
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] parts = pair.split("=", 2);
				if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
					return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
				}
			}
			return null;
		}

		JsonElement json() {
			try {
				return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
			} catch (JsonParseException e) {
				throw Backend.bad("The body is not valid JSON.");
			}
		}

		JsonObject object() {
			return Backend.object(json());
		}

		/** The DELETE of a card may come without a body. */
		JsonObject objectOrEmpty() {
			return body.length == 0 ? new JsonObject() : object();
		}

		JsonArray array() {
			JsonElement json = json();
			Backend.check(json.isJsonArray(), "Send a JSON list.");
			return json.getAsJsonArray();
		}

		/** Stores the multipart/form-data part of that name. */
		JsonObject upload(String part) {
			String boundary = null;
			for (String type : exchange.getRequestHeaders().getOrDefault("Content-Type", new ArrayList<>())) {
				Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
				boundary = m.find() ? m.group(1) : boundary;
			}
			Backend.check(boundary != null, "Send the file as multipart/form-data.");
			Map<String, String> headers = new HashMap<>();
			byte[] data = multipartPart(body, boundary, part, headers);
			Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers.getOrDefault("content-disposition", ""));
			String fileName = name.find() ? name.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : null;
			return backend.uploadMedia(caller, fileName, headers.get("content-type"), data);
		}
	}

	/** The bytes of the named part of a multipart body; its headers (lower-case names) go to headers. */
	private static byte[] multipartPart(byte[] body, String boundary, String name, Map<String, String> headers) {
		// ISO-8859-1 maps each byte to one char, so string positions are byte positions.
		String text = new String(body, StandardCharsets.ISO_8859_1);
		Matcher head = Pattern.compile("--" + Pattern.quote(boundary) + "\r\n(.*?)\r\n\r\n", Pattern.DOTALL).matcher(text);
		while (head.find()) {
			headers.clear();
			for (String line : head.group(1).split("\r\n")) {
				String[] header = line.split(":", 2);
				headers.put(header[0].trim().toLowerCase(Locale.ROOT), header.length > 1 ? header[1].trim() : "");
			}
			int end = text.indexOf("\r\n--" + boundary, head.end());
			String disposition = headers.getOrDefault("content-disposition", "");
			if (end >= 0 && disposition.matches("(?s).*(^|[;\\s])name=\"" + Pattern.quote(name) + "\".*")) {
				return Arrays.copyOfRange(body, head.end(), end);
			}
		}
		return null;
	}
}
