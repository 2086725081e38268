package com.ynet.finmall.base.crashhandler;

/**
 * Data binding mapper of this module, which has no binding layouts of its own: like
 * com.chad.library's, every lookup answers "not mine" so the merged mapper asks the others.
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
