/*
 * Password reset reply with no fields of its own; only the inherited status fields are available.
 */
package com.telrorex.renewal.data.api.data;

public class ForgotPasswordResponse extends BaseResponse {
}
