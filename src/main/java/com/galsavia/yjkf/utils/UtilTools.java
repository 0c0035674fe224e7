/*
 * Regex checks for email addresses and ID numbers; both return false for null.
 */
package com.galsavia.yjkf.utils;

public class UtilTools {

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** 15位或18位身份证号（18位末位可为X） */
    public static boolean isIDNum(String idNum) {
        return idNum != null && idNum.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }
}
