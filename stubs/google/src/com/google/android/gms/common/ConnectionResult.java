// Stand-in for Google Play services' ConnectionResult (Google sign-in, not rebuilt): the stand-in
// client always connects, so none is ever made.
package com.google.android.gms.common;

public class ConnectionResult {
}
