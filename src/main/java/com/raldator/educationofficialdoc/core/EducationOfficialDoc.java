package com.raldator.educationofficialdoc.core;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * The quotes module's session for one host activity and platform id.
 */
public class EducationOfficialDoc {
    public final BFYBaseActivity activity;
    public final String platformId;

    public EducationOfficialDoc(BFYBaseActivity activity, String platformId) {
        this.activity = activity;
        this.platformId = platformId;
    }
}
