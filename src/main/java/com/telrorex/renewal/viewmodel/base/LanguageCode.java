/*
 * Works like Language, but limits values to the short codes "en" and "jp". Annotated values are
 * still plain Strings at runtime.
 */
package com.telrorex.renewal.viewmodel.base;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static com.telrorex.renewal.viewmodel.base.LanguageCode.EN;
import static com.telrorex.renewal.viewmodel.base.LanguageCode.JP;

@StringDef({EN, JP})
@Retention(RetentionPolicy.SOURCE)
public @interface LanguageCode {
	String EN = "en";
	String JP = "jp";
}
