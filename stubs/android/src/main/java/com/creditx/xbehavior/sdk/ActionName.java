// Stand-in for the CreditX SDK's ActionName constants (the event names the app reports).
package com.creditx.xbehavior.sdk;

public class ActionName {
    public static class Click {
        public static final String REGISTER_GET_VERIFY_CODE = "click_register_get_verify_code";
        public static final String VERIFY_ID_PIC_WITH_OWNER = "click_verify_id_pic_with_owner";
        public static final String VERIFY_ID_PIC_FRNT = "click_verify_id_pic_front";
        public static final String VERIFY_ID_PIC_BAK = "click_verify_id_pic_back";
    }

    public static class Input {
        public static final String LOGIN_USER_ID = "input_login_user_id";
        public static final String REGISTER_USER_ID = "input_register_user_id";
        public static final String OPERATOR_SERVICE_PASSWORD = "input_operator_service_password";
    }

    public static class Submit {
        public static final String LOGIN = "submit_login";
        public static final String REGISTER = "submit_register";
        public static final String OPERATOR = "submit_operator";
        public static final String BIOMETRIC_AUTH = "submit_biometric_auth";
        public static final String VERIFY_ID = "submit_verify_id";
        public static final String LOAN_SUBMISSION = "submit_loan_submission";
    }
}
