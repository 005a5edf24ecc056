// Stand-in for the weather service's HTTP API, which can't be reached here: answers the three calls
// of the app's IDataSource (weather, forecast, uvi) from the cities in cities.csv.
// Run from the project's root: java stubs/weather/weatherstub/WeatherService.java [port]
package weatherstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherService {
    private static final long STEP = 3 * 3600;
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final List<String[]> cities = new ArrayList<>();

    private WeatherService(Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            if (!line.isBlank() && !line.startsWith("#")) cities.add(line.split(","));
        }
    }

    public static HttpServer start(int port, Path data) throws IOException {
        WeatherService service = new WeatherService(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of("stubs/weather/cities.csv"));
        System.out.println("Weather service stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        String units = query.getOrDefault("units", "standard");
        // Only a bare city name in q is matched; the real service also accepts a name with a
        // country code, and lookups by id or coordinates.
        String[] city = find(query.getOrDefault("q", ""));
        String body;
        int status = 200;
        // Any non-empty appid passes here, whereas the real service also answers 401 to keys it
        // does not know.
        if (query.getOrDefault("appid", "").isEmpty()) {
            status = 401;
            body = "{\"cod\":401,\"message\":\"Invalid API key\"}";
        } else if (call.equals("uvi")) {
            body = uvi(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
        } else if (city == null || !call.equals("weather") && !call.equals("forecast")) {
            status = 404;
            body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        } else {
            body = call.equals("weather") ? weather(city, units) : forecast(city, units);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String[] find(String name) {
        for (String[] city : cities) {
            if (city[0].equalsIgnoreCase(name.trim())) return city;
        }
        return null;
    }

    // The data holds degrees Celsius and metres per second; "standard" units are kelvin.
    private static double temperature(String celsius, String units) {
        double value = Double.parseDouble(celsius);
        return units.equals("metric") ? value : units.equals("imperial") ? value * 9 / 5 + 32 : value + 273.15;
    }

    private static double speed(String metresPerSecond, String units) {
        return Double.parseDouble(metresPerSecond) * (units.equals("imperial") ? 2.23694 : 1);
    }

    private static String condition(String id, String description, String icon) {
        return String.format("[{\"id\":%s,\"description\":\"%s\",\"icon\":\"%s\"}]", id, description, icon);
    }

    /**
     * Only coord, weather, main temp, pressure and humidity, wind speed and name are filled, while
     * the real answer carries more fields.
     */
    private static String weather(String[] c, String units) {
        return String.format(Locale.ROOT, "{\"coord\":{\"lat\":%s,\"lon\":%s},\"weather\":%s,\"main\":{\"temp\":%.2f,"
                        + "\"pressure\":%s,\"humidity\":%s},\"wind\":{\"speed\":%.2f},\"name\":\"%s\"}",
                c[1], c[2], condition(c[7], c[8], c[9]), temperature(c[3], units), c[5], c[4], speed(c[6], units), c[0]);
    }

    // One entry every three hours from the next full three hours on.
    private static String forecast(String[] c, String units) {
        long dt = (Instant.now().getEpochSecond() / STEP + 1) * STEP;
        List<String> list = new ArrayList<>();
        // There is one entry per item in the city's data, rather than the real service's forty
        // three-hour steps.
        for (String entry : c[11].split(";")) {
            String[] f = entry.split("/");
            list.add(String.format(Locale.ROOT, "{\"dt\":%d,\"main\":{\"temp\":%.2f},\"weather\":%s,\"dt_txt\":\"%s\"}",
                    dt, temperature(f[0], units), condition(f[1], f[2], f[3]), DT_TXT.format(Instant.ofEpochSecond(dt))));
            dt += STEP;
        }
        return "{\"list\":[" + String.join(",", list) + "],\"city\":{\"name\":\"" + c[0] + "\"}}";
    }

    /**
     * The UV value is the fixed one of the city nearest by squared degree difference, not one
     * measured at the given point.
     */
    private String uvi(double lat, double lon) {
        String[] nearest = cities.get(0);
        for (String[] city : cities) {
            if (distance(city, lat, lon) < distance(nearest, lat, lon)) nearest = city;
        }
        return String.format(Locale.ROOT, "{\"lat\":%s,\"lon\":%s,\"value\":%s}", lat, lon, nearest[10]);
    }

    private static double distance(String[] city, double lat, double lon) {
        return Math.pow(Double.parseDouble(city[1]) - lat, 2) + Math.pow(Double.parseDouble(city[2]) - lon, 2);
    }
}
