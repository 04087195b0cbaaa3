/*
 * Capacitor activity that adds nothing; all its behavior is inherited from BridgeActivity.
 */
package com.fenromex.external;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
