package com.galsavia.yjkf.utils;

/**
 * 页面间传值的键，BaseActivity/BaseFragment实现
 */
public interface Ikeys {
}
