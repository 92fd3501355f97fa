// Stand-in for the rider backend, which can't be had here: the data file's rider, orders and
// records kept in memory. Replies {"code":0,"data":...}, or {"code":1,"msg":...} when refused.
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Server parses each request's form-encoded body into a parameter map, and `answer` dispatches on
 * the URL path. Before dispatching, every call scans the orders, collecting those whose state
 * matches the `type` filter and picking out the one whose id matches. Withdrawals and order steps
 * change the rider's money in place and append records to the data's lists. A thrown
 * `IllegalStateException` becomes a refusal carrying its message. Orders move one state at a time
 * up to 3, and cancelling resets a taken order to 0. `handle` is synchronized, so requests change
 * the shared JSON one at a time.
 */
public class Server {
  private static final String[] RIDER_KEYS = {"rider_name", "rider_phone", "rider_label", "rider_type"};

  private final JsonObject data;
  private final JsonObject rider;

  private Server(String dataFile) throws IOException {
    data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
    rider = data.getAsJsonObject("rider");
  }

  public static HttpServer start(String dataFile, int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", new Server(dataFile)::handle);
    http.start();
    return http;
  }

  public static void main(String[] args) throws IOException {
    start(args[0], Integer.parseInt(args[1]));
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> params = new HashMap<>();
    for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
      String[] kv = pair.split("=", 2);
      params.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
    }
    JsonObject reply = new JsonObject();
    try {
      reply.add("data", answer(exchange.getRequestURI().getPath(), params, System.currentTimeMillis()));
      reply.addProperty("code", 0);
    } catch (IllegalStateException refused) {
      reply.addProperty("code", 1);
      reply.addProperty("msg", refused.getMessage());
    }
    byte[] body = reply.toString().getBytes(UTF_8);
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }

  private JsonElement answer(String path, Map<String, String> params, long now) {
    JsonArray list = new JsonArray();
    JsonObject order = null;
    for (JsonElement each : data.getAsJsonArray("orders")) {
      JsonObject o = each.getAsJsonObject();
      // type 1: the rider's own orders, the taken ones; 0: the open ones.
      if ("1".equals(params.get("type")) == get(o, "state") > 0) {
        list.add(o);
      }
      if (o.get("id").getAsString().equals(params.get("id"))) {
        order = o;
      }
    }
    switch (path) {
      case "/rider/info":
        return rider;
      case "/rider/withdrawal":
        if (params.get("prices").isEmpty()) {
          throw new IllegalStateException("请输入提现金额");
        }
        BigDecimal amount = new BigDecimal(params.get("prices"));
        if (amount.signum() <= 0) {
          throw new IllegalStateException("提现金额必须大于0");
        } else if (amount.compareTo(rider.get("rider_money").getAsBigDecimal()) > 0) {
          throw new IllegalStateException("余额不足");
        }
        addMoney(amount.negate());
        record("withdrawals", "提现-" + params.get("name"), "-" + amount);
        record("transactions", "提现", "-" + amount);
        return rider;
      case "/rider/withdrawals":
      case "/rider/transactions":
        return data.get(path.substring(7));
      case "/order/list":
        return list;
      case "/order/detail":
        order.addProperty("expect_left", Math.max(0, get(order, "expect_time") - now) / 1000);
        order.addProperty("cancel_left", Math.max(0, get(order, "cancel_time") - now) / 1000);
        return order;
      case "/order/cancel":
        if (get(order, "state") != 1 || now > get(order, "cancel_time")) {
          throw new IllegalStateException("已取货或超过取消时间，不能取消");
        }
        for (String key : RIDER_KEYS) {
          order.remove(key);
        }
        order.addProperty("state", 0);
        order.remove("cancel_time");
        return order;
      case "/order/state":
        return advance(order, Integer.parseInt(params.get("state")), now);
      default:
        throw new IllegalStateException(path);
    }
  }

  /** Takes the order (step 1), picks it up (2) or delivers it (3): only the next step. */
  private JsonObject advance(JsonObject order, int step, long now) {
    if (step != get(order, "state") + 1 || step > 3) {
      throw new IllegalStateException("订单状态已变化，请刷新");
    }
    if (step == 1) {
      for (String key : RIDER_KEYS) {
        order.add(key, rider.get(key));
      }
      order.addProperty("take_time", now);
      order.addProperty("cancel_time", now + get(data, "cancel_seconds") * 1000);
      order.addProperty("expect_time", now + get(data, "deliver_minutes") * 60000);
    } else if (step == 2) {
      order.addProperty("cc_time", now());
    } else {
      addMoney(order.get("income").getAsBigDecimal());
      order.addProperty("finish_time", now());
      record("transactions", "订单收入-" + order.get("order_number").getAsString(), "+" + order.get("income").getAsString());
      String slot = "专职".equals(rider.get("rider_type").getAsString()) ? "full_time_rider_" : "part_time_rider_";
      order.add(slot + "name", rider.get("rider_name"));
      order.addProperty(slot + "use_time", (now - get(order, "take_time")) / 60000 + "分钟");
    }
    order.addProperty("state", step);
    return order;
  }

  private void addMoney(BigDecimal amount) {
    rider.addProperty("rider_money", rider.get("rider_money").getAsBigDecimal().add(amount).toPlainString());
  }

  private void record(String list, String title, String money) {
    JsonObject record = new JsonObject();
    record.addProperty("title", title);
    record.addProperty("money", money);
    record.addProperty("time", now());
    data.getAsJsonArray(list).add(record);
  }

  private static long get(JsonObject object, String key) {
    return object.has(key) ? object.get(key).getAsLong() : 0;
  }

  private static String now() {
    return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
  }
}
