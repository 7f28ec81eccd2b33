package com.vr9.cv62.tvl;

/**
 * Build constants. relyVersion is the version of the maker's SDK that this build relies on.
 */
public final class BuildConfig {
    public static final String relyVersion = "1.0.0";
}
