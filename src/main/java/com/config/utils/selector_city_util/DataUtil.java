package com.config.utils.selector_city_util;

/**
 * 城市、联系人列表的分组标题（与侧边字母栏一一对应）
 */
public class DataUtil {
    /* 字母分组，最后一组为其他 */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /* 同 LETTERS，MyScrollListener 的分组标题 */
    public static String[] GROUP_TITLES = LETTERS;

    /* 企业机票城市：定位、最近、热门，然后 A-Z（f.AirplaneInitial.getSpells2 的 29 组） */
    public static String[] TZM = {"定位", "最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /* 火车站、酒店城市：A-Z */
    public static String[] HMYD_TRAIN = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /* 宝库机票城市：定位、最近、热门，然后是城市文件中 A-Z 的 26 组 */
    public static String[] BK_AIRPLANE = TZM;
}
