/*
 * Holds two shared enums: one with three alignment constants and one with four divider styles.
 */
package com.braviro.android.common.recycleview;

/**
 * 常用枚举
 */
public class ItemEnums {


    /**
     *  对齐方式
     */
    public enum Alignment{
        左,中,右;
    }


    /**
     *  分割线样式
     */
    public enum DividerStyle{
        细线,
        大线,
        细无,
        大无;
    }



}
