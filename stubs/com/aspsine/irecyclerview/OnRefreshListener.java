package com.aspsine.irecyclerview;

/**
 * Stand-in for aspsine's IRecyclerView OnRefreshListener (not served by the registry): told when
 * the list is to be loaded anew.
 */
public interface OnRefreshListener {

    void onRefresh();
}
