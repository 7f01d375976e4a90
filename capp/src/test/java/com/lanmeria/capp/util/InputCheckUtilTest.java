/*
 * Robolectric checks of InputCheckUtil.isInputCorrect on one EditText: an 11-digit mobile number,
 * a six-digit verify code, and a field that passes when it fits either of two given types.
 */
package com.lanmeria.capp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.lanmeria.common.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InputCheckUtilTest {
    private EditText mField;

    @Before
    public void setUp() {
        // Utils is initialized with the test application before each test, and a new field is
        // created so no text carries over from an earlier test.
        Utils.init(RuntimeEnvironment.getApplication());
        mField = new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPhoneNumberMustBeElevenDigitsStartingWithOne() {
        mField.setText("13800138000");
        assertTrue(InputCheckUtil.isInputCorrect(mField, "手机号", InputCheckUtil.TYPE_MOBILE));
        // Ten digits starting with 2 fail, and the toast is the field label followed by 格式不正确.
        mField.setText("2380013800");
        assertFalse(InputCheckUtil.isInputCorrect(mField, "手机号", InputCheckUtil.TYPE_MOBILE));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVerifyCodeMustBeSixDigits() {
        // Five digits fail, and so do six characters that include a letter.
        mField.setText("12345");
        assertFalse(InputCheckUtil.isInputCorrect(mField, "验证码", InputCheckUtil.TYPE_VERIFY_CODE));
        mField.setText("12a456");
        assertFalse(InputCheckUtil.isInputCorrect(mField, "验证码", InputCheckUtil.TYPE_VERIFY_CODE));
        mField.setText("123456");
        assertTrue(InputCheckUtil.isInputCorrect(mField, "验证码", InputCheckUtil.TYPE_VERIFY_CODE));
    }

    @Test
    public void anEmailOrAPhoneNumberIsAccepted() {
        mField.setText("a.b@example.com");
        // With two types given, a valid email passes even though it is not a mobile number, while
        // a.b@ fits neither type.
        assertTrue(InputCheckUtil.isInputCorrect(mField, "账号", InputCheckUtil.TYPE_MOBILE, InputCheckUtil.TYPE_EMAIL));
        mField.setText("a.b@");
        assertFalse(InputCheckUtil.isInputCorrect(mField, "账号", InputCheckUtil.TYPE_MOBILE, InputCheckUtil.TYPE_EMAIL));
    }
}
