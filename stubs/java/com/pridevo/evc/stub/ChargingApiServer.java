// Stand-in for the charging backend of api/Api.kt (a server that commands chargers), named in the
// README. It runs on loopback with the JDK's HttpServer, keeps customers, tokens, credits and
// connector statuses in memory and reads its stations from src/main/res/raw/locations.json (each
// connector's extra "status" field is its starting status); each answer is computed from the
// request and that state. Errors answer an HTTP error code with {"result": "<message>"}.
// Connector statuses are OCPP's (utils/Globals.kt); charging-point-connectors/{id} takes a
// connector's "id", start-charging and stop-charging its "connectorId", as the app sends them.
// Distances are kilometres, "1.2 km". The gateway is reached as GATEWAY_HOST (the trusted address
// that runs and tests set), the cloud under any other host name, such as localhost.
package com.pridevo.evc.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ChargingApiServer {

    /** Connector statuses (OCPP names, as in utils/Globals.kt) from which a start is accepted. */
    /** The host name under which the ChargeGate gateway is reached. */
    public static final String GATEWAY_HOST = "127.0.0.1";

    private static final List<String> STARTABLE = List.of("Available", "Preparing", "Reserved");

    private static class Customer {
        int id;
        String email, name, password;
        int status;
        double balance;
    }

    private static class Conn {
        JsonObject json;
        double price;
        String status, statusTime = Instant.now().toString();
        int customerId;
        long sessionStart;
        String kwh, cost;
    }

    private static class HttpError extends Exception {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonArray stations;
    private final Map<Integer, Conn> connectors = new HashMap<>();
    private final Map<Integer, Customer> customers = new HashMap<>();
    private final Map<String, Customer> tokens = new HashMap<>();
    private int transactions;
    private HttpServer server;

    public ChargingApiServer() throws IOException {
        this("src/main/res/raw/locations.json");
    }

    public ChargingApiServer(String locationsJson) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(locationsJson)), StandardCharsets.UTF_8);
        stations = JsonParser.parseString(text).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("items");
        for (JsonElement s : stations) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("connectors")) {
                Conn conn = new Conn();
                conn.json = c.getAsJsonObject();
                conn.price = s.getAsJsonObject().get("price").getAsDouble();
                conn.status = conn.json.get("status").getAsString();
                connectors.put(conn.json.get("id").getAsInt(), conn);
            }
        }
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChargingApiServer api = args.length > 1 ? new ChargingApiServer(args[1]) : new ChargingApiServer();
        api.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.baseUrl());
    }

    // One dispatcher thread (no executor is set) runs every exchange, so the state needs no locks.
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement answer;
        try {
            answer = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring("/api/".length()));
        } catch (HttpError e) {
            code = e.code;
            answer = result(e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = result("Bad request: " + e);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange ex, String call) throws HttpError, IOException {
        String[] part = call.split("/");
        if (call.equals("GET network-mode")) return networkMode(ex);
        if (call.equals("POST locations/search")) return search(ex);
        if (call.startsWith("GET charging-point-connectors/") && part.length == 2)
            return connectorStatus(connector(Integer.parseInt(part[1])));
        if (call.equals("POST start-charging")) return startCharging(customer(ex), body(ex));
        if (call.equals("POST stop-charging")) return stopCharging(customer(ex), body(ex));
        if (call.equals("POST customers/login")) return login(body(ex));
        if (call.equals("POST customers")) return register(body(ex));
        if (call.equals("POST customers/add-credits")) return addCredits(customer(ex), body(ex));
        if (call.startsWith("GET customers/") && part.length == 3 && part[2].equals("credits"))
            return credits(own(customer(ex), Integer.parseInt(part[1])));
        throw new HttpError(404, "No endpoint " + call);
    }

    // Requests addressed to the gateway's host come through the ChargeGate Wi-Fi: the gateway
    // answers for its station with a message. The cloud (any other host name) answers only a known
    // customer, with that customer's id and token and no message.
    private JsonElement networkMode(HttpExchange ex) throws HttpError {
        boolean gateway = GATEWAY_HOST.equals(ex.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", ""));
        Customer c = gateway ? tokens.get(bearer(ex)) : customer(ex);
        JsonObject station = station(stations.get(0).getAsJsonObject(), null, null);
        JsonObject item = new JsonObject();
        item.addProperty("customerId", c == null ? 0 : c.id);
        item.addProperty("token", c == null ? "" : bearer(ex));
        item.add("location", station);
        JsonObject answer = envelope(item);
        answer.getAsJsonObject("data").addProperty("result", "success");
        if (gateway) answer.addProperty("result", "Connected to the ChargeGate of " + station.get("name").getAsString());
        return answer;
    }

    // A connector matches when it passes every filter; a station is kept when at least one of its
    // connectors matches, and only its matching connectors are listed.
    private JsonElement search(HttpExchange ex) throws HttpError, IOException {
        JsonObject req = body(ex);
        String header = ex.getRequestHeaders().getFirst("X-CUSTOMER-LATLONG");
        double[] from = header == null || header.isEmpty() ? null : latLng(header);
        JsonArray filters = req.has("filters") ? req.getAsJsonArray("filters") : new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement s : stations) {
            JsonArray kept = new JsonArray();
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("connectors")) {
                if (matches(c.getAsJsonObject(), filters)) kept.add(c);
            }
            if (kept.size() > 0) found.add(station(s.getAsJsonObject(), kept, from));
        }
        String field = req.has("sortField") ? req.get("sortField").getAsString() : "name";
        Comparator<JsonObject> order;
        if (field.equals("distance")) order = Comparator.comparingDouble(s -> km(s, from));
        else if (field.equals("price") || field.equals("id")) order = Comparator.comparingDouble(s -> s.get(field).getAsDouble());
        else if (field.equals("name")) order = Comparator.comparing(s -> s.get("name").getAsString());
        else throw new HttpError(400, "Unknown sortField " + field);
        if (req.has("sortOrder") && req.get("sortOrder").getAsString().equals("desc")) order = order.reversed();
        found.sort(order);
        int offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
        int rows = req.has("rows") ? req.get("rows").getAsInt() : 10000;
        JsonArray items = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + rows; i++) items.add(found.get(i));
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private boolean matches(JsonObject connector, JsonArray filters) throws HttpError {
        for (JsonElement f : filters) {
            JsonObject filter = f.getAsJsonObject();
            String rule = filter.get("field").getAsString() + " " + filter.get("operator").getAsString();
            JsonElement value = filter.get("value");
            double power = connector.get("maxPower").getAsDouble();
            boolean ok;
            if (rule.equals("connectorType in")) ok = value.getAsJsonArray().contains(connector.get("connectorType"));
            else if (rule.equals("connectorMaxPower gte")) ok = power >= value.getAsDouble();
            else if (rule.equals("connectorMaxPower lte")) ok = power <= value.getAsDouble();
            else throw new HttpError(400, "Unknown filter " + rule);
            if (!ok) return false;
        }
        return true;
    }

    /** A copy of a station with the given connectors (all when null), their live statuses and
     * its distance in km from the given point (the file's distance when null). */
    private JsonObject station(JsonObject s, JsonArray kept, double[] from) {
        JsonObject copy = s.deepCopy();
        JsonArray list = kept == null ? copy.getAsJsonArray("connectors") : kept.deepCopy();
        for (JsonElement c : list) {
            c.getAsJsonObject().addProperty("status", connectors.get(c.getAsJsonObject().get("id").getAsInt()).status);
        }
        copy.add("connectors", list);
        if (from != null) {
            copy.addProperty("distance", String.format(Locale.ROOT, "%.1f km", km(s, from)));
        }
        return copy;
    }

    /** Haversine distance in km from the given point, or the file's distance when there is none. */
    private static double km(JsonObject station, double[] a) {
        if (a == null) return Double.parseDouble(station.get("distance").getAsString().split(" ")[0]);
        double[] b = latLng(station.get("latLong").getAsString());
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    private static double[] latLng(String text) {
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private Conn connector(int id) throws HttpError {
        Conn c = connectors.get(id);
        if (c == null) throw new HttpError(404, "Unknown connector " + id);
        return c;
    }

    /** ChargingRequest.connectorId is a connector's "connectorId", not its "id". */
    private Conn byConnectorId(JsonObject req) throws HttpError {
        int wanted = req.get("connectorId").getAsInt();
        for (Conn c : connectors.values()) {
            if (c.json.get("connectorId").getAsInt() == wanted) return c;
        }
        throw new HttpError(404, "Unknown connector " + wanted);
    }

    // While charging, kWh and price grow with the time since the start at the connector's maximum
    // power; after a stop they keep the finished session's values until the next start.
    private JsonElement connectorStatus(Conn c) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"chargePointId", "connectorId", "connectorType", "id"}) {
            item.add(key, c.json.get(key));
        }
        boolean charging = c.status.equals("Charging");
        if (charging && c.sessionStart > 0) session(c);
        item.addProperty("currCurrent", charging ? c.json.get("maxCurrent").getAsString() : "0");
        item.addProperty("currCustomerId", c.customerId);
        item.addProperty("currPower", c.kwh);
        item.addProperty("currPrice", c.cost);
        item.addProperty("currStatus", c.status);
        item.addProperty("currStatusTime", c.statusTime);
        item.addProperty("locationId", c.json.get("locationId").getAsString());
        item.addProperty("maxCurrent", c.json.get("maxCurrent").getAsInt());
        item.addProperty("maxPower", c.json.get("maxPower").getAsDouble());
        return envelope(item);
    }

    private double session(Conn c) {
        double hours = (System.currentTimeMillis() - c.sessionStart) / 3_600_000.0;
        double kwh = hours * c.json.get("maxPower").getAsDouble();
        c.kwh = String.format(Locale.ROOT, "%.2f", kwh);
        c.cost = String.format(Locale.ROOT, "%.2f", kwh * c.price);
        return kwh * c.price;
    }

    private void setStatus(Conn c, String status) {
        c.status = status;
        c.statusTime = Instant.now().toString();
    }

    private JsonElement startCharging(Customer who, JsonObject req) throws HttpError {
        Conn c = byConnectorId(req);
        if (!STARTABLE.contains(c.status)) return result("Connector is " + c.status + ", charging cannot start");
        setStatus(c, "Charging");
        c.customerId = who.id;
        c.sessionStart = System.currentTimeMillis();
        c.kwh = "0.00";
        c.cost = "0.00";
        return result("success");
    }

    private JsonElement stopCharging(Customer who, JsonObject req) throws HttpError {
        Conn c = byConnectorId(req);
        if (!c.status.equals("Charging")) return result("Connector is not charging");
        if (c.customerId != who.id) return result("Connector is charging for another customer");
        who.balance -= session(c);
        setStatus(c, "Available");
        c.customerId = 0;
        c.sessionStart = 0;
        return result("success");
    }

    private JsonElement login(JsonObject req) throws HttpError {
        Customer c = byEmail(req.get("email").getAsString());
        if (c == null) throw new HttpError(401, "Unknown e-mail");
        if (!c.password.equals(req.get("password").getAsString())) throw new HttpError(401, "Wrong password");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", c.id);
        answer.addProperty("token", newToken(c));
        return answer;
    }

    private JsonElement register(JsonObject req) throws HttpError {
        String email = req.get("email").getAsString().trim();
        if (email.isEmpty() || req.get("password").getAsString().isEmpty())
            throw new HttpError(400, "E-mail and password are required");
        if (byEmail(email) != null) throw new HttpError(409, "E-mail already registered");
        Customer c = new Customer();
        c.id = customers.size() + 1;
        c.email = email;
        c.name = req.get("name").getAsString();
        c.password = req.get("password").getAsString();
        c.status = req.has("status") ? req.get("status").getAsInt() : 1;
        customers.put(c.id, c);
        JsonObject item = new JsonObject();
        item.addProperty("email", c.email);
        item.addProperty("id", c.id);
        item.addProperty("name", c.name);
        item.addProperty("token", newToken(c));
        item.addProperty("status", c.status);
        return envelope(item);
    }

    /** GetFundsItem.balance is an Int: whole units, rounded. */
    private JsonElement credits(Customer c) {
        JsonObject customer = new JsonObject();
        customer.addProperty("email", c.email);
        customer.addProperty("id", c.id);
        customer.addProperty("name", c.name);
        customer.addProperty("password", "");
        customer.addProperty("status", c.status);
        JsonObject item = new JsonObject();
        item.addProperty("balance", Math.round(c.balance));
        item.addProperty("currency", 1);
        item.add("customer", customer);
        item.addProperty("id", c.id);
        return envelope(item);
    }

    private JsonElement addCredits(Customer who, JsonObject req) throws HttpError {
        Customer c = own(who, req.get("customerId").getAsInt());
        double amount = req.get("balance").getAsDouble();
        if (amount <= 0) throw new HttpError(400, "The amount must be positive");
        c.balance += amount;
        JsonObject answer = new JsonObject();
        answer.addProperty("id", ++transactions);
        answer.addProperty("customerId", c.id);
        answer.addProperty("balance", c.balance);
        answer.addProperty("currency", req.has("currency") ? req.get("currency").getAsInt() : 1);
        return answer;
    }

    private Customer byEmail(String email) {
        for (Customer c : customers.values()) {
            if (c.email.equalsIgnoreCase(email.trim())) return c;
        }
        return null;
    }

    private String newToken(Customer c) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, c);
        return token;
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    private Customer customer(HttpExchange ex) throws HttpError {
        String token = bearer(ex);
        if (token.isEmpty()) throw new HttpError(401, "Missing token");
        Customer c = tokens.get(token);
        if (c == null) throw new HttpError(401, "Unknown token");
        return c;
    }

    private static Customer own(Customer who, int customerId) throws HttpError {
        if (who.id != customerId) throw new HttpError(403, "Not this customer's account");
        return who;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The {"data": {"item": ...}} envelope of ConnectorStatusResponse, ResponseData and GetFundsResponse. */
    private static JsonObject envelope(JsonObject item) {
        JsonObject data = new JsonObject();
        data.add("item", item);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject result(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", message);
        return answer;
    }
}
