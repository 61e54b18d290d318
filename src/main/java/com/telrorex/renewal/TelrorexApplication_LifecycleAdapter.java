/*
 * Routes process lifecycle events to TelrorexApplication: ON_START calls onEnterForeground,
 * ON_STOP calls onEnterBackground, and all other events are ignored.
 */
package com.telrorex.renewal;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TelrorexApplication_LifecycleAdapter implements GeneratedAdapter {

  final TelrorexApplication mReceiver;

  TelrorexApplication_LifecycleAdapter(TelrorexApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The ON_ANY pass has no handler, so only the pass for the specific event does work.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // A logger's approveCall lets each method run only once per event; without a logger, the
      // call goes straight through.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}
