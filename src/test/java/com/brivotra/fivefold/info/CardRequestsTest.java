/*
 * Sends each card request through HttpConnect on the test thread to the local card server and
 * checks what setData parsed. Where the server keeps state, it also checks what changed there:
 * praise counts, used codes and the admin's sauth.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.brivotra.fivefold.entity.SuserInfo;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myhttp.MyHttpAbst;
import com.iappa.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CardServer;

/** Each card request sent through HttpConnect to the server stand-in, read back from setData. */
@RunWith(RobolectricTestRunner.class)
public class CardRequestsTest {
    private CardServer server;

    @Before
    public void setUp() throws Exception {
        server = CardServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the request itself, so a test can read the parsed fields in one expression.
     */
    private static <T extends MyHttpAbst> T send(T request) {
        HttpConnect.postStringRequest(request);
        return request;
    }

    @Test
    public void cardInfo() {
        assertEquals("2026-12-31", send(new FivecardInfo()).getCardInfo().getEnd_time());
    }

    @Test
    public void filteredShopPageWithTheAreas() {
        // The filtered call returns two shops and, alongside them, the list of areas.
        FiveListMainInfo list = send(new FiveListMainInfo("1", "2", "1", "", "2", "0"));
        assertEquals("江边茶社", list.getFiveShopMainInfos().get(0).getName());
        assertEquals(2, list.getFiveShopMainInfos().size());
        assertEquals("新区", list.getAres().get(1).getName());
    }

    @Test
    public void preferentialShopsOfADate() {
        FivePreferentialInfo preferential = send(new FivePreferentialInfo("1", "10", "2026-12-01"));
        assertEquals(1, preferential.getFiveShopMainInfos().size());
        assertEquals("2", preferential.getFiveShopMainInfos().get(0).getLevel());
    }

    @Test
    public void praiseAShop() {
        FivePraiseInfo praise = send(new FivePraiseInfo("1"));
        assertEquals(0, praise.erroCode);
        // The praise is counted on the server's own shop record, which is read back here.
        assertEquals(4, server.shops.get("1").get("praise"));
    }

    @Test
    public void activateACodeOnceThenSeeItsRecord() {
        // A code can be used once: the first call succeeds and gives its end time, and the
        // buy-card record then shows it.
        ActCardInfo act = send(new ActCardInfo("JL-30"));
        assertEquals(0, act.erroCode);
        assertEquals("2027-01-30", act.getEnd_time());
        assertEquals("JL-30", send(new CardrightbuyCardInfo()).getBuyInfos().get(0).getCode());

        // The second use gets code 1 and the server's message, and no end time is parsed.
        ActCardInfo again = send(new ActCardInfo("JL-30"));
        assertEquals(1, again.erroCode);
        assertEquals("激活码无效或已使用", again.errMsg);
        assertNull(again.getEnd_time());
    }

    @Test
    public void buyRecordsAndTheSumSaved() {
        CardrightbuyInfo buy = send(new CardrightbuyInfo("1"));
        // The saved sum comes back as a string.
        assertEquals("41", buy.getSave_money());
        assertEquals("江边茶社", buy.getBuyInfos().get(1).getShop_name());
    }

    @Test
    public void passwordChangeReplacesTheSauthOnlyWhenTheOldPasswordIsRight() {
        SuserInfo user = new SuserInfo();
        user.setSauth("sauth-1");
        // The admin is set in AppApplication first; only the right old password replaces its sauth
        // with the server's new one.
        AppApplication.setsUserItem(user);
        EdpwdInfo wrong = send(new EdpwdInfo("000000", "654321"));
        assertEquals(1, wrong.erroCode);
        assertEquals("sauth-1", AppApplication.getsUserItem().getSauth());

        assertEquals(0, send(new EdpwdInfo("123456", "654321")).erroCode);
        assertEquals(server.adminSauth, AppApplication.getsUserItem().getSauth());
        // Proves that the sauth really changed rather than matching by chance.
        assertNotEquals("sauth-1", server.adminSauth);
    }

    @Test
    public void aServerThatIsDownGivesNoReply() {
        // With the server stopped the connection fails, relust stays null and no card is parsed.
        server.stop();
        FivecardInfo card = send(new FivecardInfo());
        assertNull(card.relust);
        assertNull(card.getCardInfo());
    }
}
