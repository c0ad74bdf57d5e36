/*
 * Holds server endpoints as strings built from baseUrl when the class loads. The fields are static
 * but not final, and each endpoint is concatenated only once, so reassigning baseUrl later leaves
 * the endpoints unchanged. OkHttpUtils strips baseUrl from these values to get the path it
 * encrypts into the token, so each must keep baseUrl as its prefix. MeFragment opens FAQ and
 * customService in HtmlActivity.
 */
package com.belrofen.loan.utils;

public class UrlUtils {
    /**
     * Read from the loan.baseUrl system property, falling back to the default when the property is
     * unset. It has no trailing slash, so each path below begins with one.
     */
    public static String baseUrl = System.getProperty("loan.baseUrl", "https://app.loan.example");
    /**
     * Concatenation happens here, at class load, so the property must be set before UrlUtils is
     * first used.
     */
    public static String adduserphonebook = baseUrl + "/h/l/user/adduserphonebook";



    // 获取轮播消息：
    public static String getLooperMsg = baseUrl + "/h/n/sys/getmsg";

    /**
     * 获取Banner
     */
    public static String getBanner = baseUrl + "/h/n/sys/getbanner";

    /**
     * 获取手机号验证码
     */
    public static String getIdentifyCode = baseUrl + "/h/n/regist/register";

    /**
     * 验证手机号码
     */
    public static String regphone = baseUrl + "/h/n/user/regphone";

    /**
     * 获取图片验证码
     */
    public static String getPicCode = baseUrl + "/h/n/user/getphotocode";

    /**
     * 注册账号
     */
    public static String addUser = baseUrl + "/h/n/regist/adduser";



    /**
     * 登录
     */
    public static String login = baseUrl + "/h/n/login/login";

    /**
     * 验证实名认证信息
     */
    public static String verify = baseUrl + "/h/l/user/verify";
    /**
     * 紧急联系人
     */
    public static String addemergencycontact = baseUrl + "/h/l/user/addemergencycontact";

    /**
     * 个人信息认证
     */
    public static String auth = baseUrl + "/h/l/user/zm/auth";

    /**
     * 银行卡认证信息
     */
    public static String bankCard = baseUrl + "/h/l/user/bankcard/auth";

    /**
     * 运营商认证
     */
    public static String telephone = baseUrl + "/h/l/mbox/task";

    /**
     * 发送运营商手机验证码
     */
    public static String smsCode = baseUrl + "/h/l/mbox/smsCode";

    /**
     * 获取所有产品信息
     */
    public static String getAllProduct = baseUrl + "/h/n/product/getall";


    //提现
    public static String withdraw = baseUrl + "/h/l/loan/apply";

    //获取申请的记录
    public static String getLoansRecord = baseUrl + "/h/l/loan/getloanapply";

    /**
     * 获取审核状态
     */
    public static String getVerifyStatus = baseUrl + "/h/l/user/getverifystatus";

    /**
     * 绑卡申请扣款
     */
    public static String signCardbind = baseUrl + "/h/l/user/signcardbind";

    /**
     * 现在还款
     */
    public static String repaynow = baseUrl + "/h/l/repay/repaynow";

    /**
     * 获取借款状态
     */
    public static String getLoansStatus = baseUrl + "/h/l/user/indexstatus";

    /**
     * 支付结果查询
     */
    public static String repayresult = baseUrl + "/h/l/repay/repayresult";


    /**
     * 获取借款详情
     */
    public static String getloandetail = baseUrl + "/h/l/loan/getloandetail";

    /**
     * 提交审核
     */
    public static String commitaudit = baseUrl + "/h/l/user/commitaudit";

    //protocol

    /**
     * 借款协议
     */
    public static String loanProtocol = baseUrl + "/h/n/agreement/user/loan/android";

    /**
     * 注册协议
     */
    public static String registerProtocol = baseUrl + "/h/n/agreement/user/reg";

    /**
     * 服务协议
     */
    public static String serviceProtocol = baseUrl + "/h/n/agreement/user/service/android";


    /**
     * 帮助中心
     */
    public static String FAQ = baseUrl + "/h/n/agreement/user/faq/android";

    /**
     * 是否同意申请协议
     */
    public static String agree = baseUrl + "/h/n/agreement/user/agree";

    /**
     * 公众号
     */
    public static String officalWechat = baseUrl + "/h/n/agreement/user/weixin/android";

    /**
     * 关于我们
     */
    public static String aboutUs = baseUrl + "/h/n/agreement/user/aboutUs/android";

    /**
     * 费率
     */
    public static String rateDescription = baseUrl + "/h/n/agreement/user/fl";

    /**
     * 客服协议
     */
    public static String customService = baseUrl + "/h/n/agreement/user/customService/android";


    //获取签订信息
    public static String getSigningInfo =baseUrl+"/h/l/loan/getsingorder";

    //签订
    public static String ensureSigning =baseUrl+"/h/l/loan/singorder";


    //获取绑定银行卡
    public static String myBankCard =baseUrl+"/h/l/loan/getbindcard";

    public static String getChangePsdSmsCode =baseUrl+"/h/n/regist/sendsmscode";

    public static String ChangePsd =baseUrl+"/h/n/regist/editpassword";

    public static String checkPhone =baseUrl+"/h/n/user/existregphone";

    public static String version =baseUrl+"/h/n/sys/appversion";
    /**
     * Read from its own system property, apart from baseUrl; unlike baseUrl, its default ends in a
     * slash, so file names can be appended directly.
     */
    public static String imagesUrl = System.getProperty("loan.imagesUrl", "https://static.loan.example/images/");

}
