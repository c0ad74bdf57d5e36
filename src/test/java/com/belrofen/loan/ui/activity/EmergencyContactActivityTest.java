/*
 * Tests the emergency contact form: two relations chosen by dragging a wheel in a popup, and two
 * contacts picked through an ACTION_PICK intent. A fake provider registered under the Contacts
 * authority answers the lookups. Setup registers it, empties its list, denies READ_CONTACTS and
 * logs in a user at verify status 1101. open then taps a contact row, checks that the permission
 * is requested, and grants it. A valid save finishes with RESULT_OK and moves the server to 1102,
 * while every refused save leaves it at 1101.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactActivityTest extends LoanTestBase {

    /** The phone book: a contact's id is its index; it holds a name and a number, or none. */
    public static class PhoneBook extends ContentProvider {
        static final List<String[]> PEOPLE = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A contact URI such as "/contacts/0" is answered with its id and display name. Any
            // other query is a number lookup whose id is read from the selection by deleting every
            // non-digit, so "contact_id = 1" gives "1". The id must therefore be written into the
            // selection itself, and no other digit may appear there.
            boolean contact = uri.getPath().startsWith("/contacts/");
            String id = contact ? uri.getLastPathSegment() : selection.replaceAll("\\D", "");
            MatrixCursor c = new MatrixCursor(contact ? new String[] {"_id", "display_name"} : new String[] {"data1"});
            String[] person = PEOPLE.get(Integer.parseInt(id));
            // A contact lookup always returns its row, but a number lookup returns no row when the
            // stored number is null, which gives a contact without a number.
            if (contact || person[1] != null) {
                c.addRow(contact ? new Object[] {id, person[0]} : new Object[] {person[1]});
            }
            return c;
        }

        /**
         * Only query is exercised; the other members return fixed values.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private String phone;

    @Before
    public void phoneBook() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        PhoneBook.PEOPLE.clear();
        // Denying first makes the first contact tap go through the permission request.
        shadowOf(app()).denyPermissions(Manifest.permission.READ_CONTACTS);
        phone = loggedInUser(6);
        server.setVerifyStatus(phone, 1101);
    }

    private static EmergencyContactActivity open() {
        EmergencyContactActivity a = Robolectric.setupActivity(EmergencyContactActivity.class);
        tap(a.findViewById(R.id.layout2));
        // The request is captured and answered by calling onRequestPermissionsResult directly with
        // its own request code.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        return a;
    }

    private static void relation(EmergencyContactActivity a, int rowId, int rowsDown) {
        tap(a.findViewById(rowId));
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();
        View wheel = content.findViewById(R.id.pickerview);
        // Before layout the height is 0, which would put every touch at y 0.
        waitFor("wheel laid out", () -> wheel.getHeight() > 0);
        // The drag starts at 80% of the wheel's height and moves up one fifth of the height per
        // row. For a 500-pixel wheel and rowsDown 2, it goes down at 400 and moves and lifts at
        // 200. With rowsDown 0 it presses and lifts in place.
        float y = wheel.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        y -= rowsDown * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        tap(content.findViewById(R.id.tv_save));
    }

    /**
     * The new person's id is its index, so the first person added is returned as the contacts URI
     * with "0" appended, which the provider's "/contacts/" branch matches.
     */
    private static void contact(EmergencyContactActivity a, int rowId, String name, String number) {
        PhoneBook.PEOPLE.add(new String[] {name, number});
        tap(a.findViewById(rowId));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "" + (PhoneBook.PEOPLE.size() - 1));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void twoRelationsAndTwoPickedContactsAreSaved() {
        EmergencyContactActivity a = open();
        relation(a, R.id.layout1, 1);
        contact(a, R.id.layout2, "王芳", "139 1234 5678");
        relation(a, R.id.layout3, 2);
        contact(a, R.id.layout4, "李雷", "13700001111");
        assertEquals("配偶", text(a, R.id.tv2));
        // The number is shown as picked, spaces included.
        assertEquals("139 1234 5678", text(a, R.id.tv3));
        assertEquals("同学", text(a, R.id.tv22));
        assertEquals("13700001111", text(a, R.id.tv33));
        tap(a.findViewById(R.id.btn_save));
        waitFor("finish", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1102, server.verifyStatus(phone));
    }

    @Test
    public void incompleteBadSameOrOwnNumberIsRefused() {
        EmergencyContactActivity a = open();
        relation(a, R.id.layout1, 0);
        // A contact with no number leaves the number field empty; the next pick replaces it.
        contact(a, R.id.layout2, "赵六", null);
        assertEquals("", text(a, R.id.tv3));
        contact(a, R.id.layout2, "王芳", "13912345678");
        tap(a.findViewById(R.id.btn_save));
        // Saving with the second contact unset is refused.
        assertEquals("紧急联系人信息未完善", ShadowToast.getTextOfLatestToast());
        relation(a, R.id.layout3, 0);
        // Each case adds a new phone book entry. The second case shows that "139 1234 5678"
        // matches the first contact's "13912345678", so spaces do not count when numbers are
        // compared.
        String[][] refused = {{"12345678901", "该联系人号码不符合"}, {"139 1234 5678", "紧急联系人不能相同"}, {phone, "不能填写自己的手机号"}};
        for (String[] r : refused) {
            contact(a, R.id.layout4, "李雷", r[0]);
            tap(a.findViewById(R.id.btn_save));
            assertEquals(r[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1101, server.verifyStatus(phone));
    }
}
