/*
 * Drives three dialogs through clicks on a real activity: the exchange dialog's phone checks and
 * saved fields, the delete dialog's texts, mark and answers, and the recording dialog's spin and
 * its two buttons. Every callback appends to got, so one list check proves both what was passed
 * and in what order.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.jiaoling.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each dialog opened on an activity as its caller would, with a theme and a callback. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and an empty
     * got.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final int theme = android.R.style.Theme_Dialog;
    /**
     * Records the callback calls in the order they happen.
     */
    private final List<String> got = new ArrayList<>();

    @Test
    public void duiHuanRefusesBadNumbersThenSavesAndFillsIn() {
        DuiHuanDialog dialog = new DuiHuanDialog(activity, theme);
        dialog.setCallBackForDialog(new CallBackForDialog() {
            @Override
            public void yes_click(String telNum, String adress) {
                got.add(telNum + "|" + adress);
            }
        });
        // An empty number is refused first, then one whose second digit is 2, which the strict
        // pattern rejects; the dialog stays open for both.
        EditText telnum = dialog.findViewById(R.id.dh_telnum);
        dialog.findViewById(R.id.dh_submit).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        telnum.setText("12812345678");
        dialog.findViewById(R.id.dh_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A valid number closes the dialog and hands the number and the address to yes_click.
        telnum.setText("13812345678");
        ((EditText) dialog.findViewById(R.id.dh_adress)).setText("城区1号");
        dialog.findViewById(R.id.dh_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("13812345678|城区1号"), got);

        // A new dialog shows the values just submitted, so they outlive the first dialog.
        DuiHuanDialog again = new DuiHuanDialog(activity, theme);
        assertEquals("13812345678", ((EditText) again.findViewById(R.id.dh_telnum)).getText().toString());
        assertEquals("城区1号", ((EditText) again.findViewById(R.id.dh_adress)).getText().toString());
    }

    /**
     * Builds a delete dialog whose callback records each answer as yes: or no: followed by its
     * string.
     */
    private Game_DelApk_Dialog delApk() {
        Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, theme);
        dialog.setCallBackDialog(new CallBackDialog() {
            @Override
            public void yes_btn(String str) {
                got.add("yes:" + str);
            }

            @Override
            public void no_btn(String str) {
                got.add("no:" + str);
            }
        });
        return dialog;
    }

    private int mark(Game_DelApk_Dialog dialog) {
        // Reads which drawable the mark's background was created from, to tell checked from
        // unchecked.
        return shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId();
    }

    @Test
    public void delApkShowsTheCallersTextsTogglesTheMarkAndAnswers() {
        Game_DelApk_Dialog dialog = delApk();
        dialog.setMyTitile("删除");
        dialog.setMyContent("删除这个安装包？");
        dialog.setTwo_btn("删除", "保留");
        assertEquals("删除这个安装包？", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
        assertEquals("保留", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());
        // A new dialog starts unchecked; one click checks it.
        assertEquals(R.drawable.game_select_no, mark(dialog));
        dialog.getMsg_select().performClick();
        assertEquals(R.drawable.game_select, mark(dialog));
        // Yes with the mark checked passes "1" and closes the dialog.
        dialog.findViewById(R.id.ye_btn).performClick();
        assertFalse(dialog.isShowing());

        // Two clicks leave the mark unchecked again, so yes passes "0"; no passes an empty string.
        Game_DelApk_Dialog unchecked = delApk();
        unchecked.getMsg_select().performClick();
        unchecked.getMsg_select().performClick();
        assertEquals(R.drawable.game_select_no, mark(unchecked));
        unchecked.findViewById(R.id.ye_btn).performClick();
        delApk().findViewById(R.id.no_btn).performClick();
        assertEquals(List.of("yes:1", "yes:0", "no:"), got);
    }

    @Test
    public void luyinSpinsAndItsButtonsReachTheCallback() {
        CallBackForDialog callBack = new CallBackForDialog() {
            @Override
            public void yes_click() {
                got.add("end");
            }

            @Override
            public void no_click() {
                got.add("cancel");
            }
        };
        LuyinDialog dialog = new LuyinDialog(activity, theme);
        dialog.setCallBackForDialog(callBack);
        // The spin is set when the dialog is built, before any click.
        assertTrue(dialog.findViewById(R.id.runView).getAnimation() instanceof RotateAnimation);
        // sayEnd calls yes_click() with no arguments and closes the dialog.
        dialog.findViewById(R.id.sayEnd).performClick();
        assertFalse(dialog.isShowing());
        LuyinDialog cancel = new LuyinDialog(activity, theme);
        cancel.setCallBackForDialog(callBack);
        // sayCancle reaches no_click.
        cancel.findViewById(R.id.sayCancle).performClick();
        assertEquals(List.of("end", "cancel"), got);
    }
}
