/*
 * Envelope of the version check answer. respCode and message follow the other answers, and the
 * nested Body carries the update data, reached by getBody and null if the answer has no body.
 */
package com.belrofen.loan.bean.version;

public class Version {
    private int respCode;
    private String message;
    private Body body;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * isUpdate 1 forces a new download; packagePath is the APK's URL.
     */
    public static class Body {
        /**
         * Primitive int: when the JSON lacks the key, this reads 0. Only an explicit 1 marks the
         * forced case.
         */
        private int isUpdate;
        /**
         * Also defaults to 0 when absent. Any comparison with the installed app's code is left to
         * the caller.
         */
        private int versionCode;
        /**
         * Null when absent, so a caller starting a download from it must check first.
         */
        private String packagePath;
        /**
         * Free text carried with the update, null when not sent.
         */
        private String remark;

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getPackagePath() {
            return packagePath;
        }

        public void setPackagePath(String packagePath) {
            this.packagePath = packagePath;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
