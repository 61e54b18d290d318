/*
 * Limits String values annotated with @Language to the two display names below. The check runs
 * only in lint at source level and leaves no trace at runtime.
 */
package com.telrorex.renewal.viewmodel.base;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static com.telrorex.renewal.viewmodel.base.Language.EN;
import static com.telrorex.renewal.viewmodel.base.Language.JP;

@StringDef({EN, JP})
@Retention(RetentionPolicy.SOURCE)
public @interface Language {
	String EN = "English";
	String JP = "日本";
}
