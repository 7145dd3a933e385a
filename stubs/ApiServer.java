/*
 * A stand-in for the eWards server, which cannot be had here: it serves the outlet in
 * stubs/outlet.tsv and the images in stubs/img, and takes ratings and comments.
 * Run from the project's root: java stubs/ApiServer.java 8080 (port 0 takes a free one).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    static final int OUTLET_ID = 12, STRUCTURE_ID = 3;
    static final Path DIR = Path.of("stubs");
    static final List<String[]> specialities = new ArrayList<>();
    static final List<String> photos = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("outlet.tsv"))) {
            String[] row = line.split("\t", -1);
            if (row[0].equals("speciality")) specialities.add(row);
            else if (row[0].equals("photo")) photos.add(row[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/outlet", exchange -> send(exchange, 200, "application/json", outlet(exchange).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/send_rating", exchange -> send(exchange, 200, "application/json",
                sendRating(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/img/", exchange -> {
            Path file = DIR.resolve("img").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) send(exchange, 200, "image/png", Files.readAllBytes(file));
            else send(exchange, 404, "text/plain", new byte[0]);
        });
        server.start();
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static synchronized String outlet(HttpExchange exchange) {
        String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
        List<String> rows = new ArrayList<>();
        for (String[] s : specialities) {
            rows.add("{\"id\":" + s[1] + ",\"outlet_id\":" + OUTLET_ID + ",\"structure_id\":" + STRUCTURE_ID
                    + ",\"name\":" + quote(s[2]) + ",\"speciality_col_image_permission\":" + quote(s[3])
                    + ",\"speciality_color_value\":" + quote(s[4]) + ",\"speciality_image_value\":" + quote(s[5].isEmpty() ? "" : images + s[5])
                    + ",\"image\":" + quote(images + s[6]) + ",\"rating_permission\":" + s[7] + ",\"speciality_rating_show_hide\":" + s[8]
                    + ",\"comment_permission\":" + s[9] + ",\"rating\":" + s[10] + ",\"countrating\":" + s[11]
                    + ",\"description\":" + quote(s[12]) + ",\"knowmore\":\"Rate it\",\"rating_heading\":\"Rate this\""
                    + ",\"comment_heading\":\"Your comment\",\"current_date\":" + quote(LocalDate.now().toString()) + "}");
        }
        List<String> pictures = new ArrayList<>();
        for (String photo : photos) pictures.add("{\"image\":" + quote(images + photo) + "}");
        return "{\"error\":false,\"message\":\"\",\"data\":{\"specialities\":" + rows + ",\"photos\":" + pictures + "}}";
    }

    /** Records a rating or a comment; a rating updates that speciality's average and count. */
    static synchronized String sendRating(Map<String, String> form) {
        String[] speciality = null;
        for (String[] s : specialities) {
            if (s[1].equals(form.get("speciality_id")) && String.valueOf(OUTLET_ID).equals(form.get("outlet_id"))
                    && String.valueOf(STRUCTURE_ID).equals(form.get("structure_id"))) speciality = s;
        }
        double rating = Double.parseDouble(form.getOrDefault("rating", "0"));
        String comment = form.getOrDefault("comment", "").trim();
        if (speciality == null) return reply(true, "Unknown speciality");
        if (rating <= 0 && comment.isEmpty()) return reply(true, "Give a rating or a comment");
        if (rating > 0) {
            int count = Integer.parseInt(speciality[11]);
            speciality[10] = String.valueOf((Double.parseDouble(speciality[10]) * count + rating) / (count + 1));
            speciality[11] = String.valueOf(count + 1);
        }
        if (!comment.isEmpty()) System.err.println("comment on speciality " + speciality[1] + ": " + comment);
        return reply(false, "Thank you for your feedback");
    }

    static String reply(boolean error, String message) {
        return "{\"error\":" + error + ",\"message\":" + quote(message) + "}";
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
