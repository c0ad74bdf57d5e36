/*
 * Checks the loan record list and its detail screen against loans added on the test server. The
 * first test adds three loans and expects two rows, then opens the repaid loan's detail and reads
 * its rows by scrolling the detail list. It also follows the agreement link to HtmlActivity. The
 * second test expects the empty state in three cases: a user with no loans, a reply with no body
 * from a throwaway HttpServer, and a user whose only loan has status 2007.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.UrlUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoansRecordActivityTest extends LoanTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Joins each visible row's label and value. Only rows the RecyclerView has laid out are read,
     * so callers scroll first.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv1) + text(list.getChildAt(i), R.id.tv2));
        }
        return out;
    }

    @Test
    public void listKeepsPaidOutAndRepaidLoansAndShowsTheDetailAndAgreement() {
        String phone = loggedInUser(6);
        Calendar due = Calendar.getInstance();
        due.set(2024, Calendar.MARCH, 5, 12, 0);
        server.addLoan(phone, 800, 14, 2100, due.getTimeInMillis());
        server.addLoan(phone, 2000, 7, 2007, 0);
        // The loans have statuses 2100, 2007 and 2009. Only two rows are expected, the 2009 loan
        // first and the 2100 loan second; the 2007 loan is left out, as in the last case of the
        // next test.
        server.addLoan(phone, 1000, 7, 2009, System.currentTimeMillis() + 86400000L);
        LoansRecordActivity records = Robolectric.setupActivity(LoansRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        waitFor("records", () -> list.getChildCount() == 2);
        assertEquals("订单已支付", text(list.getChildAt(0), R.id.tv_status));
        assertEquals("1000元", text(list.getChildAt(0), R.id.tv12));
        View repaid = list.getChildAt(1);
        assertEquals("已还款", text(repaid, R.id.tv_status));
        assertEquals("800元", text(repaid, R.id.tv12));
        assertEquals("14天", text(repaid, R.id.tv22));
        // The order number is taken from the row text so the detail and agreement checks can use
        // it.
        String id = text(repaid, R.id.tv_ordernum).replace("订单号:", "");

        repaid.findViewById(R.id.layout).performClick();
        LoansRecordDetailActivity detail = next(records, LoansRecordDetailActivity.class);
        RecyclerView details = detail.findViewById(R.id.recyclerview);
        // The status row sits near the end of the detail list and is only bound once scrolled into
        // view. Scrolling back to 0 brings the id row back.
        details.scrollToPosition(11);
        waitFor("status row", () -> rows(details).contains("状态说明    ：还款成功，感谢您的支持"));
        details.scrollToPosition(0);
        waitFor("id row", () -> rows(details).contains("订单编号    ：" + id));
        List<String> shown = rows(details);
        assertTrue(shown.toString(), shown.contains("借款金额    ：800元"));
        // The payout day is the due day minus the 14-day term, with no zero padding of month or
        // day.
        assertTrue(shown.toString(), shown.contains("打款日        ：2024-2-20"));
        assertTrue(shown.toString(), shown.contains("约定还款日：2024-3-5"));
        // 144.0 is 18% of 800.
        assertTrue(shown.toString(), shown.contains("信审验证费：144.0元"));

        detail.findViewById(R.id.tv_look).performClick();
        HtmlActivity page = next(detail, HtmlActivity.class);
        assertEquals("借款协议", text(page.findViewById(android.R.id.content), R.id.tv_maintitle));
        // The agreement URL is built from the server's base URL and the order id read from the
        // list row.
        assertEquals(server.baseUrl() + "/h/n/agreement/user/loan/android?recordId=" + id,
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void noRecordAnEmptyReplyAndOnlyUnpaidRecordsShowTheEmptyState() throws IOException {
        loggedInUser(7);
        LoansRecordActivity none = Robolectric.setupActivity(LoansRecordActivity.class);
        waitFor("empty state", () -> none.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);

        // Port 0 lets the system pick a free port. Each request gets status 200 and length -1,
        // which sends no body.
        HttpServer blank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        blank.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        blank.start();
        String records = UrlUtils.getLoansRecord;
        // UrlUtils.getLoansRecord is a static field, so it points at the blank server only for
        // this activity. It is restored in finally, where the server is also stopped.
        UrlUtils.getLoansRecord = "http://127.0.0.1:" + blank.getAddress().getPort() + "/";
        try {
            LoansRecordActivity unanswered = Robolectric.setupActivity(LoansRecordActivity.class);
            waitFor("empty state", () -> unanswered.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);
        } finally {
            UrlUtils.getLoansRecord = records;
            blank.stop(0);
        }

        String phone = loggedInUser(8);
        server.addLoan(phone, 2000, 7, 2007, 0);
        LoansRecordActivity rejected = Robolectric.setupActivity(LoansRecordActivity.class);
        waitFor("empty state", () -> rejected.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.iv_no_record).getVisibility());
        assertEquals(View.INVISIBLE, rejected.findViewById(R.id.recyclerview).getVisibility());
    }
}
