/*
 * Stand-in for the report service, a host program that is not rebuilt here. It listens on
 * localhost:9096 and answers only the endpoints that ServiceApi calls: /login hands out session
 * cookies (no credential store; an empty username or password is refused, with no cookie), the
 * JSON endpoints keep and print the latest body sent to them, and /ssl/config/save keeps and
 * prints the parts it received.
 * Start: java -cp target/confighelper-1.0-jar-with-dependencies.jar stubs/ReportServerStub.java
 */
package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ReportServerStub {
	private static final List<String> JSON_PATHS = List.of("/tableau/config/test-connection", "/tableau/config/save",
			"/report-export-type/update", "/smtp/config/test-connection", "/smtp/config/save", "/smtp/config/update");
	/** The latest body for each path; for /ssl/config/save, a line "name filename size" a part. */
	public static final Map<String, String> received = new ConcurrentHashMap<>();
	private static final Set<String> sessions = ConcurrentHashMap.newKeySet();
	private static HttpServer server;

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Report service stand-in on http://localhost:9096");
	}

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("localhost", 9096), 0);
		server.createContext("/", ReportServerStub::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body = exchange.getRequestBody().readAllBytes();
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		if (path.equals("/login")) {
			Map<String, String> login = new HashMap<>();
			for (String[] part : parts(contentType, body))
				login.put(part[0], part[2]);
			boolean refused = login.getOrDefault("username", "").isEmpty() || login.getOrDefault("password", "").isEmpty();
			System.out.println("/login " + login.get("username") + (refused ? " refused" : ""));
			if (refused) {
				reply(exchange, 401, false);
				return;
			}
			String session = "JSESSIONID=" + UUID.randomUUID();
			sessions.add(session);
			exchange.getResponseHeaders().add("Set-Cookie", session + "; Path=/");
			reply(exchange, 200, true);
		} else if (!sessions.contains(exchange.getRequestHeaders().getFirst("Cookie"))) {
			reply(exchange, 401, false);
		} else if (path.equals("/ssl/config/save")) {
			StringBuilder kept = new StringBuilder();
			Set<String> came = new HashSet<>();
			for (String[] part : parts(contentType, body)) {
				kept.append(part[0] + " " + part[1] + " " + part[2].length() + "\n");
				if (part[1] != null || json(part[2]) != null)
					came.add(part[0]);
			}
			received.put(path, kept.toString());
			System.out.print(path + "\n" + kept);
			reply(exchange, 200, came.containsAll(List.of("certificateFile", "chainFile", "keyFile", "sslRequest")));
		} else if (JSON_PATHS.contains(path)) {
			String text = new String(body, StandardCharsets.UTF_8);
			JSONObject json = json(text);
			if (json == null) {
				reply(exchange, 400, false);
				return;
			}
			received.put(path, text);
			System.out.println(path + " " + text);
			reply(exchange, 200, answer(path, json));
		} else {
			reply(exchange, 404, false);
		}
	}

	private static boolean answer(String path, JSONObject json) {
		switch (path) {
		case "/tableau/config/test-connection":
			Object type = json.get("authenticationType");
			if ("PAT".equals(type))
				return filled(json, "server", "patTokenName", "patTokenSecret");
			return "CONNECTED_APP".equals(type) && filled(json, "server", "kidConApp", "clientIdConApp", "secretConApp");
		case "/smtp/config/test-connection":
			return filled(json, "host", "port");
		case "/smtp/config/update":
			return filled(json, "id");
		default:
			return true;
		}
	}

	private static boolean filled(JSONObject json, String... keys) {
		for (String key : keys)
			if (json.get(key) == null || json.get(key).toString().isEmpty())
				return false;
		return true;
	}

	private static JSONObject json(String text) {
		try {
			return (JSONObject) new JSONParser().parse(text);
		} catch (Exception e) {
			return null;
		}
	}

	/** Each multipart part as {name, filename, content}, read as ISO-8859-1 so that a length is a byte count. */
	private static List<String[]> parts(String contentType, byte[] body) {
		List<String[]> parts = new ArrayList<>();
		if (contentType == null || !contentType.contains("boundary="))
			return parts;
		String boundary = "--" + contentType.replaceAll(".*boundary=([^;]+).*", "$1");
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0 || !part.endsWith("\r\n"))
				continue;
			String head = part.substring(0, split);
			parts.add(new String[] { param(head, "name"), param(head, "filename"), part.substring(split + 4, part.length() - 2) });
		}
		return parts;
	}

	private static String param(String head, String key) {
		Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return matcher.find() ? matcher.group(1) : null;
	}

	private static void reply(HttpExchange exchange, int status, boolean answer) throws IOException {
		byte[] bytes = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
