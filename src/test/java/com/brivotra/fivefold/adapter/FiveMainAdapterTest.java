/*
 * Tests the shop list adapter against real replies from the local card server: date headers and
 * level badges in the dated list, the preferential rows, rows the caller supplies, and clicks that
 * open the shop detail, which then loads the shop or shows the server's error. Requests run on the
 * test thread.
 */
package com.brivotra.fivefold.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppStart.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotra.fivefold.activity.FivelistInfoActivity;
import com.brivotra.fivefold.entity.CardInfo;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.info.FiveListMainInfo;
import com.brivotra.fivefold.info.FivePreferentialInfo;
import com.brivotra.fivefold.info.FivecardInfo;
import com.brivotra.myhttp.HttpConnect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mocuz.jiaoling.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.CardServer;

@RunWith(RobolectricTestRunner.class)
public class FiveMainAdapterTest {
    private CardServer server;
    private Activity activity;
    private ListView listView;

    @Before
    public void setUp() throws Exception {
        server = CardServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A parent for getView, which inflates rows against it.
        listView = new ListView(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View row(FiveMainAdapter adapter, int position) {
        listView.setAdapter(adapter);
        // A null convertView makes the adapter build a fresh row on each call.
        return adapter.getView(position, null, listView);
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private FiveMainAdapter shopList(CardInfo cardInfo) {
        // Fetched synchronously before the adapter is built, so the rows hold the server's shops.
        FiveListMainInfo list = new FiveListMainInfo("1", "10", "0", "", "", "0");
        HttpConnect.postStringRequest(list);
        return new FiveMainAdapter(activity, true, list.getFiveShopMainInfos(), false, cardInfo);
    }

    @Test
    public void listRowsHeadEachDateAndBadgeTheirLevel() {
        FiveMainAdapter adapter = shopList(null);
        assertEquals(4, adapter.getCount());
        // The first row of each date shows the header, here rows 0 and 2, so there are two dates
        // with two shops each.
        int[] headers = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        int[] badges = {View.GONE, View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 4; i++) {
            assertEquals(headers[i], shown(row(adapter, i), R.id.topview));
            assertEquals(badges[i], shown(row(adapter, i), R.id.five_icon_h));
        }
        assertEquals("2026-12-02", text(row(adapter, 2), R.id.time));
        assertEquals("江边茶社", text(row(adapter, 1), R.id.five_m_list_title));
    }

    @Test
    public void preferentialRowsShowTheirDateAndLevelBadge() {
        FivePreferentialInfo preferential = new FivePreferentialInfo("1", "10", "2026-12-02");
        HttpConnect.postStringRequest(preferential);
        // With the flag before the card set, a row shows its date in its icon area and no header.
        View row = row(new FiveMainAdapter(activity, true, preferential.getFiveShopMainInfos(), true, null), 0);
        assertEquals("城南影院", text(row, R.id.five_m_list_title));
        assertEquals("2026-12-02", text(row, R.id.five_icon_time));
        assertEquals(View.VISIBLE, shown(row, R.id.five_icon_h));
        assertEquals(View.GONE, shown(row, R.id.five_icon_n));
        assertEquals(View.GONE, shown(row, R.id.topview));
    }

    @Test
    public void mainRowsComeFromTheCallerAndOpenTheShopWithoutADate() {
        // Gson's fromJson on a string reads leniently, so single quotes and unquoted keys parse.
        List<FiveMainShopInfo> shops = new Gson().fromJson(
                "[{sid:'1',name:'老街面馆',level:'1'},{sid:'2',name:'江边茶社',level:'2'}]",
                new TypeToken<List<FiveMainShopInfo>>() {}.getType());
        // This constructor takes the caller's list directly, with no card.
        FiveMainAdapter adapter = new FiveMainAdapter(activity, shops, null);
        // Level "1" hides five_icon_h; level "2" shows it and hides five_icon_n.
        assertEquals(View.GONE, shown(row(adapter, 0), R.id.five_icon_h));
        View row = row(adapter, 1);
        assertEquals(View.VISIBLE, shown(row, R.id.five_icon_h));
        assertEquals(View.GONE, shown(row, R.id.five_icon_n));
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("sid"));
        assertNull(intent.getStringExtra("date"));
    }

    @Test
    public void aClickOpensTheShopWhichLoadsIt() throws Exception {
        FivecardInfo card = new FivecardInfo();
        // The card also comes from the server, and the adapter passes it on in the click's intent.
        HttpConnect.postStringRequest(card);
        row(shopList(card.getCardInfo()), 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FivelistInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The date is the clicked row's own, so the detail request names that day.
        assertEquals("2026-12-01", intent.getStringExtra("date"));
        assertEquals("2026-12-31", ((CardInfo) intent.getSerializableExtra("ibean")).getEnd_time());

        // Building the activity from the click's intent runs its onCreate, which starts the worker
        // request.
        FivelistInfoActivity shop = Robolectric.buildActivity(FivelistInfoActivity.class, intent).setup().get();
        assertEquals("江边茶社", shop.getTitle().toString());
        // The name stays empty until the worker's post has run on the main looper.
        idleUntil(() -> !text(shop.getWindow().getDecorView(), R.id.five_info_name).isEmpty());
        assertEquals("江边茶社", text(shop.getWindow().getDecorView(), R.id.five_info_name));
        assertEquals("临江品茶", text(shop.getWindow().getDecorView(), R.id.five_info_des));
        // The praise text comes from the praise_count format filled with the shop's praise.
        assertEquals("赞 9", text(shop.getWindow().getDecorView(), R.id.five_info_praise));
    }

    @Test
    public void anUnknownShopSaysSoWithTheServersMessage() throws Exception {
        // Only the sid is given: no title, no date, and 99 matches no shop on the server.
        Intent intent = new Intent(activity, FivelistInfoActivity.class).putExtra("sid", "99");
        FivelistInfoActivity shop = Robolectric.buildActivity(FivelistInfoActivity.class, intent).setup().get();
        idleUntil(() -> !text(shop.getWindow().getDecorView(), R.id.five_info_name).isEmpty());
        // The server's message goes into the name field, because errMsg is not empty.
        assertEquals("商家不存在", text(shop.getWindow().getDecorView(), R.id.five_info_name));
    }
}
