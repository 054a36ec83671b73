package com.galnovex.ykly.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 添加常用旅客时的身份证校验：18 位、出生日期真实、末位校验码正确；性别取第 17 位。
 */
public class Validate18IdcardUtilsTest {

    @Test
    public void numberWithCorrectCheckDigitIsValid() {
        assertTrue(Validate18IdcardUtils.isValidate18Idcard("11010519491231002X"));
    }

    @Test
    public void lowerCaseXCheckDigitIsAccepted() {
        assertTrue(Validate18IdcardUtils.isValidate18Idcard("11010519491231002x"));
    }

    @Test
    public void wrongCheckDigitIsRejected() {
        assertFalse(Validate18IdcardUtils.isValidate18Idcard("110105194912310021"));
    }

    @Test
    public void impossibleBirthDateIsRejected() {
        // 2 月 30 日
        assertFalse(Validate18IdcardUtils.isValidate18Idcard("110105194902300021"));
    }

    @Test
    public void fifteenDigitNumberIsRejected() {
        assertFalse(Validate18IdcardUtils.isValidate18Idcard("110105491231002"));
    }

    @Test
    public void oddSeventeenthDigitMeansMale() {
        assertEquals("男", Validate18IdcardUtils.getSexByID("110105194912310031"));
    }

    @Test
    public void evenSeventeenthDigitMeansFemale() {
        assertEquals("女", Validate18IdcardUtils.getSexByID("11010519491231002X"));
    }
}
