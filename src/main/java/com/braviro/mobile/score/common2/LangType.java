/*
 * Three language options coded 0 to 2. setValue changes the single shared enum constant, so every
 * holder sees the new code.
 */
package com.braviro.mobile.score.common2;

public enum LangType {

    MANDARY(0), //国语
    CANTONESE(1), //粤语
    CROWN(2); //皇冠
    int value;

    /**
     * 获取枚举类型的索引值
     */
    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    LangType(int value) {
        this.value = value;
    }
}
