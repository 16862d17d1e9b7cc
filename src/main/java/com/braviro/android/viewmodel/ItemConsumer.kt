package com.braviro.android.viewmodel

/**
 * Item 消费者
 */
interface ItemConsumer<T> {

    /**
     * 消费
     */
    fun consume(item: T)
}
