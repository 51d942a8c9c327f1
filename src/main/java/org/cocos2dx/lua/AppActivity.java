/*
 * Activity whose creation initializes the shared ThirdPay singleton with itself, after superclass
 * setup runs.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.thirdparty.ThirdPay;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdPay.getInstance().init(this);
    }
}
