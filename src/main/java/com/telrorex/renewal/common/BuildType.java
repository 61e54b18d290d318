/*
 * Source-only IntDef that limits annotated int values to the five build type constants below,
 * numbered 0 to 4.
 */
package com.telrorex.renewal.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BuildType.DEFAULT, BuildType.STG, BuildType.DEV, BuildType.PRO, BuildType.LOCAL})
public @interface BuildType {
    int DEFAULT = 0;
    int STG = 1;
    int DEV = 2;
    int PRO = 3;
    int LOCAL = 4;
}
