// Stand-in for Google Play services' CollectionUtils (Play services basement, not served without
// the sign-in service it belongs to): only the member the app calls.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
