/*
 * Stand-in for the remote sorting API at http://garbage-api.example/thirdparty/laji, which cannot be
 * reached from here. Run it alone with `java stubs/api/GarbageApi.java <port>` and point the app's
 * HTTP proxy at it (http.proxyHost=127.0.0.1, http.proxyPort=<port>). It answers POST
 * /thirdparty/laji with form field name from the table below: code 200 with every entry whose name
 * contains the given name, 404 with an empty newslist when none does, 400 when name is missing.
 */
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import static java.nio.charset.StandardCharsets.UTF_8;

public class GarbageApi {

    /** name, type (0 可回收物, 1 有害物, 2 湿垃圾, 3 干垃圾), explain, contain. */
    static final String[][] TABLE = {
            {"报纸", "0", "可回收物是适宜回收、可循环利用的生活废弃物。", "废纸、塑料、玻璃、金属、织物"},
            {"易拉罐", "0", "可回收物是适宜回收、可循环利用的生活废弃物。", "废纸、塑料、玻璃、金属、织物"},
            {"电池", "1", "有害物是对人体健康或自然环境有害的生活废弃物。", "电池、灯管、过期药品、油漆"},
            {"过期药品", "1", "有害物是对人体健康或自然环境有害的生活废弃物。", "电池、灯管、过期药品、油漆"},
            {"剩饭剩菜", "2", "湿垃圾是易腐烂的生物质生活废弃物。", "剩菜剩饭、果皮、菜叶、蛋壳"},
            {"水果皮", "2", "湿垃圾是易腐烂的生物质生活废弃物。", "剩菜剩饭、果皮、菜叶、蛋壳"},
            {"纸巾", "3", "干垃圾是除以上三类之外的其他生活废弃物。", "纸巾、尘土、烟头、一次性餐具"},
            {"牙签", "3", "干垃圾是除以上三类之外的其他生活废弃物。", "纸巾、尘土、烟头、一次性餐具"},
    };

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/thirdparty/laji", exchange -> {
            String name = null;
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equals("name")) {
                    name = URLDecoder.decode(keyValue[1], UTF_8);
                }
            }
            boolean missing = name == null || name.isEmpty();
            StringBuilder newslist = new StringBuilder();
            for (String[] row : TABLE) {
                if (!missing && row[0].contains(name)) {
                    newslist.append(newslist.length() == 0 ? "" : ",").append(String.format(
                            "{\"name\":\"%s\",\"type\":%s,\"explain\":\"%s\",\"contain\":\"%s\"}", (Object[]) row));
                }
            }
            int code = missing ? 400 : newslist.length() == 0 ? 404 : 200;
            String msg = code == 200 ? "success" : code == 400 ? "name missing" : "not found";
            byte[] body = String.format("{\"code\":%d,\"msg\":\"%s\",\"newslist\":[%s]}", code, msg, newslist)
                    .getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
