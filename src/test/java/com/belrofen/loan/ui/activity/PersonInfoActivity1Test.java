/*
 * Fills the PersonInfoActivity1 form and submits it to the test server. open() writes three image
 * files under bbb/ in the files directory and starts the form with identity extras. pick() turns a
 * popup wheel with touch events, while chooseArea() and the industry step go through
 * InfoDetailActivity and hand the result back. A complete form sets the server and stored status
 * to 1101 and opens AuthencationCreditActivity. A missing income or a one-character company name
 * gives a toast and leaves the server status at 1000.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PersonInfoActivity1Test extends LoanTestBase {

    /** The form as the identity screen opens it, with the three photos it left in bbb/. */
    private static PersonInfoActivity1 open() throws IOException {
        File dir = new File(app().getFilesDir(), "bbb");
        dir.mkdirs();
        // Each file gets the same short fixed byte array.
        for (String name : new String[] {"pic.png", "front.png", "back.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
            }
        }
        Intent intent = new Intent(app(), PersonInfoActivity1.class).putExtra("idcardNum", "11010119900307123X")
                .putExtra("realName", "张三").putExtra("sex", "1").putExtra("nation", "汉")
                .putExtra("address", "北京市东城区一号").putExtra("similarityNum", "0.90")
                .putExtra("idcardValidStartTime", "20150101").putExtra("idcardValidEndTime", "20350101");
        return Robolectric.buildActivity(PersonInfoActivity1.class, intent).setup().get();
    }

    private static String text(PersonInfoActivity1 form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * Opens the row's popup, drags the wheel up by rowsDown fifths of its height from the
     * four-fifths line, then saves. For example, a 250 px wheel has a 50 px step, so rowsDown 2
     * moves from y 200 to y 100. With rowsDown 0 the drag doesn't move, so the current entry is
     * saved.
     */
    private static void pick(PersonInfoActivity1 form, int rowId, int rowsDown) {
        tap(form.findViewById(rowId));
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();
        View wheel = content.findViewById(R.id.pickerview);
        // The wheel's height is only known after layout, and the step depends on it.
        waitFor("wheel laid out", () -> wheel.getHeight() > 0);
        float step = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 4 * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, (4 - rowsDown) * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, (4 - rowsDown) * step, 0));
        tap(content.findViewById(R.id.tv_save));
    }

    /**
     * Taps one InfoDetailActivity row per level, one after another, then returns the result to the
     * form.
     */
    private static void chooseArea(PersonInfoActivity1 form, int... rows) {
        tap(form.findViewById(R.id.rl_nowlive));
        InfoDetailActivity areas = next(form, InfoDetailActivity.class);
        for (int r : rows) {
            tap(row(areas.findViewById(R.id.recyclerview), r));
        }
        returnResult(form, areas);
    }

    private static void fillAllButIncome(PersonInfoActivity1 form) {
        // Rows 2, 1 and 3 are expected to give the three-level area checked in tv12.
        chooseArea(form, 2, 1, 3);
        ((EditText) form.findViewById(R.id.et21)).setText("幸福路1号");
        pick(form, R.id.rl_livetime, 0);
        pick(form, R.id.rl_education, 2);
        pick(form, R.id.rl_marriedstatus, 1);
        ((EditText) form.findViewById(R.id.et61)).setText("某某科技公司");
        tap(form.findViewById(R.id.rl_industry));
        InfoDetailActivity industries = next(form, InfoDetailActivity.class);
        tap(row(industries.findViewById(R.id.recyclerview), 5));
        returnResult(form, industries);
        ((EditText) form.findViewById(R.id.et81)).setText("工业路2号");
    }

    @Test
    public void filledFormUploadsWithThePhotosAndOpensCreditSteps() throws IOException {
        String phone = loggedInUser(3);
        PersonInfoActivity1 form = open();
        fillAllButIncome(form);
        pick(form, R.id.rl_income, 3);
        // The expected texts follow from the row indexes used: livetime 0, education 2, marriage
        // 1, industry 5 and income 3.
        assertEquals("河北省 唐山市 开平区", text(form, R.id.tv12));
        assertEquals("0-3个月", text(form, R.id.tv32));
        assertEquals("本科/大专", text(form, R.id.tv42));
        assertEquals("已婚未育", text(form, R.id.tv52));
        assertEquals("教育", text(form, R.id.tv72));
        assertEquals("8000-10000元", text(form, R.id.tv92));
        tap(form.findViewById(R.id.tv_nextstep));
        next(form, AuthencationCreditActivity.class);
        assertEquals(1101, server.verifyStatus(phone));
        assertEquals("1101", SPUtils.getPersonal("authencateStatus", app()));
    }

    @Test
    public void incompleteFormIsRefusedAndServerRefusalIsShown() throws IOException {
        String phone = loggedInUser(4);
        PersonInfoActivity1 form = open();
        fillAllButIncome(form);
        tap(form.findViewById(R.id.tv_nextstep));
        assertEquals("个人信息未填写完善", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.rl_income, 0);
        ((EditText) form.findViewById(R.id.et61)).setText("某");
        tap(form.findViewById(R.id.tv_nextstep));
        assertEquals("个人信息未填写完善", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, server.verifyStatus(phone));

        ((EditText) form.findViewById(R.id.et61)).setText("某某科技公司");
        // Set before submitting; the form then shows the server's toast and starts no activity.
        server.setVerifyStatus(phone, 1101);
        tap(form.findViewById(R.id.tv_nextstep));
        waitForToast("身份信息已提交");
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
