/*
 * Drives the app's screens under Robolectric against stubs.Server, started on local port 8089 from
 * stubs/data.json anew for each test, so a withdrawal or delivery in one test does not carry over.
 * Replies come from a worker thread and are posted to the main looper, so the helpers poll with
 * waitFor, which sleeps and idles that looper until a condition holds. The tests cover listing and
 * opening orders, the wallet's balance and record lists, withdrawals, each step of an order, the
 * limits on cancelling, and the contact and copy buttons.
 */
package com.talmefen.deliver.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import com.talmefen.deliver.R;
import com.talmefen.deliver.mode.utils.EventBusUtil;
import com.talmefen.deliver.presenter.net.HttpClient;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import stubs.Server;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private HttpServer server;
  /**
   * Holds the last EventBusUtil received, and only while this test object is registered with
   * EventBus.
   */
  private EventBusUtil<?> event;

  @Before
  public void startServer() throws Exception {
    server = Server.start("stubs/data.json", 8089);
  }

  @After
  public void stopServer() {
    // Runs any replies already posted to the main looper before the server goes away.
    idle();
    server.stop(0);
  }

  @Subscribe
  public void onEvent(EventBusUtil<?> event) {
    this.event = event;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Gives up after 1000 tries of 10 ms, about ten seconds, by failing the assertion.
    for (int i = 0; !done.getAsBoolean(); i++) {
      assertTrue(i < 1000);
      Thread.sleep(10);
      // Idling runs the HttpClient callbacks posted to the main looper, which are what change the
      // views.
      idle();
    }
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Runs the main-thread work the click queued before the test reads the screen.
    idle();
  }

  private static boolean toast(String text) {
    return text.equals(ShadowToast.getTextOfLatestToast());
  }

  private static boolean rows(View list, int count) {
    return ((ListView) list).getCount() == count;
  }

  /**
   * The order id goes in as order_id; the wait ends once the given TextView has text, so the first
   * reply has been drawn.
   */
  private static <T extends Activity> T open(Class<T> type, int orderId, int shown) throws InterruptedException {
    T activity = Robolectric.buildActivity(type, new Intent().putExtra("order_id", orderId)).setup().get();
    waitFor(() -> !text(activity, shown).isEmpty());
    return activity;
  }

  private static OrderDetailsNewActivity order(int id) throws InterruptedException {
    return open(OrderDetailsNewActivity.class, id, R.id.tv_order_number);
  }

  @Test
  public void launcherListsOpenThenOwnOrdersAndOpensOne() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.talmefen.deliver");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    ListView list = main.findViewById(R.id.lv_order);
    // Expects one open order at first, then two of the rider's own orders after switching to
    // rbt_order.
    waitFor(() -> rows(list, 1));
    click(main, R.id.rbt_order);
    waitFor(() -> rows(list, 2));
    // Position 1 is the second of the rider's own orders, which must carry id 4.
    list.performItemClick(null, 1, 1);
    assertEquals(4, shadowOf(main).getNextStartedActivity().getIntExtra("order_id", 0));
  }

  @Test
  public void moneyTabAndRedPacketOpenWallet() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main, R.id.rbt_order);
    // With tab at 1, rbt_money checks rbtOrder again and opens the wallet, and the red packet
    // opens it a second time, giving the two starts checked below.
    click(main, R.id.rbt_money);
    click(main, R.id.img_red_packet);
    assertTrue(main.rbtOrder.isChecked());
    for (int i = 0; i < 2; i++) {
      assertEquals(MyWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void walletShowsBalanceAndSwitchesRecordLists() throws Exception {
    MyWalletActivity wallet = open(MyWalletActivity.class, 0, R.id.tv_balance);
    assertEquals("100.00", text(wallet, R.id.tv_balance));
    List<Fragment> lists = wallet.getSupportFragmentManager().getFragments();
    // Fragment 0 is the cash list with one row and fragment 1 the transaction list with two.
    waitFor(() -> rows(lists.get(0).getView(), 1) && rows(lists.get(1).getView(), 2));
    click(wallet, R.id.rbt_transaction_record);
    assertTrue(lists.get(0).isHidden() && !lists.get(1).isHidden());
  }

  private static void withdraw(MyWalletActivity wallet, String amount) {
    click(wallet, R.id.bt_get_cash);
    // Only the amount is filled; the name stays empty and the spinner keeps its default position.
    ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_prices).setText(amount);
    ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
  }

  @Test
  public void withdrawalAboveBalanceRefusedThenOneLowersIt() throws Exception {
    // Registering is what lets onEvent record the event checked at the end.
    EventBus.getDefault().register(this);
    MyWalletActivity wallet = open(MyWalletActivity.class, 0, R.id.tv_balance);
    // Against the data's balance of 100.00, 100.01 is refused with the server's msg, while 30
    // leaves 70.00 and adds a second row to the cash list.
    withdraw(wallet, "100.01");
    waitFor(() -> toast("余额不足"));
    withdraw(wallet, "30");
    View cash = wallet.getSupportFragmentManager().getFragments().get(0).getView();
    waitFor(() -> text(wallet, R.id.tv_balance).equals("70.00") && rows(cash, 2));
    assertTrue(toast("提交成功"));
    assertEquals(10002, event.code);
    assertEquals(true, event.data);
    EventBus.getDefault().unregister(this);
  }

  @Test
  public void deliveredOrderShowsItsFields() throws Exception {
    OrderDetailsNewActivity detail = order(4);
    assertEquals("订单号：A0803", text(detail, R.id.tv_order_number));
    assertEquals("陈晨", text(detail, R.id.tv_part_time_rider_name));
    assertEquals(1, detail.lvGoods.getCount());
    // Order 4 is delivered, so the ongoing block and the step button are both hidden.
    assertEquals(View.GONE, detail.llOrderOnGoing.getVisibility());
    assertEquals(View.GONE, detail.btStateContent.getVisibility());
  }

  @Test
  public void stepsGoInOrderAndDeliveryPaysTheRider() throws Exception {
    OrderDetailsNewActivity detail = order(1);
    // Each pair is the button label before the click and the state label after the reload.
    for (String[] step : new String[][] {{"抢单", "待取货"}, {"确认取货", "配送中"}, {"确认送达", "已送达"}}) {
      assertEquals(step[0], text(detail, R.id.bt_state_content));
      click(detail, R.id.bt_state_content);
      waitFor(() -> text(detail, R.id.tv_rider_order_state).equals(step[1]));
    }
    // Delivery writes the rider into the full-time slot of the order.
    assertEquals("张伟", text(detail, R.id.tv_full_time_rider_name));
    // A fresh wallet reads the balance raised from 100.00 by order 1's income, to 106.50.
    assertEquals("106.50", text(open(MyWalletActivity.class, 0, R.id.tv_balance), R.id.tv_balance));
  }

  @Test
  public void takenOrderGoesBackOnlyWithinCancelTime() throws Exception {
    OrderDetailsNewActivity detail = order(1);
    // Takes order 1, cancels it back to open through the timer, then takes it again.
    for (String state : new String[] {"待取货", "待抢单", "待取货"}) {
      click(detail, state.equals("待抢单") ? R.id.tv_cancel_timer : R.id.bt_state_content);
      waitFor(() -> text(detail, R.id.tv_rider_order_state).equals(state));
    }
    // Moves only the main looper's clock, so the cancel countdown reaches 0 while the server's
    // clock does not move; the test expects the window to be shorter than 120 seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
    click(detail, R.id.tv_cancel_timer);
    assertTrue(toast("已超过取消时间"));
    // Calls the client directly to skip the local check, so the refusal text comes from the server
    // for order 3.
    HttpClient.getInstance(detail).cancelOrder(3, detail, 2);
    waitFor(() -> toast("已取货或超过取消时间，不能取消"));
  }

  @Test
  public void contactCopyAndBack() throws Exception {
    OrderDetailsNewActivity detail = order(4);
    click(detail, R.id.img_call_to_shop);
    Intent dial = shadowOf(detail).getNextStartedActivity();
    // The dial intent carries ACTION_DIAL and tel: followed by the shop phone of order 4.
    assertEquals(Intent.ACTION_DIAL + " tel:021002", dial.getAction() + " " + dial.getDataString());
    click(detail, R.id.img_weichat);
    // Robolectric has no app for that package, so the launch intent is null.
    assertTrue(toast("未安装微信"));
    click(detail, R.id.tv_copy_orderNumber);
    assertEquals("A0803", detail.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    assertTrue(toast("已复制"));
    click(detail, R.id.img_left_back);
    assertTrue(detail.isFinishing());
  }
}
