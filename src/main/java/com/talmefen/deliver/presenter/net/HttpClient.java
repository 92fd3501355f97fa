/*
 * Sends each call to the server as a URL-encoded key=value body on a new thread and hands the
 * reply back on the main thread. Every public method names a path under the base_url string and
 * passes its parameters to request as key/value pairs. The caller's flag comes back unchanged, so
 * one CallBack can tell its requests apart. Only a reply whose code is 0 reaches dataBack, with
 * its data element; any other code shows that reply's msg as a toast, and an exception anywhere in
 * the exchange shows the fixed error text.
 */
package com.talmefen.deliver.presenter.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talmefen.deliver.R;
import com.talmefen.deliver.mode.utils.MyGsonUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Replies' data go to callBack.dataBack(data, flag); a refusal's msg is shown. */
public class HttpClient {
  private final Context context;

  public interface CallBack {
    void dataBack(Object bundle, int flag);
  }

  private HttpClient(Context context) {
    // Keeps the application context, so a client still held by the worker thread does not keep the
    // calling activity alive.
    this.context = context.getApplicationContext();
  }

  /**
   * Each call builds a new client, and clients share no state.
   */
  public static HttpClient getInstance(Context context) {
    return new HttpClient(context);
  }

  public void getUserInfo(CallBack callBack, int flag) {
    request("rider/info", callBack, flag);
  }

  /**
   * bank_type goes out as its decimal text, like every number sent by these methods.
   */
  public void balanceWithdrawal(String prices, String name, int bank_type, CallBack callBack, int flag) {
    request("rider/withdrawal", callBack, flag, "prices", prices, "name", name, "bank_type", "" + bank_type);
  }

  public void getCashList(CallBack callBack, int flag) {
    request("rider/withdrawals", callBack, flag);
  }

  public void getTransactionList(CallBack callBack, int flag) {
    request("rider/transactions", callBack, flag);
  }

  /** type 0: the orders open to take; 1: the rider's own. */
  public void getOrderList(int type, CallBack callBack, int flag) {
    request("order/list", callBack, flag, "type", "" + type);
  }

  public void getOrderDetail(int id, CallBack callBack, int flag) {
    request("order/detail", callBack, flag, "id", "" + id);
  }

  public void changeOrderState(int id, int state, CallBack callBack, int flag) {
    request("order/state", callBack, flag, "id", "" + id, "state", "" + state);
  }

  public void cancelOrder(int id, CallBack callBack, int flag) {
    request("order/cancel", callBack, flag, "id", "" + id);
  }

  /**
   * params must alternate key and value; an odd count throws inside the try, so it ends as the
   * network error toast.
   */
  private void request(String path, CallBack callBack, int flag, String... params) {
    // The URL is built on the calling thread, before the worker starts.
    String url = context.getString(R.string.base_url) + path;
    new Thread(() -> {
      JsonObject reply = null;
      try {
        StringBuilder body = new StringBuilder();
        // For ("id", "4", "state", "2") the body becomes id=4&state=2& with the trailing ampersand
        // kept; only values are encoded, not keys.
        for (int i = 0; i < params.length; i += 2) {
          body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        // Writing to the output stream of a connection with doOutput set sends the request as a
        // POST.
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        reply = MyGsonUtil.getBeanByJson(new String(connection.getInputStream().readAllBytes(), "UTF-8"), JsonObject.class);
      } catch (Exception ignored) {
        // reply stays null: shown as a network error
      }
      // Copies reply into a local that is never reassigned, so the main-thread lambda may capture
      // it.
      JsonObject result = reply;
      // Posting through a main-looper Handler runs the toast and dataBack on the UI thread, where
      // callers may touch views.
      new Handler(Looper.getMainLooper()).post(() -> {
        if (result == null || result.get("code").getAsInt() != 0) {
          Toast.makeText(context, result == null ? "网络错误" : result.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
        } else {
          // data is passed as a JsonElement, which callers parse by its text through MyGsonUtil.
          callBack.dataBack(result.get("data"), flag);
        }
      });
    }).start();
  }
}
