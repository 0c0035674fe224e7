package com.galsavia.yjkf.adapter;

/**
 * 全景看房列表的适配器；PanoramicFragment只把它用作字段类型
 */
public class PanoramicAdapter {
}
