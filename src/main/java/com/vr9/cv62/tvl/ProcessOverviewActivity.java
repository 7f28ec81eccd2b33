package com.vr9.cv62.tvl;

/**
 * The process overview page: the hot-issues page with its own content.
 */
public class ProcessOverviewActivity extends HotIssuesActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_process_overview;
    }
}
