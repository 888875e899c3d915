package com.galvanex.zy.ui.template0.fra3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyWorkActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.LivePushActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.MyOrderActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.galvanex.zy.ui.template1.fra3.donate.DonateActivity;
import com.galvanex.zy.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import standin.StandInServer;

/** The me pages' payments, orders and paged lists against the stand-in. */
public class MePagesTest extends StandInTest {

    /**
     * Robolectric keeps started intents in one shared queue, so this takes the login screen's
     * intent off it. Otherwise the later waits on peekNextStartedActivity would end at once on
     * that intent.
     */
    private static void login() {
        shadowOf(logInOnScreen("13800000001")).getNextStartedActivity();
    }

    @Test
    public void aTwentyCoinRechargePaidFromTheWalletRaisesTheCoinsByTwenty() {
        login();
        RechargeCoinActivity recharge = Robolectric.buildActivity(RechargeCoinActivity.class,
                new Intent().putExtra("type", 5).putExtra("title", "Coins")).setup().get();
        // Row 2 is the third choice in the list. The amount the test expects comes from that row
        // together with the seed balance.
        row(recharge.findViewById(R.id.rv), 2).performClick();
        click(recharge, R.id.bt_go_pay);
        // The pay screen is started only after the recharge screen has its answer. The wait lets
        // next find the started intent instead of failing on an empty queue.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        PayOnlineActivity pay = next(recharge, PayOnlineActivity.class);
        click(pay, R.id.bt_wallet_pay);
        // The pay screen finishing marks the wallet payment as done, so the server's balance is
        // read only after that.
        waitFor(pay::isFinishing);
        // The expected 80 is user "1"'s seed balance plus the amount on row 2. Changing either in
        // the seed data changes this number.
        assertEquals(80, server.coins("1"));
    }

    @Test
    public void publishingNeedsThePermissionsAndResumesAfterAStopOnlyIfItWasOn() {
        // No permissions are granted yet. The label staying at its first text shows that neither
        // tap began publishing.
        LivePushActivity refused = Robolectric.buildActivity(LivePushActivity.class).setup().get();
        click(refused, R.id.publish);
        click(refused, R.id.swCam);
        assertEquals("推流", ((Button) refused.findViewById(R.id.publish)).getText().toString());

        // Granting both camera and microphone lets a second screen publish. The refused one is
        // left as it was.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LivePushActivity> push = Robolectric.buildActivity(LivePushActivity.class).setup();
        // A stop and restart while not publishing must show no toast at all.
        push.pause().stop().restart().resume();
        assertEquals(0, ShadowToast.shownToastCount());
        click(push.get(), R.id.publish);
        assertEquals("停止", ((Button) push.get().findViewById(R.id.publish)).getText().toString());
        // The same cycle after publishing has begun must reconnect, which the toast text shows.
        push.pause().stop().restart().resume();
        assertTrue(toast().startsWith("connected"));
        // The screen is torn down so the push session it holds ends with the test.
        push.pause().stop().destroy();
    }

    @Test
    public void aDonationPaidByWeChatJoinsTheSchoolsList() {
        login();
        DonateActivity donate = Robolectric.buildActivity(DonateActivity.class).setup().get();
        RecyclerView donations = donate.findViewById(R.id.rv);
        // The list starts with the single donation the seed data holds. Waiting for it keeps the
        // later count of 2 meaningful.
        waitFor(() -> donations.getAdapter().getItemCount() == 1);
        click(donate, R.id.bt_i_will_donate);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_money)).setText("5");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_go_pay).performClick();
        waitFor(() -> shadowOf(donate).peekNextStartedActivity() != null);
        PayOnlineActivity pay = next(donate, PayOnlineActivity.class);

        // WeChat, a host not here, is paid: its notice reaches the server, its answer the app.
        server.weChatPaid(pay.getIntent().getStringExtra("order_id"));
        // An errCode of 0 is WeChat's success code. Together with the server-side notice above, it
        // is what lets the pay screen finish.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // Both must happen. The pay screen closes, and the donation screen reloads its list to
        // show the new entry.
        waitFor(() -> pay.isFinishing() && donations.getAdapter().getItemCount() == 2);
    }

    @Test
    public void buyAgainMakesANewOrder() {
        login();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.irv);
        // Three rows is the seed's order count for this user. The new order must raise it to four.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.tv_buy_again).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ShowWebActivity page = next(orders, ShowWebActivity.class);
        // The order page is loaded in a WebView, and its address carries the order id in the
        // query.
        assertEquals("http://h5.app.example/h5/page/order?id=3",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // A fresh screen is built because the first list is not reloaded after the tap. The fourth
        // row is the order that buy-again made.
        RecyclerView again = Robolectric.buildActivity(MyOrderActivity.class).setup().get().findViewById(R.id.irv);
        waitFor(() -> again.getAdapter().getItemCount() == 4);
    }

    @Test
    public void scrollingPastAPageListsEachRowOnce() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root.
        JsonObject data = new JsonParser().parse(Files.readString(Path.of("stubs/standin/data.json"))).getAsJsonObject();
        JsonArray applies = data.getAsJsonObject("me").getAsJsonArray("job_applies");
        // The loop adds 11 copies with ids 2 to 12, making 12 applies in all, more than one page.
        for (int id = 2; id <= 12; id++) {
            JsonObject apply = applies.get(0).getAsJsonObject().deepCopy();
            apply.addProperty("id", id);
            apply.addProperty("title", "Job " + id);
            applies.add(apply);
        }
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString());
        // The server is replaced before login, so the session and the list both come from the
        // enlarged data.
        server = StandInServer.start(file);
        login();
        IRecyclerView list = Robolectric.buildActivity(MyWorkActivity.class).setup().get().findViewById(R.id.irv);
        // Item counts include the list's footer row, so 11 is a first page of 10 rows plus the
        // footer.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        row(list, 0);
        // A downward scroll of 10 asks for the next page. The list only asks when its last child
        // shown is at or past the last row.
        list.onScrolled(0, 10);
        waitFor(() -> list.getAdapter().getItemCount() > 11);

        Set<String> titles = new LinkedHashSet<>();
        // The loop stops one short of the count to skip the footer row.
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        // Twelve distinct titles means no row is missing.
        assertEquals(12, titles.size());
        // Thirteen is 12 rows plus the footer. Together with the distinct titles, this means no
        // row appears twice.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
