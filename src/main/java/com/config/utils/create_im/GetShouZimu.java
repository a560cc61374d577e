package com.config.utils.create_im;

/**
 * 取首字母：与 lianxiren_liandong.GetShouZimu 相同
 */
public class GetShouZimu extends com.config.utils.lianxiren_liandong.GetShouZimu {
}
