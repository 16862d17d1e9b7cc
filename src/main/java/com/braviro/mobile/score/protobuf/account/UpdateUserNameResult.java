/*
 * Holds the reply to a user-name update as an immutable protobuf message with two optional fields:
 * a nested Prompt (field 1) and a double money amount (field 2). Bytes enter through the static
 * parseFrom and parseDelimitedFrom methods, which all use PARSER and so the private stream
 * constructor. Values set in code go through Builder and buildPartial instead. Both paths fill the
 * same two fields, which getSerializedSize, writeTo, equals and hashCode then read; these treat a
 * null prompt as absent, and the size and write paths skip money when it equals 0. Descriptor and
 * reflection accessors come from UpdateUserNameResultOuterClass.
 */
package com.braviro.mobile.score.protobuf.account;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.braviro.mobile.score.protobuf.base.PromptOuterClass;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.braviro.mobile.score.protobuf.account.UpdateUserNameResult}
 */
public final class UpdateUserNameResult extends GeneratedMessageV3 implements UpdateUserNameResultOrBuilder {
    /**
     * Wire field number of money. writeTo and getSerializedSize pass the literal 2, while hashCode
     * mixes this constant in before the money bits.
     */
    public static final int MONEY_FIELD_NUMBER = 2;
    // @@protoc_insertion_point(class_scope:com.braviro.mobile.score.protobuf.account.UpdateUserNameResult)
    private static final UpdateUserNameResult DEFAULT_INSTANCE;
    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     */
    public static final int PROMPT_FIELD_NUMBER = 1;
    /**
     * The only override, parsePartialFrom, just runs the stream constructor. Every static parse
     * method and Builder.mergeFrom(CodedInputStream) go through this one shared instance.
     */
    private static final Parser<UpdateUserNameResult> PARSER;
    private static final long serialVersionUID = 0L;

    static {
        // Created once during class initialization. toBuilder and Builder.mergeFrom compare
        // against this exact reference to skip copying, and newBuilder starts from it.
        DEFAULT_INSTANCE = new UpdateUserNameResult();
        PARSER = new AbstractParser<UpdateUserNameResult>() {
            @Override
            public UpdateUserNameResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateUserNameResult(input, extensionRegistry);
            }
        };
    }

    /**
     * Protobuf field {@code double money = 2;}
     */
    private double money_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. With no
     * required fields, it only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the prompt is absent. getPrompt then returns Prompt's default instance, so
     * hasPrompt is the only way to tell an unset prompt from an empty one.
     */
    private PromptOuterClass.Prompt prompt_;

    // Use UpdateUserNameResult.newBuilder() to construct.
    private UpdateUserNameResult(GeneratedMessageV3.Builder<?> builder) {
        // Field values are copied in by Builder.buildPartial right after this call, not here.
        super(builder);
    }

    private UpdateUserNameResult() {
        // Starts money at 0, so a stream without tag 17 yields 0, the same value that writeTo
        // leaves out.
        money_ = 0D;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag that skipField rejects. Fields may
     * come in any order and may repeat; a later money value overwrites an earlier one.
     */
    private UpdateUserNameResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
                    // Prompt.
                    case 10: {
                        PromptOuterClass.Prompt.Builder subBuilder = null;
                        // If a prompt was already read, the new one is merged into it rather than
                        // replacing it. For example, two prompt records combine their set fields,
                        // and later values win.
                        if (prompt_ != null) {
                            subBuilder = prompt_.toBuilder();
                        }
                        prompt_ = input.readMessage(PromptOuterClass.Prompt.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(prompt_);
                            prompt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 17 is field 2 with wire type 1 (2 << 3 | 1), a fixed 8-byte double.
                    case 17: {

                        money_ = input.readDouble();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped and not kept. skipField returns false on an
                        // end-group tag, which ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-built message so that Builder.mergeFrom can still merge whatever
            // fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, which still
            // carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing throws, because the unfinished message escapes through the
            // exception.
            makeExtensionsImmutable();
        }
    }

    public static UpdateUserNameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return UpdateUserNameResultOuterClass.internal_static_account_UpdateUserNameResult_descriptor;
    }

    public static UpdateUserNameResult.Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static UpdateUserNameResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UpdateUserNameResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpdateUserNameResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpdateUserNameResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpdateUserNameResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UpdateUserNameResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UpdateUserNameResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpdateUserNameResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UpdateUserNameResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UpdateUserNameResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<UpdateUserNameResult> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateUserNameResult)) {
            return super.equals(obj);
        }
        UpdateUserNameResult other = (UpdateUserNameResult) obj;

        boolean result = true;
        // Presence is compared first, so an unset prompt never equals an explicitly set empty
        // Prompt, even though getPrompt returns equal values for both.
        result = result && (hasPrompt() == other.hasPrompt());
        if (hasPrompt()) {
            result = result && getPrompt().equals(other.getPrompt());
        }
        // Comparing raw bits makes NaN equal NaN but 0.0 unequal to -0.0. writeTo and
        // getSerializedSize, by contrast, treat -0.0 like 0 and leave it out.
        result = result && (Double.doubleToLongBits(getMoney()) == Double.doubleToLongBits(other.getMoney()));
        return result;
    }

    /**
     * Protobuf field {@code double money = 2;}
     */
    @Override
    public double getMoney() {
        return money_;
    }

    @Override
    public UpdateUserNameResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<UpdateUserNameResult> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     */
    @Override
    public PromptOuterClass.Prompt getPrompt() {
        return prompt_ == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
    }

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     */
    @Override
    public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
        return getPrompt();
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The message cannot change, so the first result is reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (prompt_ != null) {
            // Costs one tag byte plus a varint length plus the Prompt's own size. A set but empty
            // Prompt still costs 2 bytes: the tag and a length of 0.
            size += CodedOutputStream.computeMessageSize(1, getPrompt());
        }
        if (money_ != 0D) {
            // Always 9 bytes: one tag byte and 8 for the double. Skipped when money is 0 or -0.0,
            // since the comparison with 0D is true for both.
            size += CodedOutputStream.computeDoubleSize(2, money_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always empty, because the stream constructor skips unknown tags instead of storing them
        // and the builder's unknown-field setters ignore their input.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Protobuf field {@code base.Prompt prompt = 1;}
     */
    @Override
    public boolean hasPrompt() {
        return prompt_ != null;
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a hash that truly comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor's hash seeds the value, so the result depends on the message type as well
        // as on its fields.
        hash = 19 * hash + getDescriptorForType().hashCode();
        if (hasPrompt()) {
            hash = (37 * hash) + PROMPT_FIELD_NUMBER;
            hash = (53 * hash) + getPrompt().hashCode();
        }
        // Money is always mixed in, even at 0, while the prompt only counts when present. Using
        // doubleToLongBits keeps this in line with equals; for example, 0.0 and -0.0 hash
        // differently just as they compare unequal.
        hash = (37 * hash) + MONEY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getMoney()));
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table from UpdateUserNameResultOuterClass to this class and its
        // Builder on first use.
        return UpdateUserNameResultOuterClass.internal_static_account_UpdateUserNameResult_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UpdateUserNameResult.class, UpdateUserNameResult.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly what getSerializedSize counts, in field-number order. A change here needs
        // the same change there, since length prefixes for nested or delimited output are taken
        // from that size.
        if (prompt_ != null) {
            output.writeMessage(1, getPrompt());
        }
        if (money_ != 0D) {
            output.writeDouble(2, money_);
        }
    }

    public static UpdateUserNameResult.Builder newBuilder(UpdateUserNameResult prototype) {
        // Copies the prototype's set fields into a fresh builder; its prompt is merged into an
        // empty one, so the result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public UpdateUserNameResult.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected UpdateUserNameResult.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder, so that edits here can be reported
        // to that parent.
        UpdateUserNameResult.Builder builder = new UpdateUserNameResult.Builder(parent);
        return builder;
    }

    @Override
    public UpdateUserNameResult.Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new UpdateUserNameResult.Builder() : new UpdateUserNameResult.Builder().mergeFrom(this);
    }

    // @@protoc_insertion_point(builder_scope:com.braviro.mobile.score.protobuf.account.UpdateUserNameResult)
    public static final class Builder extends
            GeneratedMessageV3.Builder<UpdateUserNameResult.Builder>
            implements
            // @@protoc_insertion_point(builder_implements:com.braviro.mobile.score.protobuf.account.UpdateUserNameResult)
            UpdateUserNameResultOrBuilder {
        private double money_;

        /**
         * Once created by getPromptFieldBuilder, this holds the prompt value and prompt_ is
         * cleared to null; until then prompt_ alone holds it. Every prompt accessor below checks
         * which of the two is in use.
         */
        private SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> promptBuilder_;

        private PromptOuterClass.Prompt prompt_ = null;

        // Construct using com.braviro.mobile.score.protobuf.account.UpdateUserNameResult.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public UpdateUserNameResult.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public UpdateUserNameResult build() {
            // Never throws for this type, since isInitialized is always true.
            UpdateUserNameResult result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UpdateUserNameResult buildPartial() {
            UpdateUserNameResult result = new UpdateUserNameResult(this);
            // The prompt comes from whichever holder is active. Building from the field builder
            // yields an immutable Prompt, so later edits through getPromptBuilder do not change
            // this result.
            if (promptBuilder_ == null) {
                result.prompt_ = prompt_;
            } else {
                result.prompt_ = promptBuilder_.build();
            }
            result.money_ = money_;
            onBuilt();
            return result;
        }

        @Override
        public UpdateUserNameResult.Builder clear() {
            super.clear();
            // Both branches set prompt_ to null. The second also drops the field builder, so a
            // Prompt.Builder handed out earlier by getPromptBuilder is no longer tied to this
            // builder.
            if (promptBuilder_ == null) {
                prompt_ = null;
            } else {
                prompt_ = null;
                promptBuilder_ = null;
            }
            money_ = 0D;

            return this;
        }

        @Override
        public UpdateUserNameResult.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Protobuf field {@code double money = 2;}
         *
         * @return This builder for chaining.
         */
        public UpdateUserNameResult.Builder clearMoney() {

            // 0 is the value that writeTo leaves out, so after this the money field is not
            // written.
            money_ = 0D;
            onChanged();
            return this;
        }

        @Override
        public UpdateUserNameResult.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         *
         * @return This builder for chaining.
         */
        public UpdateUserNameResult.Builder clearPrompt() {
            // Dropping promptBuilder_ cuts off any Prompt.Builder obtained from getPromptBuilder;
            // later edits to it no longer affect this builder.
            if (promptBuilder_ == null) {
                prompt_ = null;
                onChanged();
            } else {
                prompt_ = null;
                promptBuilder_ = null;
            }

            return this;
        }

        @Override
        public UpdateUserNameResult.Builder clone() {
            return super.clone();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return UpdateUserNameResultOuterClass.internal_static_account_UpdateUserNameResult_descriptor;
        }

        @Override
        public UpdateUserNameResult getDefaultInstanceForType() {
            return UpdateUserNameResult.getDefaultInstance();
        }

        /**
         * Protobuf field {@code double money = 2;}
         *
         * @return The money.
         */
        @Override
        public double getMoney() {
            return money_;
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         *
         * @return The prompt.
         */
        @Override
        public PromptOuterClass.Prompt getPrompt() {
            // Without a field builder, an absent prompt reads as Prompt's default instance, never
            // as null.
            if (promptBuilder_ == null) {
                return prompt_ == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
            } else {
                return promptBuilder_.getMessage();
            }
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         */
        public PromptOuterClass.Prompt.Builder getPromptBuilder() {

            // Hands out a live, editable Prompt.Builder. From then on hasPrompt returns true even
            // if nothing is set on it, and the built message carries a prompt, possibly an empty
            // one.
            onChanged();
            return getPromptFieldBuilder().getBuilder();
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         */
        @Override
        public PromptOuterClass.PromptOrBuilder getPromptOrBuilder() {
            // When a field builder exists, returns a view that reflects its later edits. Otherwise
            // it returns the stored Prompt or Prompt's default instance.
            if (promptBuilder_ != null) {
                return promptBuilder_.getMessageOrBuilder();
            } else {
                return prompt_ == null ? PromptOuterClass.Prompt.getDefaultInstance() : prompt_;
            }
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         *
         * @return Whether the prompt field is set.
         */
        @Override
        public boolean hasPrompt() {
            // True as soon as a field builder exists, even if its Prompt is empty, which is why
            // calling getPromptBuilder alone makes the prompt present.
            return promptBuilder_ != null || prompt_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UpdateUserNameResultOuterClass.internal_static_account_UpdateUserNameResult_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpdateUserNameResult.class, UpdateUserNameResult.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public UpdateUserNameResult.Builder mergeFrom(Message other) {
            // Messages of the same type take the typed path below; any other message goes through
            // the descriptor-based merge in the base class.
            if (other instanceof UpdateUserNameResult) {
                return mergeFrom((UpdateUserNameResult) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public UpdateUserNameResult.Builder mergeFrom(UpdateUserNameResult other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == UpdateUserNameResult.getDefaultInstance()) return this;
            // Prompts merge field by field rather than being replaced, while money only overwrites
            // when the other value is non-zero. For example, merging money 0 into a builder
            // holding 5.0 leaves 5.0.
            if (other.hasPrompt()) {
                mergePrompt(other.getPrompt());
            }
            if (other.getMoney() != 0D) {
                setMoney(other.getMoney());
            }
            this.onChanged();
            return this;
        }

        @Override
        public UpdateUserNameResult.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UpdateUserNameResult parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is taken from the exception, merged in the
                // finally block, and then the error is rethrown. Fields read before the bad input
                // therefore stay in this builder.
                parsedMessage = (UpdateUserNameResult) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         */
        public UpdateUserNameResult.Builder mergePrompt(PromptOuterClass.Prompt value) {
            if (promptBuilder_ == null) {
                if (prompt_ != null) {
                    // An existing prompt is combined with value through a fresh Prompt builder, so
                    // fields set only in the existing prompt survive. With nothing stored, value
                    // is taken as is.
                    prompt_ =
                            PromptOuterClass.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
                } else {
                    prompt_ = value;
                }
                onChanged();
            } else {
                promptBuilder_.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final UpdateUserNameResult.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This type does not keep unknown fields, so the argument is discarded;
            // setUnknownFields below does the same.
            return this;
        }

        /**
         * Protobuf field {@code double money = 2;}
         *
         * @param value The money to set.
         * @return This builder for chaining.
         */
        public UpdateUserNameResult.Builder setMoney(double value) {

            money_ = value;
            onChanged();
            return this;
        }

        @Override
        public UpdateUserNameResult.Builder setField(Descriptors.FieldDescriptor field,
                                                     Object value) {
            return super.setField(field, value);
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         */
        public UpdateUserNameResult.Builder setPrompt(PromptOuterClass.Prompt value) {
            if (promptBuilder_ == null) {
                // Without a field builder, a null value throws here instead of being stored as
                // absent; use clearPrompt to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                prompt_ = value;
                onChanged();
            } else {
                promptBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Protobuf field {@code base.Prompt prompt = 1;}
         */
        public UpdateUserNameResult.Builder setPrompt(PromptOuterClass.Prompt.Builder builderForValue) {
            if (promptBuilder_ == null) {
                // builderForValue is built at once, so later edits to it do not reach this
                // builder.
                prompt_ = builderForValue.build();
                onChanged();
            } else {
                promptBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @Override
        public UpdateUserNameResult.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final UpdateUserNameResult.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        private SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder> getPromptFieldBuilder() {
            if (promptBuilder_ == null) {
                // Seeds the field builder with the current prompt, or Prompt's default instance
                // when absent, then clears prompt_. This keeps the rule that only one of the two
                // holds the value.
                promptBuilder_ = new SingleFieldBuilderV3<PromptOuterClass.Prompt, PromptOuterClass.Prompt.Builder, PromptOuterClass.PromptOrBuilder>(getPrompt(), getParentForChildren(), isClean());
                prompt_ = null;
            }
            return promptBuilder_;
        }

        // Field builders are created lazily, never forced here.
        private void maybeForceBuilderInitialization() {
        }
    }

}
