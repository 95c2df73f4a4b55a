/*
 * Android entry activity; adds nothing, inheriting all behaviour from Capacitor's BridgeActivity.
 */
package pt.talmeria.cardio4all;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
