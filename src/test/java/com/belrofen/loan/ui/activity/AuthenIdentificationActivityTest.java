/*
 * Drives the identity verification screen through its three rows: a liveness face check at row 0,
 * a card scan of the personal fields at row 1 and a card scan of the validity at row 2. open sets
 * the screen up with camera and storage denied and lets 500 ms of delayed work run. grant answers
 * the screen's permission request, tapStep clicks a row's icon and scan fills the scanner's tagged
 * fields, confirms them and returns the result. One test follows the path to the personal form,
 * and the other checks the ways that path stays closed.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.ocr.idcard.IDCard;
import com.welvarex.liveness.ui.LivenessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

public class AuthenIdentificationActivityTest extends LoanTestBase {

    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static AuthenIdentificationActivity open() {
        // Denied first so that the screen has to ask, which grant then checks.
        shadowOf(app()).denyPermissions(PERMS);
        AuthenIdentificationActivity a = Robolectric.buildActivity(AuthenIdentificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return a;
    }

    private static void grant(AuthenIdentificationActivity a) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // The request must name exactly camera and storage, in that order.
        assertEquals(Arrays.asList(PERMS), Arrays.asList(request.requestedPermissions));
        shadowOf(app()).grantPermissions(PERMS);
        // The answer is delivered by hand with the request's own code, as nothing answers a
        // permission request under Robolectric.
        a.onRequestPermissionsResult(request.requestCode, PERMS,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    private static void tapStep(AuthenIdentificationActivity a, int position) {
        View step = row(a.findViewById(R.id.recyclerview), position).findViewById(R.id.iv_canclick);
        // A row whose icon is not visible is not offered, so tapping it would test nothing.
        assertEquals(View.VISIBLE, step.getVisibility());
        tap(step);
    }

    private static void scan(AuthenIdentificationActivity a, int position, String... tagsAndValues) {
        tapStep(a, position);
        IDCardActivity card = next(a, IDCardActivity.class);
        // Arguments come in tag and value pairs, such as ("name", "张三"), each looked up in the
        // scanner's window.
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            ((EditText) card.getWindow().getDecorView().findViewWithTag(tagsAndValues[i])).setText(tagsAndValues[i + 1]);
        }
        tap(card.getWindow().getDecorView().findViewWithTag("confirm"));
        returnResult(a, card);
    }

    @Test
    public void stepsInOrderOpenTheFormWithWhatTheCardGave() {
        loggedInUser(1);
        AuthenIdentificationActivity a = open();
        grant(a);
        tapStep(a, 0);
        returnResult(a, next(a, LivenessActivity.class));
        File face = new File(app().getFilesDir(), "bbb/pic.png");
        // The liveness step has to leave a non-empty face picture in bbb under the app's files
        // directory.
        assertTrue(face.length() > 0);
        scan(a, 1, "name", "张三", "gender", "男", "nation", "汉", "address", "北京市东城区一号", "number", "11010119900307123X");
        scan(a, 2, "validity", "20150101-长期");
        View nextStep = a.findViewById(R.id.tv_nextstep);
        waitFor("next enabled", nextStep::isClickable);
        tap(nextStep);
        PersonInfoActivity1 form = next(a, PersonInfoActivity1.class);
        assertEquals("11010119900307123X", form.getIntent().getStringExtra("idcardNum"));
        assertEquals("张三", form.getIntent().getStringExtra("realName"));
        // Worked values: gender 男 reaches the form as sex "1", and the validity 20150101-长期 is
        // split at the dash into start 20150101 and end 长期.
        assertEquals("1", form.getIntent().getStringExtra("sex"));
        assertEquals("0.90", form.getIntent().getStringExtra("similarityNum"));
        assertEquals("20150101", form.getIntent().getStringExtra("idcardValidStartTime"));
        assertEquals("长期", form.getIntent().getStringExtra("idcardValidEndTime"));
        assertTrue(new File(app().getFilesDir(), "bbb/front.png").length() > 0);
        assertTrue(new File(app().getFilesDir(), "bbb/back.png").length() > 0);
    }

    @Test
    public void noPermissionCancelledScanOrUnreadableFaceKeepsTheFormClosed() {
        loggedInUser(2);
        AuthenIdentificationActivity a = open();
        View nextStep = a.findViewById(R.id.tv_nextstep);
        // Before any step is done, the next button takes no clicks.
        assertFalse(nextStep.isClickable());
        tapStep(a, 0);
        // With permissions denied, the first tap asks for them, which Robolectric records as a
        // started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        grant(a);
        tapStep(a, 0);
        returnResult(a, next(a, LivenessActivity.class));
        tapStep(a, 1);
        IDCardActivity card = next(a, IDCardActivity.class);
        tap(card.getWindow().getDecorView().findViewWithTag("cancel"));
        returnResult(a, card);
        assertEquals("已取消扫描", ShadowToast.getTextOfLatestToast());
        // Deleting the face picture is what makes the later press of next fail with the unfinished
        // toast.
        assertTrue(new File(app().getFilesDir(), "bbb/pic.png").delete());
        scan(a, 1, "name", "李四", "gender", "女", "nation", "汉", "address", "上海市黄浦区二号", "number", "310101199001011234");
        scan(a, 2, "validity", "20150101-20350101");
        waitFor("next enabled", nextStep::isClickable);
        // Drains every recorded start so that the null checked after tapping means the tap started
        // nothing.
        while (shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
        tap(nextStep);
        assertEquals("身份认证未完成或者照片解析未完成~", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Hands the screen a scan result under request code 101 whose card is built from empty
        // JSON, then checks that no dialog stays showing afterwards.
        a.onActivityResult(101, 1, new Intent().putExtra("com.welvarex.card.scanResult", new IDCard("{}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
