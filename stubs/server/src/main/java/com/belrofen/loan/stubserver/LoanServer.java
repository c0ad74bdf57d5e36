package com.belrofen.loan.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.crypto.Cipher;

/**
 * Stand-in for the app's backend: a small working server on 127.0.0.1 that keeps users, codes,
 * sessions, verification and loans in memory and answers every path the app calls the way the app
 * reads it. Test and tooling code only; never part of the app.
 *
 * <p>Rules where a person or an outside service would decide:
 * <ul>
 * <li>Codes: picture codes are 4 characters (A-Z without I and O, 2-9, case ignored), SMS codes 4
 * digits, "sent" by writing "SMS to &lt;phone&gt;: &lt;code&gt;" to the log. Each code lasts 5 minutes
 * (setCodeTtlMillis) and is used once; a wrong picture code is dropped too (the app reloads it).</li>
 * <li>Review: an application (2002) is decided once setReviewDelayMillis (default 0) has passed:
 * approved (2006) when loanAmount &lt;= 1500, rejected (2007) otherwise.</li>
 * <li>Payout: after signing (2004), once setPayoutDelayMillis (default 0) has passed the money is on
 * its way (2008); once setArrivalDelayMillis (default 0) more has passed it is paid out (2009). The
 * repayment date is the payout time plus loanTime days; the amount due is loanAmount.</li>
 * <li>Carrier check (mbox/task): the service password must be 6 digits. By the last digit of the
 * user's phone number the carrier asks for: 0-3 an SMS code (4000), 4-6 a picture code (4001), 7-9
 * both (4002, picture and SMS sent together). Right codes: 1000; a wrong or expired code: 122.</li>
 * <li>Credit bureau (zm/auth): always passes.</li>
 * <li>Bank card: 16 to 19 digits passing the Luhn check; bound only when the payment result's
 * ret_code is "0000". Repayment closes the loan (2100) only on ret_code "0000" too.</li>
 * </ul>
 */
public class LoanServer {
    static final int APPROVE_LIMIT = 1500;
    static final long DAY = 24L * 60 * 60 * 1000;
    static final String INVALID_TOKEN_MESSAGE = "登录状态失效，请重新登录";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("/h/n/agreement/user/loan/android", "loan.html");
        PAGES.put("/h/n/agreement/user/reg", "reg.html");
        PAGES.put("/h/n/agreement/user/service/android", "service.html");
        PAGES.put("/h/n/agreement/user/faq/android", "faq.html");
        PAGES.put("/h/n/agreement/user/weixin/android", "weixin.html");
        PAGES.put("/h/n/agreement/user/aboutUs/android", "aboutUs.html");
        PAGES.put("/h/n/agreement/user/customService/android", "customService.html");
    }

    private final SecureRandom random = new SecureRandom();
    private final JSONObject home;
    private final JSONObject version;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Code> picCodes = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private final Map<String, Long> smsVerified = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> lastPic = new HashMap<>();
    private final StringBuilder log = new StringBuilder();
    private long nextLoanId = 100001;
    private long reviewDelay;
    private long payoutDelay;
    private long arrivalDelay;
    private long codeTtl = 5 * 60 * 1000;
    private HttpServer http;
    private ExecutorService executor;
    private volatile boolean echo;
    private volatile boolean down;

    public LoanServer() {
        home = JSON.parseObject(resource("home.json"));
        version = JSON.parseObject(resource("version.json"));
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static LoanServer start(int port) throws IOException {
        LoanServer server = new LoanServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        LoanServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.echo = true;
        System.out.println("Loan stand-in server at " + server.baseUrl());
        System.out.println("Point the app at it with -Dloan.baseUrl=" + server.baseUrl()
                + " -Dloan.imagesUrl=" + server.imagesUrl());
        Thread.currentThread().join();
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "loan-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        // The dispatcher thread inherits daemon status from the thread that starts it, so a
        // forgotten stop() cannot keep a test JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String imagesUrl() {
        return baseUrl() + "/images/";
    }

    public synchronized String log() {
        return log.toString();
    }

    /** The last SMS code sent to the phone (registration, password and carrier codes), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The last picture code drawn for the phone (login, registration and carrier codes), or null. */
    public synchronized String lastPicCode(String phone) {
        return lastPic.get(phone);
    }

    /** The user's getverifystatus code, or -1 for an unknown phone. */
    public synchronized int verifyStatus(String phone) {
        Account a = accounts.get(phone);
        return a == null ? -1 : a.verifyStatus;
    }

    /** The user's indexstatus code, or -1 for an unknown phone. */
    public synchronized int loanStatus(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            return -1;
        }
        advance(a);
        Account.Loan l = a.current();
        return l == null || l.status == 2100 ? 1000 : l.status;
    }

    /** The user's current session token, or null. */
    public synchronized String userToken(String phone) {
        Account a = accounts.get(phone);
        return a == null ? null : a.userToken;
    }

    public synchronized void setReviewDelayMillis(long millis) {
        reviewDelay = millis;
    }

    public synchronized void setPayoutDelayMillis(long millis) {
        payoutDelay = millis;
    }

    public synchronized void setArrivalDelayMillis(long millis) {
        arrivalDelay = millis;
    }

    public synchronized void setCodeTtlMillis(long millis) {
        codeTtl = millis;
    }

    /** While down, every connection is closed unanswered, as when the backend cannot be reached. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public synchronized void setVersionCode(int versionCode) {
        version.put("versionCode", versionCode);
    }

    /** Seeds a registered user, as regist/adduser leaves one. */
    public synchronized void addUser(String phone, String password) {
        Account a = new Account(phone);
        a.password = password;
        accounts.put(phone, a);
    }

    /** Seeds the user's verification step, as the verification calls leave it. */
    public synchronized void setVerifyStatus(String phone, int status) {
        accounts.get(phone).verifyStatus = status;
    }

    /**
     * Seeds a loan in the given status; a paid-out one (2009) is due at repaymentTime, and the
     * review and payout rules move it on from there as usual.
     */
    public synchronized void addLoan(String phone, int amount, int days, int status, long repaymentTime) {
        Account.Loan l = new Account.Loan();
        l.id = nextLoanId++;
        l.amount = amount;
        l.days = days;
        l.status = status;
        l.createTime = now();
        l.signedAt = l.createTime;
        if (status == 2009 || status == 2100) {
            l.repaymentTime = repaymentTime;
            l.loanTime = repaymentTime - days * DAY;
        }
        accounts.get(phone).loans.add(l);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        if (down) {
            log(line + " -> dropped (server down)");
            ex.close();
            return;
        }
        Reply reply;
        try {
            Req req = Req.read(ex);
            synchronized (this) {
                reply = route(req);
            }
        } catch (Exception e) {
            reply = Reply.json(500, resp(500, "server error: " + e));
        }
        log(line + " -> " + reply.note);
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
            OutputStream out = ex.getResponseBody();
            out.write(reply.bytes);
            out.close();
        } catch (IOException e) {
            log(line + " (reply not delivered: " + e + ")");
        } finally {
            ex.close();
        }
    }

    private synchronized void log(String line) {
        log.append(line).append('\n');
        if (echo) {
            System.out.println(line);
        }
    }

    private Reply route(Req req) throws IOException {
        String p = req.path;
        if (PAGES.containsKey(p)) {
            return page(p, req);
        }
        if (p.startsWith("/images/")) {
            return bannerImage(p.substring("/images/".length()));
        }
        if (p.equals("/h/n/sys/appversion")) {
            return Reply.json(200, resp(1000, "ok", version()));
        }
        if (p.equals("/h/n/sys/package/" + version.getString("packageFile"))) {
            return packageFile();
        }
        if (p.startsWith("/h/n/")) {
            Reply r = open(p, req);
            if (r != null) {
                return r;
            }
        } else if (p.startsWith("/h/l/")) {
            Account a = signedUser(req);
            if (a == null) {
                return ok(2101, INVALID_TOKEN_MESSAGE);
            }
            advance(a);
            Reply r = signed(p, req, a);
            if (r != null) {
                return r;
            }
        }
        return Reply.json(404, resp(404, "no such path: " + p));
    }

    // ---------------------------------------------------------------- no login needed

    private Reply open(String p, Req req) throws IOException {
        String phone = req.text("uPhone");
        switch (p) {
            case "/h/n/sys/getmsg": {
                JSONArray list = new JSONArray();
                for (Object s : home.getJSONArray("messages")) {
                    JSONObject m = new JSONObject(true);
                    m.put("content", s);
                    list.add(m);
                }
                return ok(1000, "ok", list);
            }
            case "/h/n/sys/getbanner": {
                JSONArray list = new JSONArray();
                for (Object o : home.getJSONArray("banners")) {
                    JSONObject b = (JSONObject) o;
                    JSONObject info = new JSONObject(true);
                    info.put("image", b.getString("image"));
                    info.put("title", b.getString("title"));
                    String link = b.getString("link");
                    info.put("link", link.startsWith("/") ? baseUrl() + link : link);
                    list.add(info);
                }
                return ok(1000, "ok", list);
            }
            case "/h/n/user/regphone":
                if (!PHONE.matcher(phone).matches()) {
                    return ok(3000, "请输入正确的手机号");
                }
                return accounts.containsKey(phone) ? ok(2002, "该手机号已注册") : ok(1000, "该手机号未注册");
            case "/h/n/user/existregphone":
                return accounts.containsKey(phone) ? ok(1000, "ok") : ok(3000, "该手机号未注册");
            case "/h/n/user/getphotocode": {
                String code = randomCode();
                picCodes.put(phone, new Code(code, now()));
                lastPic.put(phone, code);
                log("Picture code for " + phone + ": " + code);
                return new Reply(200, "text/plain; charset=utf-8",
                        Base64.getMimeEncoder().encode(Pictures.code(code, random)), "picture code");
            }
            case "/h/n/regist/register":
                return registerCodes(req, phone);
            case "/h/n/regist/sendsmscode": {
                if (!accounts.containsKey(phone)) {
                    return ok(2005, "该手机号未注册");
                }
                String check = req.text("checkCode");
                return check.isEmpty() ? resendSms(phone) : checkSms(phone, check);
            }
            case "/h/n/regist/adduser": {
                if (!PHONE.matcher(phone).matches()) {
                    return ok(3000, "请输入正确的手机号");
                }
                if (accounts.containsKey(phone)) {
                    return ok(2002, "该手机号已注册");
                }
                if (!takeVerified(phone)) {
                    return ok(2005, "请先验证手机号");
                }
                String password = req.text("password");
                if (password.length() != 6) {
                    return ok(3000, "请设置6位登录密码");
                }
                Account a = new Account(phone);
                a.password = password;
                a.marketSources = req.text("marketSources");
                a.phoneType = req.text("phoneType");
                accounts.put(phone, a);
                return ok(1003, "注册成功");
            }
            case "/h/n/login/login":
                return login(req, phone);
            case "/h/n/regist/editpassword": {
                Account a = accounts.get(phone);
                if (a == null) {
                    return ok(3000, "该手机号未注册");
                }
                String password = req.text("password");
                if (password.length() != 6) {
                    return ok(3000, "请设置6位登录密码");
                }
                if (!takeVerified(phone)) {
                    return ok(3000, "请先验证手机号");
                }
                a.password = password;
                return ok(1000, "密码修改成功");
            }
            default:
                return null;
        }
    }

    /** regist/register: photoCode sends the SMS, a checkCode verifies it, an empty checkCode resends. */
    private Reply registerCodes(Req req, String phone) {
        if (!PHONE.matcher(phone).matches()) {
            return ok(3000, "请输入正确的手机号");
        }
        String photo = req.first("photoCode");
        if (photo != null) {
            if (take(picCodes, phone, photo.trim(), true) != 0) {
                return ok(2009, "图形验证码错误");
            }
            sendSms(phone);
            return ok(1001, "验证码已发送");
        }
        List<String> checks = req.form.get("checkCode");
        if (checks == null || checks.isEmpty()) {
            return ok(3000, "缺少验证码");
        }
        String check = checks.get(0).trim();
        return check.isEmpty() ? resendSms(phone) : checkSms(phone, check);
    }

    private Reply resendSms(String phone) {
        if (!smsCodes.containsKey(phone)) {
            return ok(2005, "请先获取图形验证码");
        }
        sendSms(phone);
        return ok(1001, "验证码已发送");
    }

    private Reply checkSms(String phone, String check) {
        switch (take(smsCodes, phone, check, false)) {
            case 0:
                smsVerified.put(phone, now());
                return ok(1002, "验证成功");
            case 1:
                return ok(2003, "验证码错误");
            case 2:
                return ok(2004, "验证码已过期,请重新获取");
            default:
                return ok(2005, "请先获取验证码");
        }
    }

    private Reply login(Req req, String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            return ok(2001, "该手机号未注册");
        }
        if (!a.password.equals(req.text("password"))) {
            return ok(2006, "登录密码错误");
        }
        KeyPair pair;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024, random);
            pair = gen.generateKeyPair();
        } catch (GeneralSecurityException e) {
            return ok(3002, "登陆异常");
        }
        a.privateKey = pair.getPrivate();
        a.userToken = randomHex(16);
        JSONObject body = new JSONObject(true);
        body.put("userToken", a.userToken);
        body.put("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        return ok(1004, "登录成功", body);
    }

    // ---------------------------------------------------------------- login needed

    private Reply signed(String p, Req req, Account a) {
        Account.Loan loan = a.current();
        switch (p) {
            case "/h/l/user/getverifystatus":
                return ok(a.verifyStatus, verifyText(a.verifyStatus));
            case "/h/l/user/verify":
                return verify(req, a);
            case "/h/l/user/addemergencycontact":
                return contacts(req, a);
            case "/h/l/user/zm/auth":
                if (a.verifyStatus < 1102) {
                    return ok(3000, "请先完成前面的认证");
                }
                if (a.verifyStatus == 1102) {
                    a.verifyStatus = 1103;
                }
                return ok(1000, "芝麻信用认证成功");
            case "/h/l/mbox/task":
                return carrierTask(req, a);
            case "/h/l/mbox/smsCode":
                return carrierCodes(req, a);
            case "/h/l/user/commitaudit":
                if (a.verifyStatus < 1104) {
                    return ok(3000, "请先完成全部认证");
                }
                a.verifyStatus = 1105;
                return ok(1000, "提交成功");
            case "/h/l/user/indexstatus": {
                if (loan == null || loan.status == 2100) {
                    return ok(1000, "可以借款");
                }
                JSONObject o = resp(loan.status, loanText(loan.status));
                if (loan.status == 2009) {
                    JSONObject c = new JSONObject(true);
                    c.put("dateRepaymentTime", String.valueOf(loan.repaymentTime));
                    c.put("loanAmount", String.valueOf(loan.amount));
                    o.put("content", c.toJSONString());
                }
                return Reply.json(200, o);
            }
            case "/h/l/loan/apply":
                return apply(req, a, loan);
            case "/h/l/loan/getloanapply":
                return ok(1000, "ok", records(a));
            case "/h/l/user/bankcard/auth":
                return cardAuth(req, a, loan);
            case "/h/l/user/signcardbind": {
                if (loan == null || loan.status != 2006 || a.pendingCardNo == null) {
                    return ok(3000, "请先填写银行卡信息");
                }
                JSONObject result = payResult(req);
                if (result == null || !"0000".equals(result.getString("ret_code"))) {
                    return ok(3000, "绑卡失败：" + (result == null ? "结果无效" : result.getString("ret_msg")));
                }
                a.cards.add(new String[] {a.pendingCardNo, a.pendingBankName});
                a.pendingCardNo = null;
                a.pendingBankName = null;
                loan.status = 2012;
                return ok(1000, "绑卡成功");
            }
            case "/h/l/loan/getbindcard": {
                JSONArray list = new JSONArray();
                for (String[] card : a.cards) {
                    JSONObject c = new JSONObject(true);
                    c.put("cardNo", card[0]);
                    c.put("bankName", card[1]);
                    list.add(c);
                }
                return ok(1000, "ok", list);
            }
            case "/h/l/loan/getsingorder": {
                if (loan == null || loan.status != 2012) {
                    return ok(3000, "没有待签约的借款");
                }
                BigDecimal[] fees = loan.fees();
                JSONObject body = new JSONObject(true);
                body.put("loanApplyId", String.valueOf(loan.id));
                body.put("name", a.identity.get("realName"));
                body.put("loanAmount", loan.amount + "元");
                body.put("loanTime", loan.days + "天");
                body.put("countMoney", fees[0].add(fees[1]).add(fees[2]) + "元");
                body.put("overduePolicy", "逾期每日收取借款金额1%的逾期费");
                return ok(1000, "ok", body);
            }
            case "/h/l/loan/singorder":
                if (loan == null || loan.status != 2012) {
                    return ok(3000, "没有待签约的借款");
                }
                loan.status = 2004;
                loan.signedAt = now();
                advance(a);
                return ok(1000, "签约成功");
            case "/h/l/repay/repaynow": {
                if (loan == null || loan.status != 2009) {
                    return ok(3000, "当前没有待还借款");
                }
                JSONObject order = new JSONObject(true);
                order.put("type", "repay");
                order.put("no_order", "R" + loan.id);
                order.put("user_id", a.phone);
                order.put("money_order", String.valueOf(loan.amount));
                JSONObject body = new JSONObject(true);
                body.put("signUrl", order.toJSONString());
                return ok(1000, "ok", body);
            }
            case "/h/l/repay/repayresult": {
                if (loan == null || loan.status != 2009) {
                    return ok(3000, "当前没有待还借款");
                }
                JSONObject result = payResult(req);
                if (result == null || !"0000".equals(result.getString("ret_code"))) {
                    return ok(3000, "还款未完成：" + (result == null ? "结果无效" : result.getString("ret_msg")));
                }
                loan.status = 2100;
                return ok(1000, "还款成功");
            }
            default:
                return null;
        }
    }

    private Reply verify(Req req, Account a) {
        if (a.verifyStatus != 1000) {
            return ok(3000, "身份信息已提交");
        }
        String[] fields = {"idcardNum", "realName", "sex", "nation", "address", "similarityNum",
            "idcardValidStartTime", "idcardValidEndTime", "nowAddress", "nowLiveTime", "education",
            "maritalStatus", "compayName", "industry", "compayAddress", "salary"};
        for (String f : fields) {
            if (req.text(f).isEmpty()) {
                return ok(3000, "资料不完整：" + f);
            }
        }
        for (String f : new String[] {"faceImg", "idcardPositiveBinary", "idcardOtherBinary"}) {
            byte[] photo = req.files.get(f);
            if (photo == null || photo.length == 0) {
                return ok(3000, "缺少照片：" + f);
            }
        }
        try {
            if (Double.parseDouble(req.text("similarityNum")) < 0.75) {
                return ok(3000, "人脸比对未通过");
            }
        } catch (NumberFormatException e) {
            return ok(3000, "人脸比对结果无效");
        }
        for (String f : fields) {
            a.identity.put(f, req.text(f));
        }
        a.verifyStatus = 1101;
        return ok(1005, "身份认证成功");
    }

    private Reply contacts(Req req, Account a) {
        if (a.verifyStatus < 1101) {
            return ok(3000, "请先完成身份认证");
        }
        String[] fields = {"relation1", "realName1", "phone1", "relation2", "realName2", "phone2"};
        for (String f : fields) {
            if (req.text(f).isEmpty()) {
                return ok(3000, "请填写完整的紧急联系人信息");
            }
        }
        String phone1 = req.text("phone1").replaceAll("\\D", "");
        String phone2 = req.text("phone2").replaceAll("\\D", "");
        if (phone1.length() < 7 || phone2.length() < 7) {
            return ok(3000, "联系人号码有误");
        }
        if (phone1.equals(phone2) || phone1.endsWith(a.phone) || phone2.endsWith(a.phone)) {
            return ok(3000, "联系人号码不能相同，也不能是本人号码");
        }
        for (String f : fields) {
            a.contacts.put(f, req.text(f));
        }
        if (a.verifyStatus == 1101) {
            a.verifyStatus = 1102;
        }
        return ok(1001, "紧急联系人保存成功");
    }

    private Reply carrierTask(Req req, Account a) {
        if (a.verifyStatus < 1103) {
            return ok(3000, "请先完成前面的认证");
        }
        String pass = req.text("userPass");
        if (!pass.matches("\\d{6}")) {
            return ok(3000, "服务密码错误");
        }
        int last = a.phone.charAt(a.phone.length() - 1) - '0';
        Account.CarrierTask t = new Account.CarrierTask();
        t.kind = last <= 3 ? 4000 : last <= 6 ? 4001 : 4002;
        t.stage = t.kind == 4000 ? "sms" : t.kind == 4001 ? "pic" : "pic_sms";
        t.taskId = "T" + randomHex(6);
        t.userPass = pass;
        t.issuedAt = now();
        JSONObject body = new JSONObject(true);
        body.put("taskId", t.taskId);
        body.put("stage", t.stage);
        if (t.kind != 4000) {
            t.picCode = randomCode();
            lastPic.put(a.phone, t.picCode);
            log("Picture code for " + a.phone + ": " + t.picCode);
            try {
                body.put("auth_code", Base64.getMimeEncoder().encodeToString(Pictures.code(t.picCode, random)));
            } catch (IOException e) {
                return ok(2414, "部分运营商系统正在修复");
            }
        }
        if (t.kind != 4001) {
            t.smsCode = randomDigits();
            sms(a.phone, t.smsCode);
        }
        a.task = t;
        String message = t.kind == 4000 ? "请输入短信验证码" : t.kind == 4001 ? "请输入图片验证码" : "请输入图片验证码和短信验证码";
        return ok(t.kind, message, body);
    }

    private Reply carrierCodes(Req req, Account a) {
        Account.CarrierTask t = a.task;
        if (t == null || !t.taskId.equals(req.text("taskId")) || !t.stage.equals(req.text("stage"))) {
            return ok(3000, "认证任务不存在，请重新认证");
        }
        if (!t.userPass.equals(req.text("userPass"))) {
            return ok(3000, "服务密码不一致，请重新认证");
        }
        a.task = null;
        if (now() > t.issuedAt + codeTtl) {
            return ok(122, "验证码已过期");
        }
        boolean picOk = t.picCode == null || t.picCode.equalsIgnoreCase(req.text("anthCode"));
        boolean smsOk = t.smsCode == null || t.smsCode.equals(req.text("smsCode"));
        if (!picOk || !smsOk) {
            return ok(122, "验证码错误");
        }
        if (a.verifyStatus == 1103) {
            a.verifyStatus = 1104;
        }
        return ok(1000, "运营商认证成功");
    }

    private Reply apply(Req req, Account a, Account.Loan loan) {
        if (a.verifyStatus != 1105) {
            return ok(a.verifyStatus, "请先完成认证");
        }
        if (loan != null && loan.status != 2100 && loan.status != 2007) {
            return ok(2010, "已有借款申请,请不要重复申请");
        }
        int amount;
        int days;
        try {
            amount = Integer.parseInt(req.text("loanAmount"));
            days = Integer.parseInt(req.text("loanTime"));
        } catch (NumberFormatException e) {
            return ok(3000, "借款金额或期限有误");
        }
        if (amount < 500 || amount > 2000 || (days != 7 && days != 14 && days != 21)) {
            return ok(3000, "借款金额须在500到2000元之间，期限为7、14或21天");
        }
        if (req.text("appCode").isEmpty()) {
            return ok(3000, "缺少appCode");
        }
        Account.Loan l = new Account.Loan();
        l.id = nextLoanId++;
        l.amount = amount;
        l.days = days;
        l.createTime = now();
        a.loans.add(l);
        return ok(1105, "申请成功");
    }

    private Reply cardAuth(Req req, Account a, Account.Loan loan) {
        if (loan == null || loan.status != 2006) {
            return ok(3000, "当前没有需要绑定银行卡的借款");
        }
        String cardNo = req.text("cardNo").replace(" ", "");
        String bankName = req.text("bankName");
        if (!luhn(cardNo)) {
            return ok(3000, "银行卡号有误");
        }
        if (bankName.isEmpty()) {
            return ok(3000, "请选择开户银行");
        }
        a.pendingCardNo = cardNo;
        a.pendingBankName = bankName;
        JSONObject order = new JSONObject(true);
        order.put("type", "bind");
        order.put("no_order", "B" + loan.id);
        order.put("user_id", a.phone);
        order.put("acct_name", a.identity.get("realName"));
        order.put("card_no", cardNo);
        order.put("bank_name", bankName);
        JSONObject body = new JSONObject(true);
        body.put("signUrl", order.toJSONString());
        return ok(1000, "请完成银行卡授权", body);
    }

    private JSONArray records(Account a) {
        JSONArray list = new JSONArray();
        for (int i = a.loans.size() - 1; i >= 0; i--) {
            Account.Loan l = a.loans.get(i);
            BigDecimal[] fees = l.fees();
            JSONObject r = new JSONObject(true);
            r.put("id", l.id);
            r.put("applyStatus", l.status);
            r.put("createTime", l.createTime);
            r.put("dateLoanTime", l.loanTime);
            r.put("dateRepaymentTime", l.repaymentTime);
            r.put("loanAmount", l.amount);
            r.put("loanTime", l.days);
            r.put("accrualLoan", fees[0]);
            r.put("accountCrditCost", fees[1]);
            r.put("accountManagerCost", fees[2]);
            list.add(r);
        }
        return list;
    }

    /** Moves the user's loans on by the review and payout rules. */
    private void advance(Account a) {
        long now = now();
        for (Account.Loan l : a.loans) {
            if (l.status == 2002 && now >= l.createTime + reviewDelay) {
                l.status = l.amount <= APPROVE_LIMIT ? 2006 : 2007;
            }
            if (l.status == 2004 && now >= l.signedAt + payoutDelay) {
                l.status = 2008;
            }
            if (l.status == 2008 && now >= l.signedAt + payoutDelay + arrivalDelay) {
                l.status = 2009;
                l.loanTime = l.signedAt + payoutDelay + arrivalDelay;
                l.repaymentTime = l.loanTime + l.days * DAY;
            }
        }
    }

    // ---------------------------------------------------------------- token

    /** The user whose key decrypts the token and whose path and session token it names, or null. */
    private Account signedUser(Req req) {
        String token = req.first("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(token);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (a.privateKey == null) {
                continue;
            }
            String plain = decrypt(data, a.privateKey);
            int dot = plain == null ? -1 : plain.indexOf('.');
            if (dot < 0) {
                continue;
            }
            try {
                String path = URLDecoder.decode(new String(Base64.getDecoder().decode(plain.substring(0, dot)),
                        StandardCharsets.UTF_8), "UTF-8");
                if (path.equals(req.path) && plain.substring(dot + 1).equals(a.userToken)) {
                    return a;
                }
            } catch (IllegalArgumentException | IOException e) {
                // not this user's token
            }
        }
        return null;
    }

    private static String decrypt(byte[] data, PrivateKey key) {
        int size = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        if (data.length == 0 || data.length % size != 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += size) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] block = cipher.doFinal(data, i, size);
                plain.write(block, 0, block.length);
            }
            return new String(plain.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- codes

    private static final class Code {
        final String value;
        final long at;

        Code(String value, long at) {
            this.value = value;
            this.at = at;
        }
    }

    /**
     * 0 right (the code is used up), 1 wrong, 2 expired, 3 none issued. An SMS code stays after a
     * wrong or expired try, so the user can retry or ask for a resend.
     */
    private int take(Map<String, Code> codes, String phone, String given, boolean dropWhenWrong) {
        Code c = codes.get(phone);
        if (c == null) {
            return 3;
        }
        if (now() > c.at + codeTtl) {
            if (dropWhenWrong) {
                codes.remove(phone);
            }
            return 2;
        }
        if (!c.value.equalsIgnoreCase(given)) {
            if (dropWhenWrong) {
                codes.remove(phone);
            }
            return 1;
        }
        codes.remove(phone);
        return 0;
    }

    private boolean takeVerified(String phone) {
        Long at = smsVerified.remove(phone);
        return at != null && now() <= at + codeTtl;
    }

    private void sendSms(String phone) {
        String code = randomDigits();
        smsCodes.put(phone, new Code(code, now()));
        sms(phone, code);
    }

    private void sms(String phone, String code) {
        lastSms.put(phone, code);
        log("SMS to " + phone + ": " + code);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String randomCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        return sb.toString();
    }

    private String randomDigits() {
        return String.format("%04d", random.nextInt(10000));
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- static content

    private JSONObject version() {
        JSONObject body = new JSONObject(true);
        body.put("versionCode", version.getIntValue("versionCode"));
        body.put("isUpdate", version.getIntValue("isUpdate"));
        body.put("remark", version.getString("remark"));
        body.put("packagePath", baseUrl() + "/h/n/sys/package/" + version.getString("packageFile"));
        return body;
    }

    private Reply packageFile() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            sb.append("stand-in package, versionCode ").append(version.getIntValue("versionCode")).append('\n');
        }
        return new Reply(200, "application/vnd.android.package-archive",
                sb.toString().getBytes(StandardCharsets.UTF_8), "package");
    }

    private Reply page(String path, Req req) {
        String html = resource("pages/" + PAGES.get(path));
        String recordId = req.query.containsKey("recordId") ? req.query.get("recordId").get(0) : "";
        html = html.replace("{recordId}", recordId.replaceAll("[^0-9A-Za-z]", ""));
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), "page");
    }

    private Reply bannerImage(String name) throws IOException {
        for (Object o : home.getJSONArray("banners")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("image").equals(name)) {
                byte[] png = Pictures.banner(Color.decode(b.getString("color")), b.getString("label"));
                return new Reply(200, "image/png", png, "image");
            }
        }
        return Reply.json(404, resp(404, "no such image: " + name));
    }

    private static String resource(String name) {
        try (InputStream in = LoanServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + name);
            }
            return new String(Req.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read resource " + name, e);
        }
    }

    // ---------------------------------------------------------------- replies

    private static String verifyText(int status) {
        switch (status) {
            case 1000: return "未认证";
            case 1101: return "身份认证已完成";
            case 1102: return "紧急联系人已完成";
            case 1103: return "芝麻信用已完成";
            case 1104: return "运营商认证已完成，请提交审核";
            default: return "认证已完成";
        }
    }

    private static String loanText(int status) {
        switch (status) {
            case 2002: return "审核中";
            case 2006: return "审核通过，请确认银行卡";
            case 2007: return "审核未通过";
            case 2012: return "银行卡已绑定，请签约";
            case 2004: return "签约成功，等待放款";
            case 2008: return "款项即将到账";
            default: return "请按时还款";
        }
    }

    private static JSONObject resp(int code, String message) {
        JSONObject o = new JSONObject(true);
        o.put("respCode", code);
        o.put("message", message);
        return o;
    }

    private static JSONObject resp(int code, String message, Object body) {
        JSONObject o = resp(code, message);
        o.put("body", body);
        return o;
    }

    private static Reply ok(int code, String message) {
        return Reply.json(200, resp(code, message));
    }

    private static Reply ok(int code, String message, Object body) {
        return Reply.json(200, resp(code, message, body));
    }

    private static JSONObject payResult(Req req) {
        try {
            return JSON.parseObject(req.text("respBeanStr"));
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    private static boolean luhn(String cardNo) {
        if (!cardNo.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int d = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        final String note;

        Reply(int status, String type, byte[] bytes, String note) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
            this.note = note;
        }

        static Reply json(int status, JSONObject o) {
            return new Reply(status, "application/json; charset=utf-8",
                    o.toJSONString().getBytes(StandardCharsets.UTF_8), String.valueOf(o.get("respCode")));
        }
    }
}
