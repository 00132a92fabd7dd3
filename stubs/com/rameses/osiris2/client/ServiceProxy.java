// Stand-in for the platform's service proxy: lists and stores items of a kind on the server at app.host/app.context.
package com.rameses.osiris2.client;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class ServiceProxy {

    private static String address;
    private static boolean debug;

    public static void connect(Map env) {
        address = "http://" + env.get("app.host") + "/" + env.get("app.context") + "/";
        debug = Boolean.TRUE.equals(env.get("app.debug"));
    }

    public static List<Map> list(String kind) {
        return (List<Map>) call(kind, null);
    }

    public static Map save(String kind, Map item) {
        return (Map) call(kind, item);
    }

    private static Object call(String kind, Map item) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address + kind).openConnection();
            if (item != null) {
                connection.setDoOutput(true);
                try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
                    out.writeObject(item);
                }
            }
            try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
                return in.readObject();
            }
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
            throw new IllegalStateException("The server at " + address + " failed: " + e, e);
        }
    }
}
