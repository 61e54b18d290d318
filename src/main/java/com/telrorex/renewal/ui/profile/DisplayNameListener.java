/*
 * Callback that receives a display name as a string.
 */
package com.telrorex.renewal.ui.profile;

public interface DisplayNameListener {
  void onDisplayName(String name);
}
