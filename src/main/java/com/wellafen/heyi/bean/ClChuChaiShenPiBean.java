package com.wellafen.heyi.bean;

public class ClChuChaiShenPiBean extends BaseBean {
}
