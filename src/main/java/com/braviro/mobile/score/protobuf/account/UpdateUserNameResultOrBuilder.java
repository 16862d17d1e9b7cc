package com.braviro.mobile.score.protobuf.account;

import com.google.protobuf.MessageOrBuilder;
import com.braviro.mobile.score.protobuf.base.PromptOuterClass;

/**
 * Read view shared by the message and its builder, so callers can read fields from either without
 * building.
 */
public interface UpdateUserNameResultOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.account.UpdateUserNameResult)
        MessageOrBuilder {

    /**
     * Protobuf field {@code double money = 2;}
     *
     * @return The money.
     */
    double getMoney();

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     *
     * @return The prompt.
     */
    PromptOuterClass.Prompt getPrompt();

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     */
    PromptOuterClass.PromptOrBuilder getPromptOrBuilder();

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     *
     * @return Whether the prompt field is set.
     */
    boolean hasPrompt();
}
