/*
 * Robolectric test driving ThirdPay through IppoPay setup and two orders, recording each callback
 * as text for assertions.
 */
package org.cocos2dx.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ippopay.IppoPay;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.thirdparty.ThirdPay.PayEnum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdPayTest implements ThirdPay.OnPayListener {
    /**
     * Last callback as text; onError leaves it unchanged.
     */
    private String heard;

    public void onComplete(PayEnum payType, int payCode, String trackingNumber) {
        heard = payType + " " + payCode + " " + trackingNumber;
    }

    public void onCancel(PayEnum payType) {
        heard = "cancel " + payType;
    }

    public void onError(PayEnum payType, String errorMsg) {
    }

    @Test
    public void initIppoPayWithPublicKey() {
        // Before any activity exists, setup is expected to fail.
        assertFalse(new ThirdPay().initIppoPayWithPublicKey("key", true));
        // Creating the activity calls init, so the first setup succeeds and a repeat returns
        // false.
        Robolectric.setupActivity(AppActivity.class);
        ThirdPay pay = ThirdPay.getInstance();
        assertTrue(pay.initIppoPayWithPublicKey("key", true));
        assertFalse(pay.initIppoPayWithPublicKey("key", true));
        // With paid still false, the order is expected to end in onCancel.
        pay.SendIPPOOrder("o1", "", false, this);
        assertEquals("cancel IPPO", heard);
        // makePayment now returns key plus "-" plus order id, giving key-o2.
        IppoPay.paid = true;
        pay.SendIPPOOrder("o2", "", false, this);
        assertEquals("IPPO 0 key-o2", heard);
    }
}
