package com.aspsine.irecyclerview;

/**
 * Stand-in for aspsine's IRecyclerView OnLoadMoreListener (not served by the registry): told when
 * the end of the list is reached and the next page is wanted.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
