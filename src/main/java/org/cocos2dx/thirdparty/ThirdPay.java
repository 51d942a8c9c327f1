/*
 * Keeps one shared instance that wraps IppoPay: init records IPPO as not yet initialised,
 * initIppoPayWithPublicKey calls IppoPay.init once and marks it done, and SendIPPOOrder reports
 * the result of IppoPay.makePayment to a listener. init must run first, or initialisation returns
 * false.
 */
package org.cocos2dx.thirdparty;

import android.util.Log;

import com.ippopay.IppoPay;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;

public class ThirdPay {
    private static String TAG = "ThirdPay";
    private static ThirdPay m_tInstance = new ThirdPay();
    private OnPayListener payListener = null;
    private AppActivity m_Context = null;
    /**
     * Initialisation flag per platform; a missing key means init was never called.
     */
    private Map<PayEnum, Boolean> initMaps = new HashMap<PayEnum, Boolean>();
    public String payVersion = "20211025";

    public enum PayEnum {
        INVALIDPLAT(0),
        IPPO(1),
        ;

        private int nNum = -1;

        PayEnum(int num) {
            nNum = num;
        }

        public int toNumber() {
            return nNum;
        }
    }

    public static ThirdPay getInstance() {
        return m_tInstance;
    }

    public void init(AppActivity context) {
        m_Context = context;
        initMaps.put(PayEnum.IPPO, false);
    }

    public String getPayVersion() {
        return payVersion;
    }

    /**
     * Returns true only on the first call after init; a repeat call, or a call before init,
     * returns false and skips IppoPay.init.
     */
    public boolean initIppoPayWithPublicKey(String uniqueKey, boolean isDebug) {
        Log.i(TAG, "initIppoPayWithPublicKey  init uniqueKey=" + uniqueKey + ",isDebug=" + isDebug);
        boolean isInitSuccess = true;
        if (initMaps.containsKey(PayEnum.IPPO)) {
            if (initMaps.get(PayEnum.IPPO)) {
                Log.i(TAG, "IppoPay Already init ");
                isInitSuccess = false;
            }
        } else {
            Log.e(TAG, "IPPO 不在列表中 ");
            isInitSuccess = false;
        }
        Log.d(TAG, "isInitSuccess=" + isInitSuccess);
        if (isInitSuccess) {
            IppoPay.init(uniqueKey);
            initMaps.put(PayEnum.IPPO, true);
        }
        return isInitSuccess;
    }

    public interface OnPayListener {
        void onComplete(PayEnum payType, int payCode, String trackingNumber);

        void onCancel(PayEnum payType);

        void onError(PayEnum payType, String errorMsg);
    }

    /**
     * The listener replaces any earlier one in the shared field, and the callback fires before
     * this method returns.
     */
    public void SendIPPOOrder(String orderID, String customColor, boolean isCustomerEditable, final OnPayListener listener) {
        payListener = listener;
        Log.d(TAG, "orderID=" + orderID);
        String trackingNumber = IppoPay.makePayment(orderID);
        // A non-null tracking number reports completion with payCode 0; null reports a cancel.
        if (trackingNumber != null) {
            payListener.onComplete(PayEnum.IPPO, 0, trackingNumber);
        } else {
            payListener.onCancel(PayEnum.IPPO);
        }
    }
}
