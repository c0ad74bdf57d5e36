package com.belrofen.loan.utils;

public class PhoneFormatUtils {
    public static boolean isPhoneNumCorrect(String phonenum) {
        boolean isPhoneNum = true;
        // Spaces are stripped first, so a number typed in groups is checked as one string.
        String copyPhoneNum = phonenum.replace(" ", "");
        // Only 11 digits starting with 1 are checked further. Allowed second digits; any other
        // second digit makes this branch return false.
        String[] secondNum = {"3", "4", "5", "7", "8"};
        if (copyPhoneNum.length() != 11 || !copyPhoneNum.startsWith("1")) {
            isPhoneNum = false;
        } else {
            // 第二位数字在号段列表中即为合法
            for (String str : secondNum) {
                if (str.equals(copyPhoneNum.substring(1, 2))) {
                    return isPhoneNum;
                }
            }
            isPhoneNum = false;
        }
        return isPhoneNum;
    }
}
