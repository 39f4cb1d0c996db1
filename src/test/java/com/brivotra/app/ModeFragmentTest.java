/*
 * Launches the app against a local card server and checks what the forum screen shows with
 * entries, with none, and with the server down, including a retry.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static standin.AppStart.idleUntil;

import android.app.Dialog;
import android.view.View;

import com.brivotra.myviews.ErroView;
import com.mocuz.jiaoling.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CardServer;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {
    private CardServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, so the removal below touches no other test.
        server = CardServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher and waits until the loading dialog closes. */
    private ErroView launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        // The load runs on a worker thread, so the main looper is run until the dialog closes.
        idleUntil(() -> !loading.isShowing());
        return activity.findViewById(R.id.myErroView);
    }

    @Test
    public void entriesOfType17HideTheErrorView() throws Exception {
        assertEquals(View.GONE, launch().getVisibility());
    }

    @Test
    public void noEntriesShowsNoContent() throws Exception {
        // With every thread of type "17" removed, the reply carries no entries.
        server.threads.removeIf(thread -> thread.get("type").equals("17"));
        ErroView erroView = launch();
        assertEquals(View.VISIBLE, erroView.getVisibility());
        assertEquals("暂无内容", erroView.getText1().getText().toString());
    }

    @Test
    public void serverDownShowsTheErrorAndRetryLoads() throws Exception {
        // Stopped before launch, so the request fails and setData gets null.
        server.stop();
        ErroView erroView = launch();
        assertEquals(View.VISIBLE, erroView.getVisibility());
        assertEquals("网络连接失败，请稍后重试", erroView.getText1().getText().toString());
        assertEquals(View.VISIBLE, erroView.getMyBtn().getVisibility());

        // Started again before the click, so the retry's request can succeed.
        server = CardServer.start();
        erroView.getMyBtn().performClick();
        // The retry opens a new loading dialog, so the latest one is read again.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, erroView.getVisibility());
    }
}
