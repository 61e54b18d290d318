/*
 * Survey reply that adds no fields to BaseResponse.
 */
package com.telrorex.renewal.data.api.data;

public class SurveyResponse extends BaseResponse {
}
