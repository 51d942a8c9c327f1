// Stand-in for the IppoPay SDK: every order is unpaid unless a test sets paid.
package com.ippopay;

public class IppoPay {
    public static boolean paid = false;
    private static String key;

    public static void init(String key) {
        IppoPay.key = key;
    }

    public static String makePayment(String orderID) {
        return paid ? key + "-" + orderID : null;
    }
}
