// Stand-in for the application server: on loopback, GET .../kind lists the items of a kind and POST .../kind stores
// one (a new one gets an id, a known id replaces), in Java-serialized objects. It starts with the items of data.txt.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    private final Map<String, Map<Object, Map>> items = new HashMap<>();
    private int lastId;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8070);
    }

    public static HttpServer start(int port) throws IOException {
        StandInServer store = new StandInServer();
        for (String line : Files.readAllLines(Path.of("stubs/server/data.txt"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] kindAndFields = line.split(" ", 2);
                Map item = new HashMap();
                for (String field : kindAndFields[1].split(";")) {
                    String[] keyAndValue = field.split("=", 2);
                    String[] keys = keyAndValue[0].split("\\.");
                    Map map = item;
                    for (int i = 0; i < keys.length - 1; i++) {
                        map = (Map) map.computeIfAbsent(keys[i], key -> new HashMap());
                    }
                    map.put(keys[keys.length - 1], keyAndValue[1]);
                }
                store.save(kindAndFields[0], item);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String kind = path.substring(path.lastIndexOf('/') + 1);
            Object answer;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
                    answer = store.save(kind, (Map) in.readObject());
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            } else {
                answer = new ArrayList<>(store.items.getOrDefault(kind, Map.of()).values());
            }
            exchange.sendResponseHeaders(200, 0);
            try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
                out.writeObject(answer);
            }
        });
        server.start();
        System.out.println("Stand-in server on " + server.getAddress());
        return server;
    }

    private Map save(String kind, Map item) {
        item.computeIfAbsent("id", key -> ++lastId);
        items.computeIfAbsent(kind, key -> new LinkedHashMap<>()).put(item.get("id"), item);
        return item;
    }
}
