/*
 * Stand-in for the app's news backend (not project code): a small HTTP server on 127.0.0.1 that
 * serves every endpoint the app's NewsApi names, from the data file
 * /newsserver/news-data.json, plus placeholder PNGs for the images that data names.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's news backend. Usage:
 * <pre>
 *   NewsServer server = new NewsServer(0);   // 0 = any free port
 *   server.start();
 *   String baseUrl = server.getBaseUrl();    // "http://127.0.0.1:PORT/"
 *   ...
 *   server.stop();
 * </pre>
 * The port is bound in the constructor, so getPort() and getBaseUrl() are valid before start().
 * Answers are JSON with status 1 and data; a refused comment or vote is an HTTP 200 with status 0
 * and a Serbian message; an unknown id is an HTTP 404 with status 0.
 */
public final class NewsServer {

    private static final int DEFAULT_PORT = 8080;

    private final HttpServer mServer;
    private final String mBaseUrl;
    private final NewsStore mStore;
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> mImages = new ConcurrentHashMap<>();
    private ExecutorService mExecutor;

    public NewsServer(int port) {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            mServer = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String host = loopback.getHostAddress();
        if (loopback instanceof Inet6Address) {
            host = "[" + host + "]";
        }
        mBaseUrl = "http://" + host + ":" + mServer.getAddress().getPort() + "/";
        mStore = new NewsStore(mBaseUrl);
        mServer.createContext("/", this::handle);
    }

    public synchronized void start() {
        mExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "news-server");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    public synchronized void stop() {
        mServer.stop(0);
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", to be used as the app's base URL. */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        NewsServer server = new NewsServer(port);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.getBaseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());

            if (path.startsWith("/images/")) {
                requireMethod(method, "GET");
                serveImage(exchange, path.substring(1));
                return;
            }
            if (path.equals("/api/commentinsert") || path.equals("/api/commentvote")) {
                requireMethod(method, "POST");
                byte[] body = exchange.getRequestBody().readAllBytes();
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else {
                requireMethod(method, "GET");
            }

            JsonObject answer;
            switch (path) {
                case "/api/categories-v2":
                    answer = mStore.categories();
                    break;
                case "/api/homepage":
                    answer = mStore.homepage();
                    break;
                case "/api/latest":
                    answer = mStore.latest(page(params));
                    break;
                case "/api/videos":
                    answer = mStore.videos(page(params));
                    break;
                case "/api/category":
                    answer = mStore.category(requireInt(params, "id"), page(params));
                    break;
                case "/api/tag":
                    answer = mStore.tag(requireInt(params, "tag"), page(params));
                    break;
                case "/api/author":
                    answer = mStore.author(requireInt(params, "id"), page(params));
                    break;
                case "/api/search":
                    answer = mStore.search(params.get("search_parameter"), page(params));
                    break;
                case "/api/newsdetails":
                    answer = mStore.newsDetails(requireInt(params, "id"));
                    break;
                case "/api/comments":
                    answer = mStore.comments(requireInt(params, "id"));
                    break;
                case "/api/commentinsert":
                    answer = mStore.insertComment(params.get("news"), params.get("reply_id"),
                            params.get("name"), params.get("email"), params.get("content"));
                    break;
                case "/api/commentvote":
                    answer = mStore.voteComment(params.get("comment"), params.get("vote"));
                    break;
                case "/api/weather":
                    answer = mStore.weather();
                    break;
                case "/api/exchange":
                    answer = mStore.exchange();
                    break;
                case "/api/horoscope":
                    answer = mStore.horoscope();
                    break;
                case "/api/newswebview":
                    send(exchange, 200, "text/html; charset=utf-8",
                            mStore.newsWebView(requireInt(params, "id")).getBytes(StandardCharsets.UTF_8));
                    return;
                default:
                    throw new NewsStore.ApiException(404, "Stranica ne postoji.");
            }
            sendJson(exchange, 200, answer);
        } catch (NewsStore.ApiException e) {
            sendJson(exchange, e.mHttpCode, NewsStore.refuse(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, NewsStore.refuse("Greška na serveru."));
        } finally {
            exchange.close();
        }
    }

    private static void requireMethod(String method, String expected) {
        if (!expected.equals(method)) {
            throw new NewsStore.ApiException(405, "Metod " + method + " nije dozvoljen.");
        }
    }

    /** A missing page means the first one; a page that is not a number is refused. */
    private static int page(Map<String, String> params) {
        String value = params.get("page");
        if (value == null || value.isEmpty()) {
            return 1;
        }
        int page = NewsStore.parseIntOr(value, Integer.MIN_VALUE);
        if (page == Integer.MIN_VALUE) {
            throw new NewsStore.ApiException(400, "Neispravan parametar page.");
        }
        return page;
    }

    private static int requireInt(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new NewsStore.ApiException(400, "Nedostaje parametar " + name + ".");
        }
        int number = NewsStore.parseIntOr(value, Integer.MIN_VALUE);
        if (number == Integer.MIN_VALUE) {
            throw new NewsStore.ApiException(400, "Neispravan parametar " + name + ".");
        }
        return number;
    }

    /** Decodes "a=1&b=x+y" (query string or form body); the first value of a repeated key wins. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
        return params;
    }

    private void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- placeholder images ----

    private void serveImage(HttpExchange exchange, String path) throws IOException {
        // The app asks for news images as .webp (NewsListItem.getImage); the data names them .png.
        path = path.replace(".webp", ".png");
        if (!mStore.hasImage(path)) {
            throw new NewsStore.ApiException(404, "Slika ne postoji.");
        }
        byte[] png = mImages.computeIfAbsent(path, NewsServer::placeholderPng);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
        send(exchange, 200, "image/png", png);
    }

    /** A plain PNG in one colour picked from the path; logos are wide and low, the rest 16:9. */
    private static byte[] placeholderPng(String path) {
        boolean logo = path.startsWith("images/logos/");
        boolean icon = path.startsWith("images/weather/") || path.startsWith("images/flags/")
                || path.startsWith("images/horoscope/");
        int width = logo ? 240 : icon ? 64 : 320;
        int height = logo ? 64 : icon ? 64 : 180;
        float hue = (path.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f) & 0xffffff;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
