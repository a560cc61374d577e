package com.wellafen.heyi.bean;

/**
 * 注册返回：与登录返回相同（code、msg、data 中的三个用户 id、姓名、头像、手机号与 token）
 */
public class RegisterBean extends LoginBean {
}
