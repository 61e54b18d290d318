// Stand-in for Google Play services' Api (Google sign-in, not rebuilt): names an API a client adds.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
