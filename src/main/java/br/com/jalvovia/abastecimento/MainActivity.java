/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package br.com.jalvovia.abastecimento;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so the inherited defaults apply.
 */
public class MainActivity extends BridgeActivity {}
